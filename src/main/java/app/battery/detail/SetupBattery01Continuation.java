/*
 * Keeps the suspended state of setupBattery01 for the BatteryDetailViewModel given at
 * construction: the resume value, a step label, and writable fields for a view model reference and
 * a BatteryInfo held while it is suspended.
 */
package app.battery.detail;

import app.infra.battery.BatteryInfo;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail02ViewModelImpl", f = "Detail02ViewModel.kt", l = {82}, m = "setupBattery01")
public final class SetupBattery01Continuation extends ContinuationImpl {

    public Object result;

    public int label;

    public BatteryDetailViewModel viewModelRef;

    public BatteryInfo batteryInfo;

    public final BatteryDetailViewModel viewModel;

    public SetupBattery01Continuation(BatteryDetailViewModel viewModel, Continuation<? super SetupBattery01Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadBatteryImage is private to the Kotlin class, which resumes it through its own continuation
    }
}
