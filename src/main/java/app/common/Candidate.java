package app.common;

import android.text.TextUtils;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared helpers of the storage copies: the default executor and the path normaliser. */
public final class Candidate {
    public static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    /** Drops leading, trailing and repeated slashes: "/a//b/" gives "a/b"; null or empty gives "". */
    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/", -1)) {
            if (!TextUtils.isEmpty(segment)) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }
}
