/*
 * Dispatches widget actions from LiveData events in the widget fragment. SelectWidget adds the
 * item through the view model when the device supports pin requests. CanAddWidget launches the pin
 * dialog coroutine, and EditWidget opens an edit screen for two known ids. Null content and other
 * action types do nothing.
 */
package app.home;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.event.LiveEvent;
import app.widget.WidgetItem;
import app.widget.WidgetItemId;
import app.widget3.WidgetAction;
import com.evronor.widget.presentation.view.home.MyWidgetFragment;
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class WidgetEventObserver<T> implements Observer {
    public final MyWidgetFragment fragment;

    public WidgetEventObserver(final MyWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final WidgetAction widgetAction = (WidgetAction) content;
            final boolean isSelectWidget = widgetAction instanceof WidgetAction.SelectWidget;
            final MyWidgetFragment fragment = this.fragment;
            if (isSelectWidget) {
                final WidgetAction.SelectWidget selectWidget = (WidgetAction.SelectWidget) widgetAction;
                // If pin requests are unsupported, the selection is dropped without notice.
                if (AppWidgetManager.getInstance(fragment.requireContext()).isRequestPinAppWidgetSupported()) {
                    fragment.getMyWidgetViewModel().onAdd(selectWidget.item);
                }
            }
            else if (widgetAction instanceof WidgetAction.CanAddWidget) {
                final WidgetAction.CanAddWidget canAddWidget = (WidgetAction.CanAddWidget) widgetAction;
                // getClass acts as a null check on the fragment and throws if it is null.
                fragment.getClass();
                final Timber.Forest logger = Timber.Forest;
                final WidgetItem target = canAddWidget.target;
                // Timber writes this only to the trees that are planted.
                logger.d("showWidgetDialog " + target);
                // The dialog coroutine runs in the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed. launch returns at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PinWidgetDialogCoroutineKt.pinWidgetDialog(scope, fragment, target, continuation));
            }
            else if (widgetAction instanceof WidgetAction.EditWidget) {
                final WidgetItemId id = ((WidgetAction.EditWidget) widgetAction).target.id;
                // item2_3 opens the EditActivity from the analogClockEdit package and item2_4 the
                // one from batteryEdit. Any other id does nothing.
                if (Intrinsics.areEqual(id, WidgetItemId.item2_3)) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), EditActivity.class));
                }
                else if (Intrinsics.areEqual(id, WidgetItemId.item2_4)) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), com.evronor.widget.presentation.view.home.my.batteryEdit.EditActivity.class));
                }
            }
        }
    }
}
