/*
 * Arms two alarms for a feature with a fixed end: the next poll broadcast to AlroVoReceiver, and a
 * one-off ForceUpdateAction broadcast at the end time. schedulePoll re-arms the end alarm through
 * scheduleHardEnd first, then arms a poll 45 minutes ahead unless the fixed end has passed. The
 * end alarm fires at the earlier of the cached end and the fixed constant, and both methods hand a
 * PendingIntent with a UTC time to WidgetBroadcastKt.scheduleAlarm.
 */
package app.alrovo;

import app.collect.j;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evronor.widget.presentation.broadcast.AlroVoReceiver;

import datetime.DateTimeGetter;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import widget.alarm.WidgetBroadcastKt;

import widget.alrovo.AlroVoCache;

import widget.alrovo.AlroVoChecker;

public final class AlroVoScheduler {
    // Fixed end of the content period in epoch seconds; no polling after it.
    private static final long HARD_END_SEC = 1782140400L;
    private static final String ACTION_POLL = "com.evronor.widget.alrovo.action.POLL";

    /**
     * Only its store is read here, to get the cached end time.
     */
    public final AlroVoChecker resolver;
    public final DateTimeGetter dateTimeGetter;

    public AlroVoScheduler(AlroVoChecker resolver, DateTimeGetter dateTimeGetter) {
        j.f(resolver, "resolver");
        j.f(dateTimeGetter, "dateTimeGetter");
        this.resolver = resolver;
        this.dateTimeGetter = dateTimeGetter;
    }

    public final void schedulePoll(Context context) {
        j.f(context, "context");
        // Runs before the end check, so each poll call refreshes the end alarm from the current
        // cache.
        scheduleHardEnd(context);
        long nowSec = this.dateTimeGetter.now().getEpochSecond();
        long hardEnd = HARD_END_SEC;
        // Only the fixed end is checked here; the cached end is used only in scheduleHardEnd.
        if (nowSec >= hardEnd) {
            Logger2.INSTANCE.log("AlroVo: hard end passed, stop polling");
            return;
        }
        // Poll again in 45 minutes.
        long intervalSec = 2700;
        // Example: nowSec 1000 gives a poll at epoch second 3700, shown in UTC.
        OffsetDateTime nextTime = Instant.ofEpochSecond(nowSec + intervalSec).atOffset(ZoneOffset.UTC);
        Logger2.INSTANCE.log("AlroVo: schedule next poll at " + nextTime);
        // An explicit component intent, so only AlroVoReceiver gets the poll.
        Intent action = new Intent(context.getApplicationContext(), AlroVoReceiver.class)
                .setAction(ACTION_POLL);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pending = PendingIntent.getBroadcast(
                context.getApplicationContext(),
                516,
                action,
                201326592
        );
        j.e(pending, "getBroadcast(...)");
        j.c(nextTime);
        WidgetBroadcastKt.scheduleAlarm(context, pending, nextTime);
    }

    public final void scheduleHardEnd(Context context) {
        j.f(context, "context");
        long nowSec = this.dateTimeGetter.now().getEpochSecond();

        // A configured end time may only bring the fixed end forward.
        AlroVoCache cache = this.resolver.store.loadCache();
        Long override = cache == null ? null : cache.endEpoch;
        // A missing cache or a null endEpoch falls back to the fixed end.
        if (override == null) {
            override = HARD_END_SEC;
        }
        long resolvedOverride = override;
        // Example: a cached end 600 seconds before the fixed end is used as is, while a cached end
        // after it is clamped to the fixed end.
        long effectiveEndSec = Math.min(resolvedOverride, HARD_END_SEC);

        // This also covers a cached end already in the past: no alarm is armed.
        if (nowSec >= effectiveEndSec) {
            Logger2.INSTANCE.log("AlroVo: already ended (" + effectiveEndSec + "), no hard-end alarm");
            return;
        }

        OffsetDateTime hardEndTime = Instant.ofEpochSecond(effectiveEndSec).atOffset(ZoneOffset.UTC);
        Logger2.INSTANCE.log("AlroVo: schedule hard-end alarm at " + hardEndTime);

        // setPackage limits this implicit broadcast to receivers in this app's own package.
        Intent intent = new Intent().setAction("com.evronor.widget.ui.widget.ForceUpdateAction").setPackage(context.getPackageName());
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pending = PendingIntent.getBroadcast(
                context.getApplicationContext(),
                515,
                intent,
                201326592
        );
        j.e(pending, "getBroadcast(...)");
        j.c(hardEndTime);
        WidgetBroadcastKt.scheduleAlarm(context, pending, hardEndTime);
    }
}
