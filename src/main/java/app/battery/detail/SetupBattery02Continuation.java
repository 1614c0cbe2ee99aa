/*
 * Keeps the suspended state of setupBattery02 for the CardboardBoxDetail01ViewModelImpl given at
 * construction: the value it was resumed with, a step label, and a field for the LiveData it works
 * with.
 */
package app.battery.detail;

import androidx.lifecycle.MutableLiveData;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = {133}, m = "setupBattery02")
public final class SetupBattery02Continuation extends ContinuationImpl {

    public Object result;

    public int label;

    public MutableLiveData liveData;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupBattery02Continuation(CardboardBoxDetail01ViewModelImpl viewModel, Continuation<? super SetupBattery02Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadBatteryInfo is private to the Kotlin class, which resumes it through its own continuation
    }
}
