/*
 * Keeps the suspended state of setupCountDown for the BatteryDetailViewModel given at
 * construction: the value it was resumed with, a step label, and a field for the LiveData it works
 * with.
 */
package app.battery.detail;

import androidx.lifecycle.MutableLiveData;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail02ViewModelImpl", f = "Detail02ViewModel.kt", l = {95}, m = "setupCountDown")
public final class SetupCountDownContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public MutableLiveData liveData;

    public final BatteryDetailViewModel viewModel;

    public SetupCountDownContinuation(BatteryDetailViewModel viewModel, Continuation<? super SetupCountDownContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadBannerImage is private to the Kotlin class, which resumes it through its own continuation
    }
}
