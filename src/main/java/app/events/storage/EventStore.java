/*
 * Stores session events as UTF-8 text files under per-session directories and keeps each session's
 * count of regular event files within a configured limit. Each file is named "event", a ten-digit
 * sequence number and, for normal events, a trailing "_". persistEvent serializes the event,
 * writes the file, then trims the oldest-sorted regular files. The "_" files are excluded from the
 * filter, so the trim never counts or deletes them. The remaining methods list event files across
 * the current and legacy directories and list session ids.
 */
package app.events.storage;

import android.util.Log;


import common.EventFileComparator;
import common.FileCollection;

import compare.FileComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import report.Report;

import reportsettings.SettingsHolder;
import reportsettings.SettingsProvider;

import serialization.EventSerializer;

public final class EventStore {

    public static final int MAX_FILES = 15;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public static final FileComparator OLDEST_FIRST = new FileComparator(2);
    /**
     * Mode 1 accepts every name starting with "event", including the "_" variants.
     */
    public static final EventFileFilter EVENT_FILTER = new EventFileFilter(1);

    public final SessionDirectories fileStore;
    public final SettingsHolder configProvider;
    public final FileCollection sessionDirs;
    /**
     * Shared by every persistEvent call on this store and starting at 0 for each new instance.
     * getAndIncrement gives each call a distinct number even across threads.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);

    public EventStore(SessionDirectories files,
                      SettingsProvider config,
                      FileCollection dirs) {
        super();
        fileStore = files;
        configProvider = config;
        sessionDirs = dirs;
    }

    public static void deleteFiles(List<File> files) {
        for (File e : files) {
            e.delete();
        }
    }

    /**
     * Reads the file in 8192-byte chunks until read reports end of stream. It decodes the whole
     * buffer once at the end, so multi-byte UTF-8 characters split across chunks still decode
     * correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] bytes = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            while (true) {
                int bytesRead = fis.read(bytes);
                if (bytesRead <= 0) {
                    break;
                }
                output.write(bytes, 0, bytesRead);
            }
        }
        return new String(output.toByteArray(), UTF8);
    }

    /**
     * FileOutputStream without append truncates any existing file. try-with-resources closes the
     * stream even when the write throws, and the exception still propagates.
     */
    public static void writeFile(File file, String contents) throws IOException {
        try (OutputStreamWriter fsw = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            fsw.write(contents);
        }
    }

    /**
     * Current and legacy event files are merged and sorted together. Legacy session files are
     * sorted separately and appended after them, so they always come last whatever their order
     * under OLDEST_FIRST.
     */
    public final ArrayList listAllEventFiles() {
        ArrayList paths = new ArrayList();
        paths.addAll(SessionDirectories.filesOf(fileStore.eventsDir.listFiles()));
        paths.addAll(SessionDirectories.filesOf(fileStore.legacyEventsDir.listFiles()));
        Collections.sort(paths, OLDEST_FIRST);
        List list = SessionDirectories.filesOf(fileStore.legacySessionsDir.listFiles());
        Collections.sort(list, OLDEST_FIRST);
        paths.addAll(list);
        return paths;
    }

    /**
     * Session directory names are sorted in natural String order and returned reversed, so the
     * lexicographically greatest id comes first.
     */
    public final NavigableSet listSessionIds() {
        return (new TreeSet(SessionDirectories.filesOf(fileStore.sessionsDir.list())))
                .descendingSet();
    }

    public final void persistEvent(
            Report.Session.Event event,
            String sessionId,
            boolean isNormal) {
        // The limit is read from the settings on every call, so a changed setting applies from the
        // next persisted event.
        int maxEvents = ((SettingsProvider) configProvider).getSettings().sessionData.maxEvents;
        SERIALIZER.getClass();
        String data = EventSerializer.INSTANCE.encode(event);
        Object[] args = new Object[]{
                sequenceNumber.getAndIncrement()
        };
        // Example: sequence 42 with isNormal true gives "event0000000042_"; with isNormal false it
        // gives "event0000000042". Locale.US keeps the digits ASCII, and zero-padding makes name
        // order follow numeric order.
        String suffix = "event" + String.format(Locale.US,
                "%010d",
                args) + (isNormal ? "_" : "");

        // A failed write is only logged; the trim below still runs.
        try {
            File file = fileStore.fileFor(sessionId, suffix);
            writeFile(file, data);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        EventFileFilter filter = new EventFileFilter(0);
        File sessionDir = new File(fileStore.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List files = SessionDirectories.filesOf(sessionDir.listFiles(filter));
        Collections.sort(files, new EventFileComparator(1));
        int size = files.size();

        // Delete from the front of the sorted list until no more than maxEvents remain.
        for (File f : (List<File>) files) {
            // Example: with maxEvents 8 and 10 matching files, the first two in sorted order are
            // deleted and the loop stops at size 8. A limit of 0 or below deletes every matching
            // file.
            if (size <= maxEvents) {
                break;
            }
            SessionDirectories.deleteFile(f);
            size--;
        }
    }
}
