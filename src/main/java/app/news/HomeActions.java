package app.news;

import text.ResourceMessage;

/**
 * User actions on the home screen; implementations turn each into an event.
 */
public interface HomeActions {
    void openMailDetail(MailItem item);

    void showSnackbar(ResourceMessage message);

    void openAbout();

    androidx.lifecycle.MutableLiveData getReadItems();

    void openContact();

    void openFeedback();

    void openHelp();

    void openHome();

    void openMenu();
}
