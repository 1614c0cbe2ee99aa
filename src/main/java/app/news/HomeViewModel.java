/*
 * Implements the home actions by turning each call into a HomeEvent and posting it to a single
 * events LiveData through CompatUtils.postWrappedValue. Judging by the field's type, that helper
 * wraps each event in a LiveEvent. Opening a mail detail also posts a ReadMail to readItems.
 * Observers of both LiveData objects receive these values.
 */
package app.news;

import androidx.lifecycle.ViewModel;

import app.compat.CompatUtils;

import app.event.LiveEvent;

import text.ResourceMessage;

public final class HomeViewModel extends ViewModel implements HomeEventSource {
    public final androidx.lifecycle.MutableLiveData<ReadMail> readItems = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Every home event goes through this one stream, so observers must tell the events apart by
     * their type.
     */
    public final androidx.lifecycle.MutableLiveData<LiveEvent<HomeEvent>> events = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final void openMailDetail(MailItem item) {
        // The ReadMail carries the item exactly as passed, with its isNew flag unchanged.
        CompatUtils.postWrappedValue(events, new HomeEvent.OpenMailDetail(item));
        // postValue hands the value over to the main thread later. If several values are posted
        // before it runs, only the latest is delivered.
        readItems.postValue(new ReadMail(item));
    }

    @Override
    public final void showSnackbar(ResourceMessage message) {
        CompatUtils.postWrappedValue(events, new HomeEvent.ShowMessageUsingSnack(message));
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getEvents() {
        return events;
    }

    @Override
    public final void closeMailDetail() {
        CompatUtils.postWrappedValue(events, HomeEvent.CloseMailDetail.INSTANCE);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getReadItems() {
        return readItems;
    }

    @Override
    public final void openMail() {
        CompatUtils.postWrappedValue(events, HomeEvent.OpenMail.INSTANCE);
    }

    @Override
    public final void openNews() {
        CompatUtils.postWrappedValue(events, HomeEvent.OpenNews.INSTANCE);
    }

    @Override
    public final void closeMail() {
        CompatUtils.postWrappedValue(events, HomeEvent.CloseMail.INSTANCE);
    }

    @Override
    public final void closeNews() {
        CompatUtils.postWrappedValue(events, HomeEvent.CloseNews.INSTANCE);
    }

    @Override
    public final void openMenu() {
        CompatUtils.postWrappedValue(events, HomeEvent.OpenMenu.INSTANCE);
    }
}
