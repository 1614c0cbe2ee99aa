// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), not the real library.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Values come from the template {@code <base>/remoteconfig/values.json} (a JSON object of key to
 * value) on the file server whose base address is the system property {@code stub.server.url};
 * keys missing there come from the defaults set in the app.
 */
public class FirebaseRemoteConfig {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Context context;
    private volatile Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    /** Reads an XML defaults map: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                Map<String, String> map = new HashMap<>();
                XmlResourceParser parser = context.getResources().getXml(resourceId);
                String tag = null, key = null, value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) tag = parser.getName();
                    else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText();
                    else if (event == XmlPullParser.TEXT && "value".equals(tag)) value = parser.getText();
                    else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) map.put(key, value == null ? "" : value);
                        if ("entry".equals(parser.getName())) key = value = null;
                        tag = null;
                    }
                }
                defaults = map;
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Fetches the template and activates it; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                // Each call goes to the server again, whereas the library reuses its fetched
                // template until the minimum fetch interval has passed, which is twelve hours
                // unless set.
                Map<String, String> fetched = fetch();
                boolean changed = !fetched.equals(activated);
                activated = fetched;
                source.setResult(changed);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    private Map<String, String> fetch() throws Exception {
        String base = System.getProperty("stub.server.url");
        if (base == null) throw new IllegalStateException("stub.server.url is not set");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/remoteconfig/values.json").openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != 200) throw new IOException("Remote Config template: HTTP " + code);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, String.valueOf(json.get(key)));
            }
            return map;
        } finally {
            connection.disconnect();
        }
    }
}
