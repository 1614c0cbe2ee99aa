package app.news;

/**
 * Screen model for news, mail and SNS rows, exposing read items and events.
 */
public interface SnsScreenContract extends NewsFetcher, androidx.lifecycle.e_2 {
    androidx.lifecycle.c0_2 getReadItems();

    androidx.lifecycle.c0_2 getEvents();

    void openItem(MailItem item);

    void openLink(NewsItem item);

    void onSnsClicked(SnsItem item);
}
