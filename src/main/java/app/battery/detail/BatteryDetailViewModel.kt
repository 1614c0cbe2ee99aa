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
import util.arraymap.u_2
import kotlinx.coroutines.launch
import dalnomex.PhotoWithDateWidgetUpdater.PhotoDateTextHelper
import text.FormattedText
import textutil.fromString

/**
 * Each interface property returns the matching LiveData object below, so a value set on one is
 * seen through the other.
 */
class BatteryDetailViewModel(
    val dateTimeGetter: DateTimeGetter,
    val itemRepository: WidgetRepository,
    val batteryInfoGetter: BatteryInfoProvider,
) : ViewModel(), Detail02ViewModelFields {

    override fun setupContext(context: Context) {
        // All loads run one after another in a single coroutine, so each image appears only after
        // the previous read finishes. The coroutine is cancelled when the ViewModel is cleared,
        // and each call launches a new round.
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
        firstImage.value = u_2.y1(image5Item.images)
        dateTimeText.value = PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, null)
    }

    private suspend fun loadSecondImage() {
        val image5Item = itemRepository.getState(WidgetItemId.item1_2)
        secondImage.value = u_2.y1(image5Item.images)
    }

    private suspend fun loadBatteryImage(context: Context) {
        val batteryInfo = batteryInfoGetter.getBatteryInfo(context)
        val rate = batteryInfo.rate
        // toInt() truncates the charge level, so 80.4 shows "80" while its image is images[4].
        batteryPercent.value = rate.toInt().toString().fromString()

        val batteryState = itemRepository.getState(WidgetItemId.item1_3)
        // One image per 20 percent step of the charge level
        batteryImage.value = when {
            // The bounds are inclusive, so exactly 20.0 picks images[0] and 20.5 picks images[1].
            // Above 80 picks images[4], so item1_3 must hold at least five images.
            rate <= 20.0f -> batteryState.images[0]
            rate <= 40.0f -> batteryState.images[1]
            rate <= 60.0f -> batteryState.images[2]
            rate <= 80.0f -> batteryState.images[3]
            else -> batteryState.images[4]
        }
    }

    private suspend fun loadBannerImage() {
        val bannerImages = itemRepository.getState(WidgetItemId.item1_4)
        bannerImage.value = u_2.y1(bannerImages.images)
    }

    val titleImage = MutableLiveData<Uri>()
    override val analogClockTimezone1: MutableLiveData<Uri>
        get() = titleImage

    val firstImage = MutableLiveData<Uri>()
    override val image1: MutableLiveData<Uri>
        get() = firstImage

    val dateTimeText = MutableLiveData<SpannableStringBuilder>()
    override val message2: MutableLiveData<SpannableStringBuilder>
        get() = dateTimeText

    val secondImage = MutableLiveData<Uri>()
    override val dateTimeImage: MutableLiveData<Uri>
        get() = secondImage

    val batteryImage = MutableLiveData<Uri>()
    override val battery01: MutableLiveData<Uri>
        get() = batteryImage

    val batteryPercent = MutableLiveData<FormattedText>()
    override val analogClockTimezone2: MutableLiveData<FormattedText>
        get() = batteryPercent

    val bannerImage = MutableLiveData<Uri>()
    override val countDownText: MutableLiveData<Uri>
        get() = bannerImage

}
