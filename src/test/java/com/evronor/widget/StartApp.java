/*
 * Runs the app, or one of its widgets, under Robolectric from a plain main method and records what
 * it shows. main passes its three arguments on as system properties and runs the single test
 * Screen.show through JUnitCore in the same process. show starts the stub servers, then either
 * places the widget or launches the activity and follows its forwards. Both paths hand the
 * resulting view to writeScreen, which writes an indented view tree and a rendered PNG. The
 * process exits with 0 only when that run passed.
 */
package com.evronor.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric from its manifest: the launcher activity, or the activity named as the
 * first argument (a class name, or one starting with "." under the app's package); or, with a widget
 * provider as the second argument, places that widget (see placeWidget). Activities that forward to
 * another one are followed. What the screen shows is written to target/screen.txt (view tree) and
 * target/screen.png.
 */
public final class StartApp {

    public static void main(String[] args) {
        // A missing argument becomes an empty string, which show reads as none given.
        System.setProperty("start.activity", args.length > 0 ? args[0] : "");
        System.setProperty("start.widget", args.length > 1 ? args[1] : "");
        System.setProperty("start.choice", args.length > 2 ? args[2] : "");
        // JUnitCore runs in this JVM, so the properties set above are what Screen.show reads.
        Result result = new JUnitCore().run(Screen.class);
        // JUnitCore prints nothing itself, so each failure's stack trace is written to standard
        // error.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // System.exit ends the process even while servers started by the run still have threads
        // alive, and reports pass or fail as 0 or 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            String name = System.getProperty("start.activity", "");
            // With no name the manifest's launcher intent is used; a leading dot is prefixed with
            // the package, so .SomeActivity becomes the package name followed by .SomeActivity.
            Intent intent = name.isEmpty()
                    ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    : new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
            // The outside hosts' stand-ins: the file server (stubs/data) and Firebase's start-up
            stub.StubServer.start();
            com.evronor.widget.presentation.view.home.HomeTestSupport.start();
            String widget = System.getProperty("start.widget", "");
            // Given a widget provider, the activity argument is ignored and the run ends after the
            // widget is written.
            if (!widget.isEmpty()) {
                placeWidget(context, new ComponentName(context.getPackageName(), widget.startsWith(".") ? context.getPackageName() + widget : widget));
                return;
            }
            Activity activity = launch(intent);
            // An activity that forwards has started the next one and is finishing; at most five
            // hops are followed so a loop of forwards cannot run forever, and the chain stops when
            // nothing was started.
            for (int hop = 0; hop < 5 && activity.isFinishing(); hop++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                activity = launch(next);
            }
            // If the fifth hop is still finishing, it is shown anyway and marked as finishing.
            System.out.println("Showing " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            writeScreen(activity.getClass().getName(), activity.getWindow().getDecorView());
        }

        /** Writes the view tree under the title to target/screen.txt (and prints it) and the view to target/screen.png. */
        private static void writeScreen(String title, View root) throws IOException {
            StringBuilder tree = new StringBuilder(title).append('\n');
            describe(root, 0, tree);
            File out = new File("target");
            // The directory is relative to the working directory; mkdirs does nothing if it
            // already exists.
            out.mkdirs();
            java.nio.file.Files.write(new File(out, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(tree);
            writePng(root, new File(out, "screen.png"));
        }

        private static Activity launch(Intent intent) throws ClassNotFoundException {
            // Only what the manifest declares can be started
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                throw new ActivityNotFoundException("Not in the manifest: " + intent.getComponent());
            }
            // asSubclass throws ClassCastException if the manifest entry's class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible, so
            // its decor view is laid out before it is described.
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /**
         * Places a widget of the provider as a launcher does: binds a new id, runs the provider's configure
         * activity (clicking the view named by -Dchoice, if any) and writes what the widget then shows.
         */
        private static void placeWidget(Context context, ComponentName provider) throws Exception {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Without this permission bindAppWidgetIdIfAllowed would refuse to bind, as it does
            // for an app the user has not allowed.
            shadowOf(manager).setAllowedToBindAppWidgets(true);
            AppWidgetHost host = new AppWidgetHost(context, 1);
            // The id is set to 1, so the output always names widget 1.
            shadowOf(host).setAppWidgetIdToAllocate(1);
            int id = host.allocateAppWidgetId();
            manager.bindAppWidgetIdIfAllowed(id, provider);
            ActivityInfo receiver = context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
            String configure = null;
            // The receiver's metadata holds the appwidget-provider XML resource, which names the
            // configure activity.
            try (XmlResourceParser xml = context.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))) {
                // Each start tag is checked for an android:configure attribute, and the loop ends
                // at the first one found or at the end of the document; configure stays null when
                // no tag has one.
                while (xml.next() != XmlResourceParser.END_DOCUMENT && configure == null) {
                    if (xml.getEventType() == XmlResourceParser.START_TAG) {
                        configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
                    }
                }
            }
            View shown = null;
            if (configure != null) {
                // The id is passed the way a launcher passes it, so the activity stores its choice
                // for this widget.
                Activity activity = launch(new Intent().setClassName(context, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
                String choice = System.getProperty("start.choice", "");
                if (!choice.isEmpty()) {
                    // The choice is a view id name such as a button's id, turned into its resource
                    // id and clicked.
                    activity.findViewById(context.getResources().getIdentifier(choice, "id", context.getPackageName())).performClick();
                }
                // Up to 200 rounds of 10 ms, about two seconds, for the configure activity to
                // finish after the choice.
                for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                // A configure activity still open is shown in place of the widget, since the
                // widget has nothing to draw yet.
                if (!activity.isFinishing()) {
                    System.out.println("The configure screen waits for a choice (-Dchoice=<view id>):");
                    shown = activity.getWindow().getDecorView();
                }
            }
            // Polls up to 200 times at 20 ms, about four seconds, for the provider to give the
            // widget a view.
            for (int i = 0; i < 200 && shown == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                shown = shadowOf(manager).getViewFor(id);
                Thread.sleep(20);
            }
            writeScreen("widget " + id + " of " + provider.getClassName(), shown);
        }

        private static void describe(View view, int depth, StringBuilder out) {
            // Each level is indented two spaces.
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // Ids that are not resource entries make getResourceEntryName throw
                    // Resources.NotFoundException, a RuntimeException, so the raw number is
                    // written instead.
                    out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException ignored) {
                    out.append(" #").append(view.getId());
                }
            }
            // Only views that are not VISIBLE are marked, as gone or invisible.
            if (view.getVisibility() != View.VISIBLE) out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
            // Empty text is left out, so only views with something to read show a quoted string.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            out.append('\n');
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Depth-first, children in order, so the text reads top to bottom as the tree
                // nests.
                for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
            }
        }

        private static void writePng(View root, File file) throws IOException {
            // A widget view is never laid out by a window and has width 0; it then gets 1080 by
            // 1920 and is measured and laid out at exactly that size before drawing.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
    }
}
