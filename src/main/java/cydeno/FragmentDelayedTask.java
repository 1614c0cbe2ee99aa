/*
 * Runnable that holds a ComponentActivity and an action id and picks its work from the id when
 * run. The back-press branch swallows exactly two exceptions, matched by their full message text:
 * an IllegalStateException after onSaveInstanceState and a NullPointerException from a missing
 * FragmentHostCallback handler. Any other exception, or one of these types with different wording,
 * is rethrown to the caller.
 */
package cydeno;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred task for an activity: actionId 0 invalidates the options menu, and any other value runs
 * onBackPressed.
 */
public final class FragmentDelayedTask implements Runnable {

    public final int actionId;
    public final ComponentActivity activity;

    public FragmentDelayedTask(ComponentActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ComponentActivity activity = this.activity;
        switch (actionId) {
            case 0:
                // A null activity throws here, before the menu is invalidated.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.invalidateOptionsMenu();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Known failures of a back press after the state was saved are ignored
                try {
                    activity.onBackPressed();
                    break;
                } catch (IllegalStateException e) {
                    // The message must match character for character, so a change in the library's
                    // wording would let this exception propagate.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    break;
                } catch (NullPointerException e2) {
                    // Only this NullPointerException text, about getHandler on a null
                    // FragmentHostCallback, is swallowed; every other NullPointerException is
                    // rethrown.
                    if (!Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    break;
                }
        }
    }
}
