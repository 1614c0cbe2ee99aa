/*
 * Routes app widget broadcasts for one widget type either to an updater or, while the checker
 * reports the Closed state, to the closed widget view. Each handler holds its broadcast open with
 * goAsync and runs the work on one long-lived Default-dispatcher scope; its SupervisorJob stops
 * one failed launch from cancelling the others. handleReceive turns the intent into an action,
 * picks the target ids and hands an UpdateSrc to the updater the factory creates for the type.
 * handleUpdate does the same for ids it is given, and handleDeleted drops stored state for each
 * id.
 */
package app.widget.delegate

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.widget.AppWidgetId
import app.widget.WidgetAction
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget2.WidgetSupporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2
import widget.alarm.logIntent
import widget.alrovo.AlroVoChecker
import widget.alrovo.AlroVoState
import widgetids.getAppWidgetIds

class WidgetProviderDelegateImpl(
    val stateRepository: WidgetStateStore,
    val widgetUpdaterSelector: WidgetUpdaterFactory,
    val alroVoResolver: AlroVoChecker,
    val widgetUpdaterSupporter: WidgetSupporter,
) : WidgetProviderDelegate {

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun AppWidgetProvider.handleReceive(
        context: Context,
        intent: Intent?,
        widgetType: WidgetType,
    ) {
        intent?.apply {
            logIntent(this, "AppWidgetProvider $widgetType")
        }

        val action = intent?.let {
            WidgetAction.WidgetActionFactory.fromIntent(intent)
        } ?: return

        Logger2.log("type $widgetType / action : $action")

        // Update actions return before goAsync is called; handleUpdate builds its own source with
        // this action from the ids it receives.
        if (action is WidgetAction.AppWidgetUpdateAction) {
            return
        }

        // Resolved up front; only used while the content gate is open.
        val targetWidgetIds = action.widgetId?.let { listOf(it) } ?: run {
            // With no id in the intent, every current id of this type is looked up on the calling
            // thread, before the async work starts.
            getAppWidgetIds(widgetType, context)
        }

        runAsync {

            // In the Closed state the ids come from resolveWidgetIds instead, so widgets known
            // only from stored state also get the closed view.
            if (alroVoResolver.state() == AlroVoState.Closed) {
                val ids = resolveWidgetIds(
                    context = context,
                    widgetType = widgetType,
                    appWidgetId = action.widgetId,
                )
                if (ids.isNotEmpty()) {
                    Logger2.log("alroVo closed: $widgetType closeIds=${ids.size}")
                    widgetUpdaterSupporter.showCloseWidget(context, ids, widgetType)
                }
                return@runAsync
            }

            // If the lookup found no widgets, stored state for the type supplies the ids; both
            // being empty ends the work below.
            val ids = targetWidgetIds.let { currentWidgetIds ->
                if (currentWidgetIds.isEmpty()) {
                    Logger2.log("why empty????")
                    stateRepository.findBy(widgetType).map { it.appWidgetId }
                } else {
                    currentWidgetIds
                }
            }

            if (ids.isEmpty()) {
                Logger2.log("id empty")
                return@runAsync
            }

            val source = WidgetUpdater.UpdateSrc(ids, widgetType, action)

            val updater = widgetUpdaterSelector.create(widgetType)
            Logger2.log("update $source")
            updater.update(context, source)
        }

    }

    override fun AppWidgetProvider.handleDeleted(
        context: Context,
        widgetIds: ArrayList<AppWidgetId>,
    ) {
        Logger2.log("AppWidgetProvider onDelete $widgetIds")
        // Ids are deleted one after another; if one deleteBy throws, the remaining ids are
        // skipped, and the broadcast is still finished.
        runAsync {
            widgetIds.forEach { stateRepository.deleteBy(it) }
        }
    }

    override fun AppWidgetProvider.handleUpdate(
        context: Context,
        targetWidgetIds: List<AppWidgetId>,
        widgetType: WidgetType,
    ) {
        // Returning here skips goAsync, so no broadcast is held for an empty list.
        if (targetWidgetIds.isEmpty()) {
            return
        }

        runAsync {
            if (alroVoResolver.state() == AlroVoState.Closed) {
                widgetUpdaterSupporter.showCloseWidget(context, targetWidgetIds, widgetType)
                return@runAsync
            }
            val source = WidgetUpdater.UpdateSrc(
                targetWidgetIds,
                widgetType,
                WidgetAction.AppWidgetUpdateAction.instance,
            )

            val updater = widgetUpdaterSelector.create(widgetType)
            Logger2.log("update $source")
            updater.update(context, source)
        }
    }

    /**
     * A given id wins alone; otherwise stored ids come first, then current ones, without
     * duplicates, e.g. stored [3, 5] and current [5, 7] give [3, 5, 7].
     */
    private suspend fun resolveWidgetIds(
        context: Context,
        widgetType: WidgetType,
        appWidgetId: AppWidgetId?,
    ): List<AppWidgetId> {
        if (appWidgetId != null) {
            return listOf(appWidgetId)
        }
        val currentWidgetIds = getAppWidgetIds(widgetType, context)
        val stateWidgetIds = stateRepository.findBy(widgetType)
            .map { it.appWidgetId }
        return (stateWidgetIds + currentWidgetIds).distinct()
    }

    // Keeps the broadcast pending until the block has run, then finishes it.
    private fun AppWidgetProvider.runAsync(block: suspend () -> Unit) {
        // The system counts the receiver as busy until this pending result is finished.
        val result = goAsync()
        scope.launch {
            // A failed update is logged; the broadcast is finished either way.
            runCatching { block() }.onFailure { Logger2.log("update failed $it") }

            // finish always runs after the block, whatever its outcome; a failure here is caught
            // too, and the Result is logged either way.
            runCatching {
                result.finish()
            }.apply {
                Logger2.log(toString())
            }

        }
    }
}
