package service;

import app.di.providers.WidgetService;

import inject.Lazy;

/**
 * The transport runtime's SchedulingModule_WorkSchedulerFactory (final): provides the WorkScheduler.
 */
public interface WidgetServiceProvider extends Lazy<WidgetService> {
}
