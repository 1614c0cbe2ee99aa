package app.battery.detail;

/**
 * Keeps loadPhotoUri's state across its suspensions. viewModelRef carries the view model into each
 * resumed step.
 */
@ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = { 140, 141 }, m = "setupDailyPhoto")
public final class SetupDailyPhotoContinuation extends ic.c_2 {
    public Object result;

    public int label;

    public CardboardBoxDetail01ViewModelImpl viewModelRef;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupDailyPhotoContinuation(CardboardBoxDetail01ViewModelImpl viewModel, gc.d_2<? super SetupDailyPhotoContinuation> continuation) {
        super((gc.d_2) continuation);
        this.viewModel = viewModel;
    }

    // Stores the resumed value, then re-enters loadPhotoUri with this so it continues from label.
    @Override
    public final Object i(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadPhotoUri is private to the Kotlin class, which resumes it through its own continuation
    }
}
