/*
 * Schedules widget refresh alarms, reads widget dimensions, checks membership, loads images and
 * pushes RemoteViews for the sign-in and close states. Every alarm time comes from dateTimeGetter
 * and is passed with the caller's PendingIntent to scheduleAlarm. computeOffset reads sizes
 * through getWidgetSize. showNeedSignInWidget chains stateRepository, itemRepository and fetchImg.
 * It turns widget ids into stored states, groups them by item, and sends one image and one layout
 * update per group.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.user.UserInfoSource
import app.widget.AppWidgetId
import app.widget.WidgetRepository
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import datetime.DateTimeGetter
import dimension.WidgetConfig
import imagesize.imageSize
import logging.Logger2
import units.dp
import widget.alarm.bundleToString
import widget.alarm.scheduleAlarm
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class WidgetUpdaterSupporterImpl(
	private val dateTimeGetter: DateTimeGetter,
	private val userInfoGetter: UserInfoSource,
	private val stateRepository: WidgetStateStore,
	private val itemRepository: WidgetRepository,
) : WidgetSupporter {

	/**
	 * Adds enough hours to reach the next multiple of three, then drops minutes and below. 13:40
	 * gives 15:00, 15:10 gives 18:00 because an exact multiple moves a full three hours, and 22:05
	 * gives 00:00 the next day.
	 */
	private fun fetchNextThreeHourTime(): OffsetDateTime =
		dateTimeGetter.nowAt().let { now ->
			now
				.plusHours((3 - now.hour % 3).toLong())
				.truncatedTo(ChronoUnit.HOURS)
		}

	/**
	 * Picks the next :00 or :30 slot but skips any slot less than five minutes away. 10:20 gives
	 * 10:30, 10:25 gives 11:00, 10:54 gives 11:00 and 10:57 gives 11:30. Truncation also clears
	 * seconds and nanoseconds.
	 */
	private fun fetchNextHalfHourTime(): OffsetDateTime {
		val now = dateTimeGetter.nowAt()
		return when {
			now.minute < 25 -> now.withMinute(30).truncatedTo(ChronoUnit.MINUTES)
			now.minute < 55 -> now.plusHours(1).truncatedTo(ChronoUnit.HOURS)
			else -> now.plusHours(1).withMinute(30).truncatedTo(ChronoUnit.MINUTES)
		}
	}

	override fun WidgetUpdater.scheduleNextThreeHourAlarm(
		context: Context,
		pendingIntent: PendingIntent,
	) {
		scheduleAlarm(
			context = context,
			pendingIntent = pendingIntent,
			time = fetchNextThreeHourTime()
		)
	}

	override fun WidgetUpdater.scheduleNextHalfHourAlarm(
		context: Context,
		pendingIntent: PendingIntent,
	) {
		scheduleAlarm(
			context = context,
			pendingIntent = pendingIntent,
			time = fetchNextHalfHourTime()
		)
	}

	/**
	 * Logs device build fields and orientation, then measures horizontal slack. Landscape compares
	 * maxWidth with minHeight. Every other orientation compares minWidth with maxHeight. In
	 * portrait, minWidth 300 and maxHeight 200 give 50. In landscape, maxWidth 400 and minHeight
	 * 250 give 75.
	 */
	override fun Context.computeOffset(appWidgetId: AppWidgetId): WidgetConfig {
		val info = listOf(
			"Build.BOARD = ${Build.BOARD}",
			"Build.BRAND = ${Build.BRAND}",
			"Build.DEVICE = ${Build.DEVICE}",
			"Build.MANUFACTURER = ${Build.MANUFACTURER}",
			"Build.MODEL = ${Build.MODEL}",
			"Build.PRODUCT = ${Build.PRODUCT}",
		).joinToString("\n")
		Logger2.log(info)
		val orientation = resources.configuration.orientation
		// Used only for the log line below; an undefined orientation is logged with its raw int
		// value.
		val msg = when (orientation) {
			Configuration.ORIENTATION_PORTRAIT -> {
				"PORTRAIT"
			}

			Configuration.ORIENTATION_LANDSCAPE -> {
				"LANDSCAPE"
			}

			else -> {
				"unknown $orientation"
			}
		}
		Logger2.log("orientation $msg")
		val widgetSize = getWidgetSize(appWidgetId = appWidgetId)
		// Half of the gap between the two compared sides, or zero when there is no gap.
		val offset = when (resources.configuration.orientation) {
			Configuration.ORIENTATION_LANDSCAPE -> {
				if (widgetSize.minHeight >= widgetSize.maxWidth) {
					0.dp
				} else {
					WidgetConfig(((widgetSize.maxWidth.value - widgetSize.minHeight.value) / 2))
				}
			}

			else -> {
				// Portrait and undefined orientations both land here.
				if (widgetSize.maxHeight >= widgetSize.minWidth) {
					0.dp
				} else {
					WidgetConfig(((widgetSize.minWidth.value - widgetSize.maxHeight.value) / 2))
				}
			}
		}
		Logger2.log("return $offset")
		return offset
	}

	/**
	 * Reads the four size options the launcher reported for this widget. A missing key reads as 0
	 * through Bundle.getInt, so an unreported size becomes 0 dp.
	 */
	override fun Context.getWidgetSize(appWidgetId: AppWidgetId): WidgetSupportResult {
		val appWidgetManager = AppWidgetManager.getInstance(this)
		val options = appWidgetManager.getAppWidgetOptions(appWidgetId.id)
		Logger2.log("getAppWidgetOptions, " + bundleToString(options))
		val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
		val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
		val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
		val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
		val widgetSupportResult = WidgetSupportResult(
			minWidth = minWidth.dp,
			maxWidth = maxWidth.dp,
			minHeight = minHeight.dp,
			maxHeight = maxHeight.dp,
		)
		Logger2.log("widget size : $widgetSupportResult")
		return widgetSupportResult
	}

	/**
	 * A null user, null membership or a false check all count as not available. The membership
	 * check uses the current time from dateTimeGetter.
	 */
	override suspend fun WidgetUpdater.isAvailableMember(): Boolean {
		val userInfo = userInfoGetter.getUserInfo()
		val isAvailableMember =
			userInfo?.membership?.isArashiMember(dateTimeGetter.nowAt()) == true
		return isAvailableMember
	}

	/**
	 * The block runs after data and size are set, so it can add transformations or override either
	 * of them. execute suspends until Coil finishes, and the drawable it carries may be null.
	 */
	override suspend fun WidgetUpdater.fetchImg(
		context: Context,
		uri: Uri,
		size: Size,
		block: ImageRequest.Builder.() -> Unit,
	): Drawable? {
		val request = ImageRequest.Builder(context)
			.data(uri)
			.size(size)
			.apply(block)
			.build()
		val imageResult = Coil.imageLoader(context).execute(request)
		val drawable = imageResult.drawable
		return drawable
	}

	override suspend fun WidgetUpdater.showNeedSignInWidget(
		context: Context,
		targets: List<AppWidgetId>,
		widgetType: WidgetType,
	) {
		// Ids with no stored state are dropped. Widgets showing the same itemId share one
		// repository lookup, one image fetch and one update.
		targets
			.mapNotNull { appWidgetId ->
				stateRepository.loadWidget(appWidgetId)
			}
			.groupBy { state ->
				state.itemId
			}
			.forEach { group ->
				Logger2.log("showNeedSignInWidget ${group.key}, ${group.value}")
				val itemState = itemRepository.getState(key = group.key)
				val unavailableImage = itemState.unavailableImage
				val drawable = fetchImg(
					context,
					unavailableImage,
					widgetType.imageSize(context)
				) {
					// The dimension resource is used as the radius for all four corners.
					val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
					transformations(
						RoundedCornersTransformation(radius, radius, radius, radius)
					)
				}
				Logger2.log("set unavailable img, type : $widgetType img : $unavailableImage")
				// The two 4x2 types get the wide layout, every other type the square one.
				val rv = when (widgetType) {
					WidgetType.PhotoWithDate,
					WidgetType.LivePhotoWithDate,
					-> RemoteViews(context.packageName, R.layout.common_4_2_layout)

					else
					-> RemoteViews(context.packageName, R.layout.common_2_2_layout)
				}
				rv.applyTheme(context)
				// A null drawable is passed on as a null bitmap; the call is not skipped.
				rv.setImageViewBitmap(
					R.id.bg_background_img,
					drawable?.run {
						toBitmap()
					}
				)
				// All widget ids in the group receive the same RemoteViews in a single call.
				AppWidgetManager.getInstance(context).updateAppWidget(
					group.value.map { state -> state.appWidgetId.id }.toIntArray(),
					rv,
				)
			}
	}

	/**
	 * Request code 0 and an identical explicit intent mean every call resolves to the same
	 * PendingIntent. The entry activity opens regardless of which view is clicked.
	 */
	override fun RemoteViews.setLaunchClickIntent(
		context: Context,
		viewId: Int,
	) {
		val intent = PendingIntent.getActivity(
			context,
			0,
			Intent(context, EntryPointActivity::class.java),
			PendingIntent.FLAG_IMMUTABLE
		)
		setOnClickPendingIntent(viewId, intent)
	}

	override fun showCloseWidget(
		context: Context,
		targets: List<AppWidgetId>,
		widgetType: WidgetType,
	) {
		// With no targets, nothing is built or sent.
		if (targets.isEmpty()) {
			return
		}
		val rv = RemoteViews(context.packageName, R.layout.widget_close_layout)
		rv.setLaunchClickIntent(context, R.id.close_root)
		AppWidgetManager.getInstance(context).updateAppWidget(targets.map { it.id }.toIntArray(), rv)
	}

	/**
	 * The request code stays 0, but intents with different data URIs do not match. Each uri
	 * therefore gets its own PendingIntent.
	 */
	override fun RemoteViews.setViewClickIntent(
		context: Context,
		viewId: Int,
		uri: Uri,
	) {
		val intent =
			PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW, uri), PendingIntent.FLAG_IMMUTABLE)
		setOnClickPendingIntent(viewId, intent)
	}

	/**
	 * Truncating after adding one day yields the next midnight in the offset of nowAt. For
	 * example, 23:30 on one day gives 00:00 of the following day.
	 */
	override fun WidgetUpdater.scheduleNextDayAlarm(
		context: Context,
		pendingIntent: PendingIntent,
	) {
		val nextDayTime = dateTimeGetter.nowAt().plusDays(1).truncatedTo(ChronoUnit.DAYS)
		scheduleAlarm(
			context,
			pendingIntent,
			nextDayTime
		)
	}
}
