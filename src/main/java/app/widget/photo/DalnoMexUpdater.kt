/*
 * Refreshes photo widgets. For accepted update actions it first gives any widget id without stored
 * state a default state. Non-members get the sign-in layout and nothing else happens. For members
 * it schedules the next broadcast alarm, picks an image set based on the refresh rate and the last
 * store time, and pushes a rebuilt RemoteViews to each widget id. Each view gets a rounded
 * background, sized from the widget's insets padding, and up to five photos placed by their index.
 */
package app.widget.photo

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.graphics.drawable.toBitmap
import logging.Logger2
import photo.PhotoImageSetRepository
import app.photo.domain.RefreshRate
import photo.RefreshRateStore
import datetime.DateTimeGetter
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import imagesize.imageSize
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import coil.size.Dimension
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.presentation.widget.photo.DalnoMexProvider
import java.time.Duration

/**
 * Implements WidgetSupporter by forwarding every one of its members to the injected supporter.
 */
class DalnoMexUpdater(
    private val stateRepository: WidgetStateStore,
    private val dateTimeGetter: DateTimeGetter,
    private val rateStore: RefreshRateStore,
    private val photoImageSetRepository: PhotoImageSetRepository,
    private val supporter: WidgetSupporter
) : WidgetUpdater, WidgetSupporter by supporter {

    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val appWidgetIds = src.appWidgetIds
        // Only the listed actions go on. Any other action returns at once, so it neither seeds
        // state nor touches the views.
        when (src.intentAction) {
            is WidgetAction.PhotoAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.WrapperConfigurationChangedAction.instance,
            WidgetAction.TimeSetAction.instance,
            WidgetAction.AppWidgetUpdateAction.instance, -> {
            }
            else -> return
        }
        val widgetType = src.widgetType

        // Seeding runs before the sign-in check, so even signed-out widgets end up with a stored
        // item3_1 Photo state.
        appWidgetIds.filter { stateRepository.loadWidget(it) == null }.forEach {
            stateRepository.updateState(
                WidgetState(
                    WidgetItemId.item3_1,
                    WidgetType.Photo,
                    it
                )
            )
        }

        if (isAvailableMember().not()) {
            showNeedSignInWidget(context = context, targets = appWidgetIds, widgetType = widgetType)
            return
        }

        val intent = Intent(context.applicationContext, DalnoMexProvider::class.java).apply {
            action = "com.evronor.widget.presentation.widget.photo.Photo"
        }
        val randomInt = 525
        // Using a fixed request code and the same intent with FLAG_UPDATE_CURRENT makes every call
        // reuse one PendingIntent instead of adding new ones.
        val pendingBroadCastIntent = PendingIntent.getBroadcast(
            context.applicationContext,
            randomInt,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The alarm is scheduled on every accepted update by a member, before any image work that
        // might fail.
        scheduleNextHalfHourAlarm(context, pendingBroadCastIntent)

        val now = dateTimeGetter.nowAt()
        val cachedUpdatedAt = photoImageSetRepository.getLastStoreTime()
        val rate = rateStore.getRefreshRate()

        // Refetch only when nothing is cached yet or the cached set is older than the refresh interval
        val imageSet = if (rate == RefreshRate.None) {
            // With RefreshRate.None the set is never redrawn; the oldest stored set is shown.
            photoImageSetRepository.restoreOldestSet()
        } else {
            // The gap is taken as an absolute value, so a store time in the future also counts by
            // its distance. For example, with a one-hour interval and a set stored 90 minutes ago,
            // 90 > 60 and a new set is drawn.
            if (cachedUpdatedAt == null ||
                Duration.between(now, cachedUpdatedAt).abs() > rate.interval
            ) {
                val loadedImageSet = photoImageSetRepository.reLottery()
                // Passing storeTime = true moves getLastStoreTime forward, so the next call within
                // the interval restores this set.
                photoImageSetRepository.store(loadedImageSet, storeTime = true)

                loadedImageSet
            } else {
                photoImageSetRepository.restore()
            }
        }

        val widgetManager = AppWidgetManager.getInstance(context)

        appWidgetIds.forEach { appWidgetId ->
            val views = RemoteViews(context.packageName, R.layout.photo_widget_layout).apply {
                applyTheme(context)
            }
            // Takes the second and fourth components of the widget size and keeps the smaller one.
            val (_, lower, _, higher) = context.getWidgetSize(appWidgetId)
            val config = lower.coerceAtMost(higher)
            val px = config.insets(context).padding
            // A padding of zero or less is logged, and this widget is skipped without an update.
            if (px > 0) {
                var imageLoadOptions = Size(
                    Dimension.Pixels(px), Dimension.Pixels(px)
                )
                // corner
                fetchImg(context = context, uri = backgroundUri, options = imageLoadOptions, block = {
                    val res = context.resources
                    val radius: Float = res.getDimension(R.dimen.widget_corner_rounded)
                    val corners = RoundedCornersTransformation(radius, radius, radius, radius)
                    transformations(corners)
                })?.let {
                    views.setImageViewBitmap(R.id.bg_background_img, it.toBitmap())
                } ?: views.setImageViewBitmap(R.id.bg_background_img, null)

                imageSet.uris.forEachIndexed { index, uri ->
                    @IdRes val id = when (index) {
                        0 -> {
                            R.id.photo_image1
                        }

                        1 -> {
                            R.id.photo_image2
                        }

                        2 -> {
                            R.id.photo_image3
                        }

                        3 -> {
                            R.id.photo_image4
                        }

                        4 -> {
                            R.id.photo_image5
                        }

                        else -> {
                            // A set with more than five URIs throws here. The earlier views were
                            // already set, but updateAppWidget is never reached for this widget.
                            throw RuntimeException("not reach here")
                        }
                    }
                    // Photos use the widget type's image size, replacing the padding-sized square
                    // used for the background.
                    imageLoadOptions = widgetType.imageSize(context)
                    fetchImg(
                        context = context, uri = uri,
                        options = imageLoadOptions, block = {}
                    )?.let {
                        views.setImageViewBitmap(id, it.toBitmap())
                    } ?: views.setImageViewBitmap(id, null)
                }

                // Each widget gets a single update, sent only after its background and all its
                // photos are set.
                widgetManager.updateAppWidget(appWidgetId.id, views)
            } else {
                Logger2.logger.d(Exception("size under zero $px"))
            }
        }

    }

    companion object {
        /**
         * One bundled asset serves as the background for every widget.
         */
        private val backgroundUri = Uri.parse("file:///android_asset/arashi03_photo_widget_bg.webp")
    }
}
