/*
 * A static catalogue of social-media entries, each holding an icon drawable id, a plain-text
 * display name and a parsed HttpUrl link, with value equality and hashing over all three.
 */
package app.news;

import app.compat.CompatUtils;
import okhttp3.HttpUrl;

import com.evronor.widget.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.FormattedText;
import text.PlainText;

public final class SnsItem {
    /**
     * Built once when the class initializes. HttpUrl.get throws IllegalArgumentException on a
     * malformed URL string, which would make that initialization fail.
     */
    public static final List<SnsItem> ITEMS = CompatUtils.listOf(new SnsItem[]{new SnsItem(R.drawable.ic_x, CompatUtils.plainText("X"),
            HttpUrl.get("https://x.com/sample_artist")),
            new SnsItem(R.drawable.ic_youtube, CompatUtils.plainText("YouTube"),
            HttpUrl.get("https://www.youtube.com/channel/UC0000000000000000000000")),
            new SnsItem(R.drawable.ic_instagram, CompatUtils.plainText("Instagram"),
            HttpUrl.get("https://www.instagram.com/sample_artist/?hl=ja")),
            new SnsItem(R.drawable.ic_facebook, CompatUtils.plainText("Facebook"),
            HttpUrl.get("https://www.facebook.com/sample_artist")),
            new SnsItem(R.drawable.ic_tiktok, CompatUtils.plainText("Tiktok"),
            HttpUrl.get("https://www.tiktok.com/@sample_artist?lang=ja")),
            new SnsItem(R.drawable.ic_applemusic, CompatUtils.plainText("Apple Music"),
            HttpUrl.get("https://music.apple.com/jp/artist/sample-artist/000000000")),
            new SnsItem(R.drawable.ic_spotify, CompatUtils.plainText("Spotify"),
            HttpUrl.get("https://open.spotify.com/artist/0000000000000000000000"))});
    public final int icon;
    public final FormattedText title;
    /**
     * The link is the row identity key in SnsAdapter's diff.
     */
    public final HttpUrl link;

    /**
     * Takes a PlainText but stores it as the wider FormattedText type.
     */
    public SnsItem(int icon, PlainText title, HttpUrl link) {
        this.icon = icon;
        this.title = title;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnsItem)) {
            return false;
        }
        SnsItem other = (SnsItem) o;
        int icon = other.icon;
        if (this.icon != icon) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For icon 7 this starts at 7 * 31 = 217; the title and link hashes are then folded in
        // the same way.
        int i = Integer.hashCode(icon) * 31;
        // Calls hashCode on title and link, so neither may be null.
        int i1 = (title.hashCode() + i) * 31;
        return link.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "SnsItem(icon=" + icon + ", title=" + title + ", link=" + link + ")";
    }
}
