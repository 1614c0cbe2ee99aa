package widget.alarm;

import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentLogKt {

	public static final void logIntent(Intent intent, String prefix) {

		Bundle extras = intent.getExtras();
		// With no extras the second log line prints null.
		String bundleString = extras != null ? bundleToString(extras) : null;
		fh.a_2.a_3 logger = fh.a_2.a;
		logger.a(prefix + " Intent : " + intent);
		logger.a(prefix + " Intent extra value\n" + bundleString);
	}

	/**
	 * Output order follows the bundle's key set.
	 */
	public static final String bundleToString(Bundle bundle) {

		Set<String> keySet = bundle.keySet();
		// formats one extra as "key : value"
		final class BundleEntryFormatter extends Lambda implements Function1 {
			public BundleEntryFormatter() {
				super(1);
			}

			@Override
			public final Object invoke(Object o) {
				String key = (String) o;
				// Built by string concatenation, so a null value prints as null.
				return key + " : " + bundle.get(key);
			}
		}
		return dc.u_2.E1(keySet, "\n", null, null, new BundleEntryFormatter(), 30);
	}
}
