/*
 * Receives the NewsItem whose row the user tapped in the list.
 */
package app.news;

public interface NewsItemCallback {
    void onItemClick(NewsItem newsItem);
}
