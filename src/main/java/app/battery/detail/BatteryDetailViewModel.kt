/*
 * Fills a detail screen's observable state from the widget repository and the device battery
 * reading. setupContext starts one coroutine in viewModelScope that runs the loaders one after
 * another. Each loader suspends on a read before writing its LiveData, so values appear in order,
 * and an exception in one loader stops the loaders after it. Each MutableLiveData is handed to the
 * view through one interface getter.
 */
package app.battery.detail

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.battery.BatteryInfoProvider
import app.widget.WidgetGroup
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import datetime.DateTimeGetter
import kotlinx.coroutines.launch
import dalnomex.PhotoWithDateWidgetUpdater.PhotoDateTextHelper
import text.FormattedText
import text.fromString

class BatteryDetailViewModel(
    val dateTimeGetter: DateTimeGetter,
    val itemRepository: WidgetRepository,
    val batteryInfoGetter: BatteryInfoProvider,
) : ViewModel(), Detail02ViewModelFields {

    override fun setupContext(context: Context) {
        // Each call launches another coroutine that reloads and overwrites every value.
        viewModelScope.launch {
            titleImage.value = itemRepository.getUri(WidgetGroup.detailTitle)
            loadFirstImageAndDateText(context)
            loadSecondImage()
            loadBatteryImage(context)
            loadBannerImage()
        }
    }

    private suspend fun loadFirstImageAndDateText(context: Context) {
        val image5Item = itemRepository.getState(WidgetItemId.item1_1)
        // first() throws NoSuchElementException when the item has no images, which ends the
        // remaining loading in setupContext.
        firstImage.value = image5Item.images.first()
        dateTimeText.value = PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, null)
    }

    private suspend fun loadSecondImage() {
        val image5Item = itemRepository.getState(WidgetItemId.item1_2)
        secondImage.value = image5Item.images.first()
    }

    private suspend fun loadBatteryImage(context: Context) {
        val batteryInfo = batteryInfoGetter.getBatteryInfo(context)
        val rate = batteryInfo.rate
        // toInt truncates toward zero, so a rate of 99.7 is shown as "99".
        batteryPercent.value = rate.toInt().toString().fromString()

        val batteryState = itemRepository.getState(WidgetItemId.item1_3)
        // One image per 20 percent step of the charge level
        batteryImage.value = when {
            rate <= 20.0f -> batteryState.images[0]
            rate <= 40.0f -> batteryState.images[1]
            rate <= 60.0f -> batteryState.images[2]
            rate <= 80.0f -> batteryState.images[3]
            else -> batteryState.images[4]
        }
    }

    private suspend fun loadBannerImage() {
        val bannerImages = itemRepository.getState(WidgetItemId.item1_4)
        bannerImage.value = bannerImages.images.first()
    }

    val titleImage = MutableLiveData<Uri>()
    override fun getTitleText() = titleImage

    val firstImage = MutableLiveData<Uri>()
    override fun getAnalogClock() = firstImage

    val dateTimeText = MutableLiveData<SpannableStringBuilder>()
    override fun getDateWithPhotos() = dateTimeText

    val secondImage = MutableLiveData<Uri>()
    override fun getDailyPhoto() = secondImage

    val batteryImage = MutableLiveData<Uri>()
    override fun getBattery01() = batteryImage

    val batteryPercent = MutableLiveData<FormattedText>()
    /**
     * The battery percent text reaches the view through getDigitalClock.
     */
    override fun getDigitalClock() = batteryPercent

    val bannerImage = MutableLiveData<Uri>()
    override fun getCountDownText() = bannerImage

}
