/*
 * Keeps the suspended state of setupPhotoWithDate for the BatteryDetailViewModel given at
 * construction: the resume value, a step label, and writable fields for a view model reference and
 * an Android Context held while it is suspended.
 */
package app.battery.detail;

import android.content.Context;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail02ViewModelImpl", f = "Detail02ViewModel.kt", l = {68}, m = "setupPhotoWithDate")
public final class SetupPhotoWithDateContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public BatteryDetailViewModel viewModelRef;

    public Context context;

    public final BatteryDetailViewModel viewModel;

    public SetupPhotoWithDateContinuation2(BatteryDetailViewModel viewModel, Continuation<? super SetupPhotoWithDateContinuation2> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadFirstImageAndDateText is private to the Kotlin class, which resumes it through its own continuation
    }
}
