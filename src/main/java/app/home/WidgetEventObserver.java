package app.home;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.event.LiveEvent;
import app.widget.WidgetItem;
import app.widget.WidgetItemId;
import app.widget3.WidgetAction;
import com.evronor.widget.presentation.view.home.MyWidgetFragment;
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

/**
 * Turns one-shot widget actions into pinning a widget, a pin dialog, or an edit screen. Events
 * with no content are ignored.
 */
public final class WidgetEventObserver<T> implements Observer {
    public final MyWidgetFragment fragment;

    public WidgetEventObserver(final MyWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        qc.j.f(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final WidgetAction widgetAction = (WidgetAction) content;
            final boolean b = widgetAction instanceof WidgetAction.SelectWidget;
            final MyWidgetFragment fragment = this.fragment;
            if (b) {
                final WidgetAction.SelectWidget selectWidget = (WidgetAction.SelectWidget) widgetAction;
                final int marker = MyWidgetFragment.companionMarker;
                // On launchers that cannot pin widgets, a select action does nothing at all.
                if (AppWidgetManager.getInstance(fragment.O()).isRequestPinAppWidgetSupported()) {
                    fragment.getMyWidgetViewModel().addWidget(selectWidget.item);
                }
            }
            else if (widgetAction instanceof WidgetAction.CanAddWidget) {
                final WidgetAction.CanAddWidget canAddWidget = (WidgetAction.CanAddWidget) widgetAction;
                final int marker = MyWidgetFragment.companionMarker;
                fragment.getClass();
                final fh.a_2.a_3 logger = fh.a_2.a;
                final WidgetItem target = canAddWidget.target;
                logger.a("showWidgetDialog " + target);
                // The target is logged before the pin dialog is started in a coroutine with the
                // fragment and that target.
                sd.s_2.t(n4.a_2.U(fragment), null, new PinWidgetDialogCoroutine(fragment, target, null), 3);
            }
            else if (widgetAction instanceof WidgetAction.EditWidget) {
                final WidgetItemId id = ((WidgetAction.EditWidget) widgetAction).target.id;
                // Only the analog clock and battery widgets have edit screens. Edit actions for
                // any other id are ignored.
                if (qc.j.a(id, WidgetItemId.ANALOG_CLOCK)) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), EditActivity.class));
                }
                else if (qc.j.a(id, WidgetItemId.BATTERY)) {
                    // The name is fully qualified because both edit screens share the class name
                    // EditActivity.
                    fragment.startActivity(new Intent(fragment.requireActivity(), com.evronor.widget.presentation.view.home.my.batteryEdit.EditActivity.class));
                }
            }
        }
    }
}
