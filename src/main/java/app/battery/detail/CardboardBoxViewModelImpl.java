package app.battery.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.c0_2;

import datetime.DateTimeGetter;

import event.LiveEvent;

import text.FormattedText;
import text.FormattedTextList;
import text.ResourceText;
import text.StringText;

import util.Extensions;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;

public final class CardboardBoxViewModelImpl extends ViewModel implements CardboardBoxViewModel {
    /**
     * Both holders start empty. The title stays unset until a coroutine started by setup has run.
     */
    public CardboardBoxViewModelImpl(final DateTimeGetter dateTimeGetter) {
        this.dateTimeGetter = dateTimeGetter;
        this.uiState = new c0_2<>();
        this.title = new c0_2<>();
    }

    public final DateTimeGetter dateTimeGetter;

    public final c0_2<LiveEvent<CardboardBoxState>> uiState;

    @Override
    public c0_2 getUiState() {
        return uiState;
    }

    @Override
    public void setup() {
        // The date is read once per run, so the label does not change at midnight unless setup is
        // called again.
        @ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.CardboardBoxViewModelImpl$setup$1", f = "CardboardBoxViewModel.kt", l = {}, m = "invokeSuspend")
        final class SetupCoroutine extends ic.i_2 implements pc.p_2 {
            public SetupCoroutine(gc.d_2<? super SetupCoroutine> continuation) {
                super(2, (gc.d_2) continuation);
            }

            @Override
            public final gc.d_2<cc.p_2> f(Object value, gc.d_2<?> continuation) {
                return (gc.d_2<cc.p_2>) (gc.d_2) new SetupCoroutine((gc.d_2) continuation);
            }

            @Override
            public final Object i(Object result) {
                cc.j.b(result);
                LocalDate date = dateTimeGetter.getCurrentDate();
                // タイトルの後ろに「(M月d日 曜日)」の形式で今日の日付を付ける
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().parseCaseInsensitive();
                ChronoField field = ChronoField.MONTH_OF_YEAR;
                SignStyle style = SignStyle.NOT_NEGATIVE;
                // Month and day take one or two digits with no padding: month 3, day 5 gives 3月5日.
                // The weekday is the full Japanese name, such as 火曜日.
                String dateLabel = "(" + builder.appendValue(field, 1, 2, style).appendLiteral('\u6708')
                        .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, style).appendLiteral('\u65e5').toFormatter()
                        .format(date) + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.JAPANESE) + ")";
                ResourceText titleText = new ResourceText(com.evronor.widget.R.string.cardboard_box_title);
                StringText dateText = Extensions.textOf(dateLabel);
                // The title resource comes first and the date label second, in that order.
                title.j(new FormattedTextList(Extensions.listOf(new FormattedText[]{titleText, dateText})));
                return cc.p_2.a;
            }

            // Builds a fresh instance through f before running i, so each start has its own state.
            @Override
            public final Object r(Object scope, Object continuation) {
                return ((SetupCoroutine) (Object) f(scope, (gc.d_2) continuation)).i(cc.p_2.a);
            }
        }
        // Tied to viewModelScope, which is cancelled when this ViewModel is cleared.
        sd.s_2.t(ViewModelKt.getViewModelScope(this), null, new SetupCoroutine(null), 3);
    }


    public final c0_2<FormattedText> title;

    @Override
    public c0_2 getTitle() {
        return this.title;
    }

    /**
     * Each click sends a new Loaded event to uiState wrapped in a LiveEvent. Nothing else happens
     * here.
     */
    @Override
    public void onSignInClick() {
        @ic.e_2(c = "com.evronor.widget.presentation.view.home.cardboardBox.CardboardBoxViewModelImpl$onSignInClick$1", f = "CardboardBoxViewModel.kt", l = {}, m = "invokeSuspend")
        final class SignInClickCoroutine extends ic.i_2 implements pc.p_2 {
            public SignInClickCoroutine(gc.d_2<? super SignInClickCoroutine> continuation) {
                super(2, (gc.d_2) continuation);
            }

            @Override
            public final gc.d_2<cc.p_2> f(Object value, gc.d_2<?> continuation) {
                return (gc.d_2<cc.p_2>) (gc.d_2) new SignInClickCoroutine((gc.d_2) continuation);
            }

            @Override
            public final Object i(Object result) {
                cc.j.b(result);
                Extensions.sendEvent(uiState, CardboardBoxState.Loaded.INSTANCE);
                return cc.p_2.a;
            }

            @Override
            public final Object r(Object scope, Object continuation) {
                return ((SignInClickCoroutine) (Object) f(scope, (gc.d_2) continuation)).i(cc.p_2.a);
            }
        }
        sd.s_2.t(ViewModelKt.getViewModelScope(this), null, new SignInClickCoroutine(null), 3);
    }
}
