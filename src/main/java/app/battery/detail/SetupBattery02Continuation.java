package app.battery.detail;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps loadBatteryInfo's state across a suspension. liveData holds the target holder for the
 * resumed step.
 */
@ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = {133}, m = "setupBattery02")
public final class SetupBattery02Continuation extends ic.c_2 {

    public Object result;

    public int label;

    public MutableLiveData liveData;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupBattery02Continuation(CardboardBoxDetail01ViewModelImpl viewModel, gc.d_2<? super SetupBattery02Continuation> continuation) {
        super((gc.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        // On resume the middle argument is null, so whatever it carried must come from fields
        // saved here.
        return null; // loadBatteryInfo is private to the Kotlin class, which resumes it through its own continuation
    }
}
