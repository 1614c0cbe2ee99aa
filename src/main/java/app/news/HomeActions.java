/*
 * Declares what the home screen can ask for: opening or closing the mail list, the news list, a
 * mail detail and the menu, showing a snackbar message, and reading the LiveData of read items.
 */
package app.news;

import text.ResourceMessage;

public interface HomeActions {
    void openMailDetail(MailItem item);

    void showSnackbar(ResourceMessage message);

    void closeMailDetail();

    androidx.lifecycle.MutableLiveData getReadItems();

    void openMail();

    void openNews();

    void closeMail();

    void closeNews();

    void openMenu();
}
