package app.news;

import java.io.Serializable;

public interface NewsFetcher {
    /**
     * The result comes back typed as Serializable, so callers must cast it.
     */
    Serializable fetchWhatsNewResource(gc.d_2 continuation);
}
