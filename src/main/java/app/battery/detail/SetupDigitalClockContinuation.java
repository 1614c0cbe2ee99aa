/*
 * Keeps the suspended state of setupDigitalClock for the BatteryDetailViewModel given at
 * construction: the value it was resumed with, a step label, and a writable view model reference
 * held while it is suspended.
 */
package app.battery.detail;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail02ViewModelImpl", f = "Detail02ViewModel.kt", l = {75}, m = "setupDigitalClock")
public final class SetupDigitalClockContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public BatteryDetailViewModel viewModelRef;

    public final BatteryDetailViewModel viewModel;

    public SetupDigitalClockContinuation(BatteryDetailViewModel viewModel, Continuation<? super SetupDigitalClockContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadSecondImage is private to the Kotlin class, which resumes it through its own continuation
    }
}
