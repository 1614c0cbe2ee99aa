/*
 * Drives the cardboard-box screen: setup builds a two-part title from a string resource and
 * today's date, and onSignInClick emits the Loaded state. Each action launches a short coroutine
 * in viewModelScope whose body runs without suspending and writes to one LiveData. Both LiveData
 * are created in the constructor and stay empty until the matching action runs.
 */
package app.battery.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import datetime.DateTimeGetter;

import app.event.LiveEvent;

import text.FormattedText;
import text.FormattedTextList;
import text.ResourceMessage;
import text.PlainText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;

public final class CardboardBoxViewModelImpl extends ViewModel implements CardboardBoxViewModel {
    public CardboardBoxViewModelImpl(final DateTimeGetter dateTimeGetter) {
        this.dateTimeGetter = dateTimeGetter;
        this.uiState = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
    }

    /**
     * Source of the date in the title; setup reads it on every run, so a later call picks up a new
     * day.
     */
    public final DateTimeGetter dateTimeGetter;

    /**
     * Each emission wraps a state in a new LiveEvent, so repeated clicks give distinct values even
     * though the state inside is the same shared instance.
     */
    public final MutableLiveData<LiveEvent<CardboardBoxState>> uiState;

    @Override
    public MutableLiveData getUiState() {
        return uiState;
    }

    @Override
    public void setup() {
        @DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.CardboardBoxViewModelImpl$setup$1", f = "CardboardBoxViewModel.kt", l = {}, m = "invokeSuspend")
        final class SetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public SetupCoroutine(Continuation<? super SetupCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // launch goes through create, so the null-continuation instance passed to it
                // serves only as a template and each run gets its own copy bound to a real
                // continuation.
                return (Continuation<Unit>) (Continuation) new SetupCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if resumed with a failure, before any UI work.
                ResultKt.throwOnFailure(result);
                LocalDate date = dateTimeGetter.today();
                // タイトルの後ろに「(M月d日 曜日)」の形式で今日の日付を付ける
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().parseCaseInsensitive();
                ChronoField field = ChronoField.MONTH_OF_YEAR;
                SignStyle style = SignStyle.NOT_NEGATIVE;
                // Width 1 to 2 with NOT_NEGATIVE prints no leading zero, so month 3 shows as 3,
                // not 03, and day 12 as 12; the weekday is always the full Japanese name, whatever
                // the device locale.
                String dateLabel = "(" + builder.appendValue(field, 1, 2, style).appendLiteral('\u6708')
                        .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, style).appendLiteral('\u65e5').toFormatter()
                        .format(date) + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.JAPANESE) + ")";
                ResourceMessage titleText = new ResourceMessage(com.evronor.widget.R.string.cardboard_box_title);
                PlainText dateText = new PlainText(dateLabel);
                // setValue requires the main thread; viewModelScope runs on the main dispatcher,
                // so no postValue is needed.
                title.setValue(new FormattedTextList(CollectionsKt.listOf(new FormattedText[]{titleText, dateText})));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Builds a new instance through create and runs it straight to completion with
                // Unit as input, returning Unit since nothing suspends.
                return ((SetupCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupCoroutine(null));
    }


    /**
     * Declared as a single FormattedText; setup stores a FormattedTextList in it, so that list
     * type is itself a FormattedText.
     */
    public final MutableLiveData<FormattedText> title;

    @Override
    public MutableLiveData getTitle() {
        return this.title;
    }

    @Override
    public void onSignInClick() {
        @DebugMetadata(c = "com.evronor.widget.presentation.view.home.cardboardBox.CardboardBoxViewModelImpl$onSignInClick$1", f = "CardboardBoxViewModel.kt", l = {}, m = "invokeSuspend")
        final class SignInClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public SignInClickCoroutine(Continuation<? super SignInClickCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SignInClickCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Every click emits Loaded, whatever the prior state.
                uiState.setValue(new LiveEvent<>(CardboardBoxState.Loaded.INSTANCE));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((SignInClickCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched like setup, so the emission happens on the main dispatcher and is skipped if
        // the scope is already cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInClickCoroutine(null));
    }
}
