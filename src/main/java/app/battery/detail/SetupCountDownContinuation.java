package app.battery.detail;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps loadBannerImage's state across a suspension. liveData holds the target holder until the
 * resumed step writes to it.
 */
@ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail02ViewModelImpl", f = "Detail02ViewModel.kt", l = {95}, m = "setupCountDown")
public final class SetupCountDownContinuation extends ic.c_2 {

    public Object result;

    public int label;

    public MutableLiveData liveData;

    public final BatteryDetailViewModel viewModel;

    public SetupCountDownContinuation(BatteryDetailViewModel viewModel, gc.d_2<? super SetupCountDownContinuation> continuation) {
        super((gc.d_2) continuation);
        this.viewModel = viewModel;
    }

    // Stores the resumed value, then re-enters loadBannerImage with this so it continues from
    // label.
    @Override
    public final Object i(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadBannerImage is private to the Kotlin class, which resumes it through its own continuation
    }
}
