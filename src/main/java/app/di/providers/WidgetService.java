package app.di.providers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * The transport runtime's WorkScheduler.
 */
public interface WidgetService extends WorkScheduler {
}
