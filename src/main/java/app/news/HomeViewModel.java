package app.news;

import androidx.lifecycle.ViewModel;

import app.event.LiveEvent;

import text.ResourceMessage;

/**
 * Emits each home action as a HomeEvent wrapped in a LiveEvent, and records opened mail separately
 * in readItems.
 */
public final class HomeViewModel extends ViewModel implements HomeEventSource {
    public final androidx.lifecycle.MutableLiveData<ReadMail> readItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<LiveEvent<HomeEvent>> events = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final void openMailDetail(MailItem item) {
        // Opening a mail both navigates and marks it read; a new ReadMail is built each time, even
        // for the same item.
        events.postValue(new LiveEvent<>(new HomeEvent.OpenMailDetail(item)));
        readItems.postValue(new ReadMail(item));
    }

    @Override
    public final void showSnackbar(ResourceMessage message) {
        events.postValue(new LiveEvent<>(new HomeEvent.ShowMessageUsingSnack(message)));
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getEvents() {
        return events;
    }

    @Override
    public final void openAbout() {
        // Events without data carry nothing, so repeated taps post the same instance.
        events.postValue(new LiveEvent<>(HomeEvent.OpenAbout.INSTANCE));
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getReadItems() {
        return readItems;
    }

    @Override
    public final void openContact() {
        events.postValue(new LiveEvent<>(HomeEvent.OpenContact.INSTANCE));
    }

    @Override
    public final void openFeedback() {
        events.postValue(new LiveEvent<>(HomeEvent.OpenFeedback.INSTANCE));
    }

    @Override
    public final void openHelp() {
        events.postValue(new LiveEvent<>(HomeEvent.OpenHelp.INSTANCE));
    }

    @Override
    public final void openHome() {
        events.postValue(new LiveEvent<>(HomeEvent.OpenHome.INSTANCE));
    }

    @Override
    public final void openMenu() {
        events.postValue(new LiveEvent<>(HomeEvent.OpenMenu.INSTANCE));
    }
}
