package app.news;

/**
 * Home actions plus the stream of events they produce.
 */
public interface HomeEventSource extends HomeActions {
    androidx.lifecycle.MutableLiveData<app.event.LiveEvent<HomeEvent>> getEvents();
}
