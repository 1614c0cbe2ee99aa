/*
 * Receives the SnsItem of a tapped social-media row. SnsAdapter calls it through
 * ActionClickListener action 0.
 */
package app.news;

public interface SnsItemCallback {
    void onSnsClicked(SnsItem item);
}
