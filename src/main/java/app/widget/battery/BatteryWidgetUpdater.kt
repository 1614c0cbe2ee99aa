/*
 * Refreshes battery home-screen widgets when a widget action arrives. update ignores unsupported
 * actions and loads the stored state for each target id. It splits those states into item1_3
 * widgets (battery01) and all others (battery02). If the supporter reports availability, it reads
 * battery info once and renders both groups; otherwise it shows the sign-in widget. A
 * configuration change only re-pads battery02 widgets. A battery02 render also schedules a
 * broadcast back to BatteryWidgetProvider and may reshuffle the stored image state before choosing
 * its icon.
 */
package app.widget.battery

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.RemoteViews
import app.infra.battery.BatteryInfo
import app.infra.battery.BatteryInfoProvider
import datetime.DateTimeGetter
import logging.Logger2
import imagesize.imageSize
import androidx.core.graphics.drawable.toBitmap
import coil.transform.RoundedCornersTransformation
import app.widget.AppWidgetId
import app.widget.WidgetAction
import app.widget.WidgetAction.AppWidgetUpdateAction
import app.widget.WidgetAction.BatteryAction
import app.widget.WidgetAction.BatteryChangedAction
import app.widget.WidgetAction.ForceUpdateAction
import app.widget.WidgetAction.WrapperConfigurationChangedAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import com.evronor.widget.R
import com.evronor.widget.ui.widget.battery.BatteryWidgetProvider
import widget.battery.BatteryStateRepository
import widget.battery.BatteryStrategyRepository
import widget.battery.BatteryImageStrategy
import java.time.Duration
import kotlin.math.abs

/**
 * WidgetSupporter is delegated to supporter, so its extension members such as fetchImg, applyTheme
 * and computeOffset are reached through with(supporter) or directly on Context and RemoteViews.
 */
