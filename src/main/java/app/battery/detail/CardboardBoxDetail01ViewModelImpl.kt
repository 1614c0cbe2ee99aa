/*
 * Collects the values a detail screen shows and publishes them through LiveData fields for data
 * binding. These cover a title, a month image with a date label, date texts, a clock image,
 * battery details and a daily photo. setupContext is the only entry point: it launches one
 * coroutine that runs the loaders in a fixed order. Each loader reads repositories or helpers and
 * writes its results into fields. Until that coroutine reaches a field, the field holds no value.
 */
package app.battery.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.infra.battery.BatteryInfoProvider
import app.widget.DailyPhotoLogic
import app.widget.WidgetGroup
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.analogclock.AnalogClockRepository
import app.widget.analogclock.StrategyHolder
import datetime.DateTimeGetter
import app.compat.formatDayOfMonth
import app.compat.getShortDayName
import app.compat.getUpperMonthName
import text.fromString
import kotlinx.coroutines.launch
import dalnomex.PhotoWithDateWidgetUpdater
import text.FormattedText
import widget.battery.BatteryStateRepository
import widget.battery.BatteryStrategyRepository
import java.time.YearMonth

class CardboardBoxDetail01ViewModelImpl(
    private val dateTimeGetter: DateTimeGetter,
    private val itemRepository: WidgetRepository,
    private val analogClockStateRepository: AnalogClockRepository,
    private val analogClockStrategyRepository: StrategyHolder,
    private val arashi02BatteryStateRepository: BatteryStateRepository,
    private val arashi02BatteryStrategyRepository: BatteryStrategyRepository,
    private val batteryInfoGetter: BatteryInfoProvider,
    private val dailyPhotoLogic: DailyPhotoLogic,
) : ViewModel(), Detail01ViewModelFields {
    /**
     * These fields are private and mutable, and the overrides below return them directly. The
     * pairing there, not the names, decides which value each binding expression reads.
     */
    private val title = MutableLiveData<Uri>()

    private val defaultImage = MutableLiveData<Uri>()

    private val dateText = MutableLiveData<SpannableStringBuilder>()

    private val categoryIcon = MutableLiveData<Uri>()

    private val upperDateText = MutableLiveData<FormattedText>()

    private val middleDateText = MutableLiveData<FormattedText>()

    private val lowerDateText = MutableLiveData<FormattedText>()

    private val analogClock = MutableLiveData<Uri>()

    private val batteryIcon = MutableLiveData<Uri>()

    private val batteryRateText = MutableLiveData<FormattedText>()

    private val batteryColor = MutableLiveData<Int>()

    private val batteryDrawable = MutableLiveData<Drawable>()

    private val dailyPhoto = MutableLiveData<Uri>()

    override fun getTitleText() = title
    override fun getDate() = defaultImage
    override fun getBattery02() = dateText
    override fun getDateWithPhotos() = categoryIcon
    override fun getBattery() = upperDateText
    override fun getPhoto() = middleDateText
    override fun getDigitalText() = lowerDateText
    override fun getAnalogClock() = analogClock
    override fun getCountDown() = batteryIcon
    override fun getPhotoWithDate() = batteryRateText
    override fun getSetupState() = batteryColor
    override fun getDigitalClock() = batteryDrawable
    override fun getDailyPhoto() = dailyPhoto

    override fun setupContext(context: Context) {
        // viewModelScope runs on the main thread, which setting value requires, and cancels
        // unfinished loads when the view model is cleared. The loaders run one after another, so
        // an exception in one skips every later one.
        viewModelScope.launch {
            title.value = itemRepository.getUri(WidgetGroup.arashiWidget5)
            loadDefaultImage(context)
            loadDateNumbers()
            loadClockTime()
            loadBatteryInfo(context)
            loadPhotoUri()
        }
    }

    private suspend fun loadDateNumbers() {
        val now = dateTimeGetter.today()
        val firstImageState = itemRepository.getState(WidgetItemId.item2_2)
        // first() throws on an empty image list, which would also stop the clock, battery and
        // photo loads.
        categoryIcon.value = firstImageState.images.first()
        upperDateText.value = now.getUpperMonthName().fromString()
        middleDateText.value = now.getShortDayName().fromString()
        lowerDateText.value = now.formatDayOfMonth().fromString()
    }

    private suspend fun loadDefaultImage(context: Context) {
        val firstImageState = itemRepository.getState(WidgetItemId.item2_1)
        val now = dateTimeGetter.today()
        // For a date in March, monthValue is 3 and the pattern pads it to "03.webp". October to
        // December give "10.webp" to "12.webp".
        val monthNum = YearMonth.from(now).monthValue
        val monthFileName = String.format("%02d.webp", monthNum)
        // First image whose path names this month's file (one with no path never does), else the fallback image
        defaultImage.value = firstImageState.images.firstOrNull { (it.path?.indexOf(monthFileName) ?: -1) != -1 } ?: firstImageState.images.last()
        // The color is computed first because the date label is built with it.
        val textColor = PhotoWithDateWidgetUpdater.PhotoDateTextHelper.getTextColor(context, dateTimeGetter)
        dateText.value = PhotoWithDateWidgetUpdater.PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, textColor)
    }

    private suspend fun loadClockTime() {
        // The strategy currently held decides how the clock image URI is resolved from the clock
        // state.
        analogClock.value = analogClockStrategyRepository.getStrategy().resolveImageUri(analogClockStateRepository)
    }

    private suspend fun loadBatteryInfo(context: Context) {
        // One battery reading feeds all four fields, so the rate text, color, drawable and icon
        // stay consistent with each other.
        val batteryInfo = batteryInfoGetter.getBatteryInfo(context)
        batteryRateText.value = batteryInfo.createRateLabel()
        batteryColor.value = batteryInfo.getBatteryColor(context)
        batteryDrawable.value = batteryInfo.loadBatteryDrawable(context)
        batteryIcon.value = batteryInfo.selectIconUri(arashi02BatteryStrategyRepository, arashi02BatteryStateRepository)
    }

    private suspend fun loadPhotoUri() {
        val photoState = itemRepository.getState(WidgetItemId.item2_5)
        val now = dateTimeGetter.today()
        // dailyPhotoLogic decides, from the stored state and today's date, which photo URI counts
        // as today's.
        val actualImageUri = dailyPhotoLogic.getTodayPhotoUri(photoState, now)
        dailyPhoto.value = actualImageUri
    }
}
