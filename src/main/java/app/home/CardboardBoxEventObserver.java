/*
 * Watches LiveEvent-wrapped CardboardBoxState values. When the content equals the Loaded state, it
 * starts sign-in through the fragment's sign-in delegate and launcher. Any other state, and null
 * content, is ignored.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.battery.detail.CardboardBoxState;

import com.evronor.widget.presentation.view.home.CardboardBoxFragment;

import app.event.LiveEvent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.signin.SignInOutLogicDelegate;

public final class CardboardBoxEventObserver<T> implements Observer {
    public final CardboardBoxFragment fragment;

    public CardboardBoxEventObserver(CardboardBoxFragment fragmentIn) {
        super();
        fragment = fragmentIn;
    }

    @Override
    public final void onChanged(Object event) {
        LiveEvent liveEvent = (LiveEvent) event;
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        Object content = liveEvent.getContent();
        Object localContent = content;
        // The content is cast to CardboardBoxState before the comparison, so content of any other
        // type throws a ClassCastException rather than being skipped.
        if (content != null && Intrinsics.areEqual((CardboardBoxState) localContent, CardboardBoxState.Loaded.INSTANCE)) {
            int default_code = CardboardBoxFragment.DEFAULT_CODE;
            CardboardBoxFragment host = fragment;
            SignInOutLogicDelegate value = host.getSignInDelegate();
            ActivityResultLauncher signInLauncher = host.launcher;
            // The fragment's launcher must be assigned before a Loaded event arrives; otherwise
            // Kotlin's uninitialized-property exception is thrown.
            if (signInLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signInLauncher");
                throw null;
            }
            value.launchSignIn(host, signInLauncher);
        }
    }
}
