package app.battery.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.c0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x0_2
import app.infra.battery.BatteryInfoProvider
import app.widget.DailyPhotoLogic
import app.widget.WidgetGroup
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.analogclock.AnalogClockRepository
import app.widget.analogclock.StrategyHolder
import datetime.DateTimeGetter
import util.arraymap.u_2
import kotlinx.coroutines.launch
import dalnomex.PhotoWithDateWidgetUpdater
import text.FormattedText
import widget.battery.Arashi02BatteryStateRepository
import widget.battery.Arashi02BatteryStrategyRepository
import java.time.YearMonth

/**
 * Fills the bound fields of the detail screen from the widget repositories, today's date, the
 * clock strategy and battery info.
 */
class CardboardBoxDetail01ViewModelImpl(
    private val dateTimeGetter: DateTimeGetter,
    private val itemRepository: WidgetRepository,
    private val analogClockStateRepository: AnalogClockRepository,
    private val analogClockStrategyRepository: StrategyHolder,
    private val arashi02BatteryStateRepository: Arashi02BatteryStateRepository,
    private val arashi02BatteryStrategyRepository: Arashi02BatteryStrategyRepository,
    private val batteryInfoGetter: BatteryInfoProvider,
    private val dailyPhotoLogic: DailyPhotoLogic,
) : x0_2(), Detail01ViewModelFields {
    override val title = c0_2<Uri>()

    override val defaultImage = c0_2<Uri>()

    override val dateText = c0_2<SpannableStringBuilder>()

    override val categoryIcon = c0_2<Uri>()

    override val upperDateText = c0_2<FormattedText>()

    override val middleDateText = c0_2<FormattedText>()

    override val lowerDateText = c0_2<FormattedText>()

    override val analogClock = c0_2<Uri>()

    override val batteryIcon = c0_2<Uri>()

    override val batteryRateText = c0_2<FormattedText>()

    override val batteryColor = c0_2<Int>()

    override val batteryDrawable = c0_2<Drawable>()

    override val dailyPhoto = c0_2<Uri>()

    /**
     * Loads run one after another in one coroutine, so fields fill in this order. A throwing step
     * stops the steps after it. Each call relaunches every load.
     */
    override fun setupContext(context: Context) {
        viewModelScope.launch {
            title.j(itemRepository.getUri(WidgetGroup.arashiWidget5))
            loadDefaultImage(context)
            loadDateNumbers()
            loadClockTime()
            loadBatteryInfo(context)
            loadPhotoUri()
        }
    }

    /**
     * The category icon comes from item2_2's images; the three date texts come from today's date.
     */
    private suspend fun loadDateNumbers() {
        val now = dateTimeGetter.getToday()
        val firstImageState = itemRepository.getState(WidgetItemId.item2_2)
        categoryIcon.j(u_2.y1(firstImageState.images))
        upperDateText.j(now.getUpperMonthName().fromString())
        middleDateText.j(now.getShortDayName().fromString())
        lowerDateText.j(now.formatDayOfMonth().fromString())
    }

    private suspend fun loadDefaultImage(context: Context) {
        val firstImageState = itemRepository.getState(WidgetItemId.item2_1)
        val now = dateTimeGetter.getToday()
        val monthNum = YearMonth.from(now).monthValue
        // For example, March gives "03.webp" and December gives "12.webp".
        val monthFileName = String.format("%02d.webp", monthNum)
        // First image whose path names this month's file (or has no path), else the fallback image
        defaultImage.j(firstImageState.images.firstOrNull { it.path?.indexOf(monthFileName) != -1 } ?: u_2.G1(firstImageState.images))
        // The color is read first because buildDateLabel takes it.
        val textColor = PhotoWithDateWidgetUpdater.PhotoDateTextHelper.getTextColor(context, dateTimeGetter)
        dateText.j(PhotoWithDateWidgetUpdater.PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, textColor))
    }

    private suspend fun loadClockTime() {
        // The strategy is fetched on every call, so the clock uses whichever one is current when
        // setup runs.
        analogClock.j(analogClockStrategyRepository.getStrategy().fetchTime(analogClockStateRepository))
    }

    private suspend fun loadBatteryInfo(context: Context) {
        // Read once, so the label, color, drawable and icon all come from the same snapshot.
        val batteryInfo = batteryInfoGetter.getBatteryInfo(context)
        batteryRateText.j(batteryInfo.createRateLabel())
        batteryColor.j(batteryInfo.getBatteryColor(context))
        batteryDrawable.j(batteryInfo.loadBatteryDrawable(context))
        batteryIcon.j(batteryInfo.selectIconUri(arashi02BatteryStrategyRepository, arashi02BatteryStateRepository))
    }

    private suspend fun loadPhotoUri() {
        val photoState = itemRepository.getState(WidgetItemId.item2_5)
        val now = dateTimeGetter.getToday()
        // The choice depends on both item2_5's state and today's date.
        val actualImageUri = dailyPhotoLogic.selectUri(photoState, now)
        dailyPhoto.j(actualImageUri)
    }
}
