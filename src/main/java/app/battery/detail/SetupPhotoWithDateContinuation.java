/*
 * Keeps the suspended state of setupPhotoWithDate for the CardboardBoxDetail01ViewModelImpl given
 * at construction: the resume value, a step label, and writable fields for a view model reference
 * and an Android Context held while it is suspended.
 */
package app.battery.detail;

import android.content.Context;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = {101}, m = "setupPhotoWithDate")
public final class SetupPhotoWithDateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public CardboardBoxDetail01ViewModelImpl viewModelRef;
    public Context context;
    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupPhotoWithDateContinuation(CardboardBoxDetail01ViewModelImpl viewModel, Continuation<? super SetupPhotoWithDateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;

        return null; // loadDefaultImage is private to the Kotlin class, which resumes it through its own continuation
    }
}
