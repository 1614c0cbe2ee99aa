// Stand-in for play-services-measurement's answer to a dynamite callback, not the real library.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g1_2;

public class PackageEventSink {
    public void deliver(g1_2 callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        callback.a(bundle);
    }
}
