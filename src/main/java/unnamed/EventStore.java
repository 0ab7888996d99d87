/*
 * Persists crash events as JSON files, one per event, under per-session directories, then folds
 * closed sessions into report files. recordEvent writes an event under a sequence-numbered name
 * and trims the session's event files to a configured maximum. finalizeReports later reads every
 * other session's events, writes one report per session and deletes the session directory.
 * listAllFiles gathers the reports, priority and native ones first. The atomic sequence counter is
 * shared by all recordEvent calls on this instance, giving each event it writes an increasing
 * number.
 */
package unnamed;

import android.os.Build;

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
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore
{
    public final CrashFileStore store;
    public final AndroidKeysetBuilder config;
    public final ExclusiveFileMarker clock;
    public final AtomicInteger sequence = new AtomicInteger(0);
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte ENTRY_VERSION = 0x0F;
    public static final EventSerializer EVENT_SERIALIZER = new EventSerializer();
    public static final MultiComparator FILE_COMPARATOR = new MultiComparator((byte) 2);
    public static final PrefixFileFilter DIRECTORY_FILTER = new PrefixFileFilter((byte) 2);

    public EventStore(CrashFileStore store, AndroidKeysetBuilder config, ExclusiveFileMarker clock)
    {
        this.store = store;
        this.config = config;
        this.clock = clock;
    }

    /**
     * Reads the whole file in 8 KB chunks and decodes it as UTF-8; the input stream is closed even
     * if a read throws.
     */
    public static String readFile(File file) throws IOException
    {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try (FileInputStream in = new FileInputStream(file))
        {
            int n;

            while ((n = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, n);
            }
        }

        return new String(out.toByteArray(), UTF_8);
    }

    /**
     * Return values of delete are ignored, so a file that can't be deleted is passed over without
     * notice.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Overwrites the file with content encoded as UTF-8; try-with-resources closes the writer,
     * then the file stream.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file);
             OutputStreamWriter writer = new OutputStreamWriter(out, UTF_8)) {
            writer.write(content);
        }
    }

    public final NavigableSet<String> listDescendingNames()
    {
        // Names in openSessionsDir in descending string order, so finalizeReports visits sessions
        // from the greatest name down.
        List<String> list = CrashFileStore.asFixedList(((File) store.openSessionsDir).list());
        return (new TreeSet<>(list)).descendingSet();
    }

    public final void recordEvent(CrashEvent event, String sessionId, boolean forceKeep)
    {
        CrashFileStore store = this.store;
        // The cap on event files kept per session is read from the current settings on each call.
        int maxFiles = ((SessionLimits) config.getSettings().sessionData).maxCustomExceptionEvents;
        String value = EventSerializer.ENCODER.serialize(event);
        Object[] objects = new Object[1];
        // Example: sequence 42 becomes "0000000042"; Locale.US keeps the digits ASCII. With
        // forceKeep the "_" suffix is passed, which finalizeReports treats as a crash marker.
        objects[0] =sequence.getAndIncrement();
        String name = HashUtils.buildName("event", String.format(Locale.US, "%010d", objects), forceKeep ? "_" : "");

        try
        {
            // A failed write is ignored and trimming below still runs.
            writeFile(store.resolveFile(sessionId, name), value);
        }
        catch (IOException e)
        {
        }

        PrefixFileFilter filter = DIRECTORY_FILTER;
        File dir = new File((File) store.openSessionsDir, sessionId);

        // Ensures the directory exists before it is listed.
        dir.mkdirs();

        List<File> files;
        files = CrashFileStore.asFixedList(dir.listFiles(filter));
        Collections.sort(files, new MultiTypeComparator((byte) 0));
        int remaining = files.size();

        // Delete the oldest event files until at most maxFiles remain.
        for (File file : files)
        {
            // Example: with 10 event files and maxFiles 8, the first two in sorted order are
            // deleted and the loop stops at 8 remaining.
            if (remaining <= maxFiles) break;

            CrashFileStore.deleteRecursively(file);
            --remaining;
        }
    }

    /**
     * Only on SDK 37 and up, and only for "crash" or "ndk-crash" events, a
     * "profiling-manager-info" file in the session is loaded and mapped onto the event. If the
     * file is absent or the flatMap step yields an empty Optional, the event comes back unchanged.
     */
    public final CrashEvent withProfilingInfo(String sessionId, CrashEvent event)
    {
        String type = event.type;

        if (Build.VERSION.SDK_INT >= 37 && (type.equals("crash") || type.equals("ndk-crash")))
        {
            Optional optional = Optional.of(store.resolveFile(sessionId, "profiling-manager-info"));
            Optional existing = optional.filter(new FileExistsPredicate((byte) 1));
            Optional loaded = existing.flatMap(new ByteFunction((byte) 1));
            Optional mapped = loaded.map(new ValueMapper(event, (byte) 0));
            return (CrashEvent) mapped.orElse(event);
        }
        else
        {
            return event;
        }
    }

    /**
     * Builds the send order: priority and native reports sorted together by FILE_COMPARATOR, then
     * regular reports sorted on their own, so every priority or native file precedes every regular
     * one.
     */
    public final ArrayList listAllFiles()
    {
        List<File> reportFiles = new ArrayList();
        List<File> files = CrashFileStore.asFixedList(((File) store.priorityReportsDir).listFiles());
        reportFiles.addAll(files);
        List<File> nativeFilesList = CrashFileStore.asFixedList(((File) this.store.nativeReportsDir).listFiles());
        reportFiles.addAll(nativeFilesList);
        Collections.sort(reportFiles, FILE_COMPARATOR);
        List<File> legacyFiles = CrashFileStore.asFixedList(((File) store.reportsDir).listFiles());
        Collections.sort(legacyFiles, FILE_COMPARATOR);
        reportFiles.addAll(legacyFiles);
        // The cast holds because reportFiles was created as an ArrayList.
        return (ArrayList) reportFiles;
    }

    /**
     * Closes every open session but currentSessionId into a report: the session's events in write
     * order, its user id and its end time, as one JSON file named by the session id. A session
     * with a crash event ("_" suffix) goes to the priority reports. The session directory is
     * removed either way, so a session without events leaves no report.
     */
    public final void finalizeReports(String currentSessionId, long sessionEndTime)
    {
        for (String sessionId : listDescendingNames())
        {
            // The live session keeps its directory and gets no report.
            if (sessionId.equals(currentSessionId))
            {
                continue;
            }
            File sessionDir = new File((File) store.openSessionsDir, sessionId);
            List<File> events = new ArrayList<>(CrashFileStore.asFixedList(sessionDir.listFiles(DIRECTORY_FILTER)));
            if (!events.isEmpty())
            {
                // Zero-padded sequence numbers make name order the write order.
                Collections.sort(events);
                boolean hasCrash = false;
                JSONArray eventArray = new JSONArray();
                for (File event : events)
                {
                    try
                    {
                        eventArray.put(new JSONObject(readFile(event)));
                        // hasCrash is set only by events that parsed, so a "_" file that fails to
                        // parse does not route the report to the priority directory.
                        hasCrash |= event.getName().endsWith("_");
                    }
                    catch (IOException | JSONException e)
                    {
                        // An unreadable event is left out of the report.
                    }
                }
                try
                {
                    JSONObject report = new JSONObject();
                    report.put("sessionId", sessionId);
                    report.put("endedAt", sessionEndTime);
                    // A null user id just leaves the "userId" key out of the report.
                    String userId = new SessionStorage(store).readUserId(sessionId);
                    if (userId != null)
                    {
                        report.put("userId", userId);
                    }
                    report.put("events", eventArray);
                    File dir = (File) (hasCrash ? store.priorityReportsDir : store.reportsDir);
                    // The report file is named by the session id, so a later report for the same
                    // id overwrites it.
                    writeFile(new File(dir, sessionId), report.toString());
                }
                catch (IOException | JSONException e)
                {
                    // The session's events are dropped with the directory.
                }
            }
            CrashFileStore.deleteRecursively(sessionDir);
        }
    }
}
