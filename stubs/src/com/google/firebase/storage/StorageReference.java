// Stand-in for Firebase Storage (StorageReference), not the real library.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A path in the bucket; downloads run on a background thread and complete a Task. */
public class StorageReference {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // The path is joined as given, whereas the library trims and collapses slashes. For
        // example, child("/a") on the root gives the path "/a" and getPath() "//a" here, but "/a"
        // in the library.
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Fails when the object is missing or larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(download(maxDownloadSizeBytes));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private byte[] download(long max) throws IOException {
        HttpURLConnection connection =
                (HttpURLConnection) new URL(FirebaseStorage.baseUrl() + "/storage/" + path).openConnection();
        try {
            int code = connection.getResponseCode();
            // Failures here are plain IOExceptions, whereas the library fails its download tasks
            // with a StorageException that carries an error code.
            if (code != 200) throw new IOException("Object " + path + ": HTTP " + code);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    if (out.size() > max) throw new IOException("Object " + path + " exceeds " + max + " bytes");
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
