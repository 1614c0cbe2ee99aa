/*
 * Receives the MailItem of a tapped mail row. MailListAdapter calls it through
 * StrategyClickListener mode 0.
 */
package app.news;

public interface MailItemCallback {
    void onMailItemClicked(MailItem item);
}
