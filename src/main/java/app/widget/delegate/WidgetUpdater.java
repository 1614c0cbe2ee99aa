/*
 * Declares a widget updater that extends SuspendingUpdater and nests UpdateSrc, an immutable value
 * describing one update request: the target widget ids, their type and the triggering action.
 * UpdateSrc compares, hashes and prints itself by all three fields, so requests with equal lists,
 * type and action can stand in for each other as map keys.
 */
package app.widget.delegate;

import app.widget.AppWidgetId;
import app.widget.WidgetAction;
import app.widget.WidgetType;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface WidgetUpdater extends SuspendingUpdater {

	final class UpdateSrc {
		public final List<AppWidgetId> appWidgetIds;
		public final WidgetType widgetType;
		public final WidgetAction intentAction;

		public UpdateSrc(List<AppWidgetId> list, WidgetType widgetType, WidgetAction intentAction) {
			Intrinsics.checkNotNullParameter(list, "appWidgetIds");
			Intrinsics.checkNotNullParameter(widgetType, "widgetType");
			Intrinsics.checkNotNullParameter(intentAction, "intentAction");
			this.appWidgetIds = list;
			this.widgetType = widgetType;
			this.intentAction = intentAction;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof UpdateSrc)) {
				return false;
			}
			UpdateSrc updateSrc = (UpdateSrc) other;
			if (!Intrinsics.areEqual(this.appWidgetIds, updateSrc.appWidgetIds)) {
				return false;
			}
			// widgetType is compared by reference, while the list and the action use equals.
			if (this.widgetType != updateSrc.widgetType) {
				return false;
			}
			if (!Intrinsics.areEqual(this.intentAction, updateSrc.intentAction)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// The hash is (ids * 31 + type) * 31 + action. For example, hashes 1, 2 and 3 give (31
			// + 2) * 31 + 3 = 1026. It stays consistent with equals because every compared field
			// feeds into it.
			int hashCode = this.appWidgetIds.hashCode() * 31;
			WidgetType widgetType = this.widgetType;
			return (hashCode + widgetType.hashCode()) * 31 + this.intentAction.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder stringBuilder = new StringBuilder("UpdateSrc(appWidgetIds=");
			stringBuilder.append(this.appWidgetIds);
			stringBuilder.append(", widgetType=");
			stringBuilder.append(this.widgetType);
			stringBuilder.append(", intentAction=");
			stringBuilder.append(this.intentAction);
			stringBuilder.append(')');
			return stringBuilder.toString();
		}
	}
}
