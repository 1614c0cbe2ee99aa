package app.news;

import app.compat.CompatUtils;

import com.evronor.widget.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.FormattedText;
import text.PlainText;

/**
 * One SNS row: drawable id, display label and link, compared field by field.
 */
public final class SnsItem {
    /**
     * A fixed list built once when the class loads; each link must be distinct, because the
     * adapter matches rows by link.
     */
    public static final List<SnsItem> ITEMS = CompatUtils.listOf(new SnsItem[]{new SnsItem(R.drawable.ic_x, CompatUtils.plainText("X"),
            wf.q_2.b_2.b("https://x.com/sample_artist")),
            new SnsItem(R.drawable.ic_youtube, CompatUtils.plainText("YouTube"),
            wf.q_2.b_2.b("https://www.youtube.com/channel/UC0000000000000000000000")),
            new SnsItem(R.drawable.ic_instagram, CompatUtils.plainText("Instagram"),
            wf.q_2.b_2.b("https://www.instagram.com/sample_artist/?hl=ja")),
            new SnsItem(R.drawable.ic_facebook, CompatUtils.plainText("Facebook"),
            wf.q_2.b_2.b("https://www.facebook.com/sample_artist")),
            new SnsItem(R.drawable.ic_tiktok, CompatUtils.plainText("Tiktok"),
            wf.q_2.b_2.b("https://www.tiktok.com/@sample_artist?lang=ja")),
            new SnsItem(R.drawable.ic_applemusic, CompatUtils.plainText("Apple Music"),
            wf.q_2.b_2.b("https://music.apple.com/jp/artist/sample-artist/000000000")),
            new SnsItem(R.drawable.ic_spotify, CompatUtils.plainText("Spotify"),
            wf.q_2.b_2.b("https://open.spotify.com/artist/0000000000000000000000"))});
    public final int icon;
    public final FormattedText title;
    public final wf.q_2 link;

    /**
     * Accepts only PlainText titles, though the field holds any FormattedText.
     */
    public SnsItem(int icon, PlainText title, wf.q_2 link) {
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
        // For icon 7 this starts at 7 * 31 = 217; the title and link.i hashes are then folded in
        // the same way.
        int i = Integer.hashCode(icon) * 31;
        int i1 = (title.hashCode() + i) * 31;
        return link.i.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "SnsItem(icon=" + icon + ", title=" + title + ", link=" + link + ")";
    }
}
