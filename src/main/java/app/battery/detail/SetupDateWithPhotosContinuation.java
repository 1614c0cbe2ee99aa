package app.battery.detail;

import java.time.LocalDate;

/**
 * Keeps loadDateNumbers' state across a suspension. date saves the day read before it, so the
 * resumed step uses the same day.
 */
@ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.Detail01ViewModelImpl", f = "Detail01ViewModel.kt", l = {116}, m = "setupDateWithPhotos")
public final class SetupDateWithPhotosContinuation extends ic.c_2 {

    public Object result;

    public int label;

    public CardboardBoxDetail01ViewModelImpl viewModelRef;

    public LocalDate date;

    public final CardboardBoxDetail01ViewModelImpl viewModel;

    public SetupDateWithPhotosContinuation(CardboardBoxDetail01ViewModelImpl viewModel, gc.d_2<? super SetupDateWithPhotosContinuation> continuation) {
        super((gc.d_2) continuation);
        this.viewModel = viewModel;
    }

    // Stores the resumed value, then re-enters loadDateNumbers with this so it continues from
    // label.
    @Override
    public final Object i(Object result) {
        this.result = result;
        // 再開呼び出しであることを示すフラグを立てる
        this.label |= Integer.MIN_VALUE;
        return null; // loadDateNumbers is private to the Kotlin class, which resumes it through its own continuation
    }
}
