package w6;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Firebase's FirebaseApp under its short name: c() is getInstance(), a() the not-deleted check that
 * getApplicationContext() makes, and field a the application context.
 */
public final class e_2 {
    public final FirebaseApp app;
    public final Context a;

    public e_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public static e_2 c() {
        return new e_2(FirebaseApp.getInstance());
    }

    public void a() {
        app.getApplicationContext();
    }
}
