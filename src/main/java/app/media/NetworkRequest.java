package app.media;

import java.util.Map;

/**
 * Base of the storage network requests (Firebase Storage's NetworkRequest, which is not served
 * here): c builds the request, d gives the query parameters it adds to the URL.
 */
public abstract class NetworkRequest {
    public abstract void c();

    public abstract Map<String, String> d();
}
