/*
 * Keeps the suspended state of setupDateWithPhotos for the CardboardBoxDetail01ViewModelImpl given
 * at construction: the resume value, a step label, and writable fields for a view model reference
 * and the LocalDate held while it is suspended.
 */
package app.battery.detail;

import continuations.ContinuationImpl;
import java.time.LocalDate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = {116}, m = "setupDateWithPhotos")
public final class SetupDateWithPhotosContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public CardboardBoxDetail01ViewModelImpl viewModelRef;

    public LocalDate date;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupDateWithPhotosContinuation(CardboardBoxDetail01ViewModelImpl viewModel, Continuation<? super SetupDateWithPhotosContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadDateNumbers is private to the Kotlin class, which resumes it through its own continuation
    }
}
