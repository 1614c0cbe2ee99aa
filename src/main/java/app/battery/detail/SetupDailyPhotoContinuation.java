/*
 * Keeps the suspended state of setupDailyPhoto for the CardboardBoxDetail01ViewModelImpl given at
 * construction: the value it was resumed with, a step label, and a writable view model reference
 * held while it is suspended.
 */
package app.battery.detail;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = { 140, 141 }, m = "setupDailyPhoto")
public final class SetupDailyPhotoContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public CardboardBoxDetail01ViewModelImpl viewModelRef;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupDailyPhotoContinuation(CardboardBoxDetail01ViewModelImpl viewModel, Continuation<? super SetupDailyPhotoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadPhotoUri is private to the Kotlin class, which resumes it through its own continuation
    }
}
