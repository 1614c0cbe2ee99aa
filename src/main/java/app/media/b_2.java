package app.media;

import java.util.Map;

/**
 * Base of the storage network requests (the short name of Firebase Storage's NetworkRequest, not served
 * here): c builds the request, d gives the query parameters it adds to the URL.
 */
public abstract class b_2 {
    public abstract void c();

    public abstract Map<String, String> d();
}