class BatteryWidgetUpdater(
  private val batteryInfoGetter: BatteryInfoProvider,
  private val dateTimeGetter: DateTimeGetter,
  private val stateRepository: WidgetStateStore,
  private val itemRepository: WidgetRepository,
  private val arashi02BatteryStateRepository: BatteryStateRepository,
  private val arashi02BatteryStrategyRepository: BatteryStrategyRepository,
  private val supporter: WidgetSupporter
) : WidgetUpdater,
  WidgetSupporter by supporter {

  override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
    val targets: List<AppWidgetId> = src.appWidgetIds
    val action: WidgetAction = src.intentAction
    val widgetType: WidgetType = src.widgetType
    Logger2.log("update battery widget : $action\ntarget ids : $targets")
    // Only these five actions lead to a redraw; any other action returns before any state is read.
    val isActionSupported = when (action) {
      is BatteryAction,
      BatteryChangedAction.instance,
      is ForceUpdateAction,
      WrapperConfigurationChangedAction.instance,
      AppWidgetUpdateAction.instance -> true

      else -> false
    }
    if (!isActionSupported) {
      Logger2.log("not handling event $action")
      return
    }

    // mapNotNull drops target ids that have no stored state. partition sends item1_3 to battery01
    // and every other itemId to battery02.
    val batteryStates = targets.mapNotNull { stateRepository.loadWidget(it) }
    val (battery01, battery02) = batteryStates.partition {
      it.itemId == WidgetItemId.item1_3
    }
    // Both groups are empty when no target id had stored state. Each id then gets a Battery state
    // with fixId and nothing is drawn in this call, so a later update finds it in battery02.
    if (battery01.isEmpty() && battery02.isEmpty()) {
      Logger2.log("battery widget id not found")
      if (targets.isEmpty()) return
      Logger2.log("workaround fix")
      targets.forEach {
        stateRepository.updateState(WidgetState(WidgetItemId.fixId, WidgetType.Battery, it))
      }
      return
    }
    // the supporter instance itself is the dispatch receiver here
    if (with(supporter) { this@BatteryWidgetUpdater.isAvailableMember() }) {
      // Battery info is read once here and shared by the configuration path and both group
      // renders.
      val batteryInfo: BatteryInfo = batteryInfoGetter.getBatteryInfo(context)
      Logger2.log("check battery info : $batteryInfo")

      when {
        // One RemoteViews is built and reused for every battery02 widget, with its right padding
        // reset per widget before each partial update. battery01 widgets are left untouched, and
        // the return skips the full redraw below.
        action == WrapperConfigurationChangedAction.instance -> {
          Logger2.log("try updating by configuration changed")
          val widgetManager = AppWidgetManager.getInstance(context)
          val rv = RemoteViewsFactory.createBatteryViews(context, batteryInfo)
          battery02.forEach { widgetState ->
            val widgetConfig = context.computeOffset(widgetState.appWidgetId)
            rv.setViewPadding(
              R.id.percent_container,
              0,
              0,
              widgetConfig.insets(context).padding,
              0
            )
            widgetManager.partiallyUpdateAppWidget(widgetState.appWidgetId.id, rv)
          }
          return
        }
      }

      // Both groups can be rendered in the same call when the targets mix item types.
      if (battery01.isNotEmpty()) {
        updateBattery01(context, batteryInfo, battery01)
      }
      if (battery02.isNotEmpty()) {
        updateBattery02(context, batteryInfo, battery02)
      }
    } else {
      // When unavailable, every target id gets the sign-in widget, whatever its item.
      with(supporter) { this@BatteryWidgetUpdater.showNeedSignInWidget(context, targets, widgetType) }
    }
  }

  // shuffle at most once every three hours, and only with the random strategy
  internal suspend fun needShuffle(): Boolean {
    val batteryStrategy = arashi02BatteryStrategyRepository.getStrategy()
    if (batteryStrategy != BatteryImageStrategy.Random) return false
    val now = dateTimeGetter.nowAt()
    val lastBatteryUpdate = arashi02BatteryStateRepository.getLastStoreTime()
    // A null last store time always shuffles. Otherwise whole hours are compared, so 2h59m gives 2
    // (no shuffle) and 3h10m gives 3 (shuffle). abs also counts a stored time later than now.
    return lastBatteryUpdate == null || abs(Duration.between(lastBatteryUpdate, now).toHours()) >= 3
  }

  private suspend fun updateBattery01(
    context: Context,
    batteryInfo: BatteryInfo,
    states: List<WidgetState>
  ) {
    require(states.isNotEmpty())
    Logger2.log("update battery 01")
    val item = itemRepository.getState(WidgetItemId.item1_3)
    // Rate buckets are inclusive at the top: 20 picks images[0], 20.5 picks images[1], and 95
    // picks images[4]. item.images must hold at least five entries.
    val imgUrl: Uri = when {
      batteryInfo.rate <= 20f -> {
        item.images[0]
      }

      batteryInfo.rate <= 40f -> {
        item.images[1]
      }

      batteryInfo.rate <= 60f -> {
        item.images[2]
      }

      batteryInfo.rate <= 80f -> {
        item.images[3]
      }

      else -> {
        item.images[4]
      }
    }
    val rv = RemoteViews(context.packageName, R.layout.battery01_widget_layout).apply {
      // toInt truncates the rate, so 57.9 shows as 57.
      setTextViewText(R.id.battery_percent, "${batteryInfo.rate.toInt()}")
    }
    rv.applyTheme(context)
    val widgetConfig = WidgetType.Battery.imageSize(context)
    val drawable = with(supporter) {
      this@BatteryWidgetUpdater.fetchImg(
        context,
        imgUrl,
        widgetConfig
      ) {
        val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
        transformations(RoundedCornersTransformation(radius, radius, radius, radius))
      }
    }

    // If the fetch returns null, a null bitmap is set on the background view.
    rv.setImageViewBitmap(R.id.bg_background_img, drawable?.toBitmap())

    val widgetManager = AppWidgetManager.getInstance(context)
    val targetWidgetIds = states.map(WidgetState::appWidgetId).map(AppWidgetId::id)
    // battery01 has no per-widget padding, so one RemoteViews updates all its ids in a single
    // call.
    widgetManager.updateAppWidget(targetWidgetIds.toIntArray(), rv)
  }

  private suspend fun updateBattery02(
    context: Context,
    batteryInfo: BatteryInfo,
    list: List<WidgetState>
  ) {
    require(list.isNotEmpty())

    Logger2.log("update battery 02")
    // The fixed request code 513 and the same explicit intent and action yield a matching
    // PendingIntent on every call. FLAG_UPDATE_CURRENT refreshes its extras.
    val pendingIntent = PendingIntent.getBroadcast(
      context.applicationContext,
      513,
      Intent(
        context.applicationContext,
        BatteryWidgetProvider::class.java
      ).apply { action = "com.evronor.widget.ui.widget.battery.Battery" },
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    scheduleNextHalfHourAlarm(context, pendingIntent)

    // The shuffle is stored before the icon is chosen, so selectIconUri reads the new state.
    if (needShuffle()) {
      val newState = arashi02BatteryStateRepository.reLottery()
      arashi02BatteryStateRepository.store(newState)
    }

    val imgUrl = batteryInfo.selectIconUri(arashi02BatteryStrategyRepository, arashi02BatteryStateRepository)
    // The image is fetched once and the same drawable serves every widget in the list.
    val drawable: Drawable? = with(supporter) {
      this@BatteryWidgetUpdater.fetchImg(
        context,
        imgUrl,
        WidgetType.Battery.imageSize(context)
      ) {
        val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
        transformations(RoundedCornersTransformation(radius, radius, radius, radius))
      }
    }

    val widgetManager = AppWidgetManager.getInstance(context)
    // Each widget gets its own RemoteViews because the right padding depends on that widget's
    // computed offset.
    list.forEach { state ->
      val rv = RemoteViewsFactory.createBatteryViews(context, batteryInfo).apply {
        applyTheme(context)
        setImageViewBitmap(R.id.bg_background_img, drawable?.toBitmap())
        val offset = context.computeOffset(state.appWidgetId)
        setViewPadding(R.id.percent_container, 0, 0, offset.insets(context).padding, 0)
      }

      val targetAppWidgetId = state.appWidgetId.id
      widgetManager.updateAppWidget(targetAppWidgetId, rv)
    }
  }

  internal object RemoteViewsFactory {
    /**
     * The layout uses the same inclusive thresholds as updateBattery01, for example 80 gives the
     * 080 layout and 80.1 gives the 100 layout. The label text comes from createRateLabel, not
     * from truncating the rate.
     */
    fun createBatteryViews(context: Context, batteryInfo: BatteryInfo): RemoteViews {
      return RemoteViews(
        context.packageName,
        when {
          batteryInfo.rate <= 20f -> {
            R.layout.battery02_widget_layout_020
          }

          batteryInfo.rate <= 40f -> {
            R.layout.battery02_widget_layout_040
          }

          batteryInfo.rate <= 60f -> {
            R.layout.battery02_widget_layout_060
          }

          batteryInfo.rate <= 80f -> {
            R.layout.battery02_widget_layout_080
          }

          else -> {
            R.layout.battery02_widget_layout_100
          }
        }
      ).apply {
        // battery percent
        setTextViewText(R.id.battery_percent, batteryInfo.createRateLabel().text)
      }
    }
  }
}
