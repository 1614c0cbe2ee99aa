/*
 * Exposes a LiveData of item events and showDetail for one MailItem.
 */
package app.news;

public interface NewsListView extends MailRepository {
    androidx.lifecycle.MutableLiveData getItemEvents();

    void showDetail(MailItem mailItem);
}
