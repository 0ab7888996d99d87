/*
 * Builds crash events, enriches them, and stores or sends them as reports. create wires a
 * ReportDataCapture, an EventStore and a ReportSender whose ReportQueue encodes reports through a
 * json transport. persistEvent captures the throwable, the given thread and optionally every other
 * thread into a CrashEvent. It adds log text and custom and internal keys through enrichReport,
 * then rollout assignments through addLogEntries, and records the result either directly through
 * the EventStore or through a PersistEventTask on the disk writer. sendUnsentReports reads stored
 * report files, fills in any missing installation id and auth token, and queues or sends each one.
 * findExitInfo matches exit records against the session's start-time file.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.function.Predicate;

public final class CrashlyticsController {
    public final AppConfig2 idManager;
    /**
     * Its disk writer receives events persisted without all threads, so those writes happen off
     * the calling thread.
     */
    public final BackingStore asyncExecutor;
    public final ReportDataCapture dataCapture;
    public final EventStore reportStore;
    public final ReportSender reportSender;
    /**
     * Despite the type, enrichReport reads this monitor's state label and uses it as the event's
     * log content.
     */
    public final ConnectivityMonitor settings;
    /**
     * Supplies the custom keys, internal keys and rollout entry buffer that enrichReport and
     * addLogEntries copy into each event.
     */
    public final PendingWrites sessionData;

    public CrashlyticsController(ReportDataCapture dataCapture, EventStore reportStore, ReportSender reportSender, ConnectivityMonitor settings, PendingWrites sessionData, AppConfig2 idManager, BackingStore asyncExecutor) {
        this.dataCapture = dataCapture;
        this.reportStore = reportStore;
        this.reportSender = reportSender;
        this.settings = settings;
        this.sessionData = sessionData;
        this.idManager = idManager;
        this.asyncExecutor = asyncExecutor;
    }

    /**
     * Builds the controller's collaborators from the given parts; the event store and data capture
     * share androidKeysetBuilder, whose settings also configure the report queue.
     */
    public static CrashlyticsController create(Context context, AppConfig2 appConfig2, CrashFileStore crashFileStore, AppMetadata2 appMetadata2, ConnectivityMonitor connectivityMonitor, PendingWrites pendingWrites, MultiRoleHolder multiRoleHolder, AndroidKeysetBuilder androidKeysetBuilder, ClosableHandle closableHandle, ExclusiveFileMarker exclusiveFileMarker, BackingStore backingStore) {
        ReportDataCapture dataCapture = new ReportDataCapture(context, appConfig2, appMetadata2, multiRoleHolder, androidKeysetBuilder);
        EventStore eventStore = new EventStore(crashFileStore, androidKeysetBuilder, exclusiveFileMarker);
        ReportJsonTransform reportTransform = ReportSender.REPORT_TRANSFORM;
        // The transport runtime is initialized with the context before its instance is fetched on
        // the next line.
        TransportRuntime.initialize(context);
        // Reports leave through an encoder using ReportSender.REPORT_ENCODER with a json payload
        // encoding, bound to the sender's endpoint and key.
        TaggedHolder reportTransport = TransportRuntime.getInstance().toEncodedEvent(new EncodedEvent(ReportSender.DESTINATION_ENDPOINT, ReportSender.DESTINATION_KEY))
                .createEncoder("FIREBASE_CRASHLYTICS_REPORT", new PayloadEncoding("json"), ReportSender.REPORT_ENCODER);
        ReportQueue reportQueue = new ReportQueue(reportTransport, androidKeysetBuilder.getSettings(), closableHandle);
        ReportSender sender = new ReportSender(reportQueue);
        return new CrashlyticsController(dataCapture, eventStore, sender, connectivityMonitor, pendingWrites, appConfig2, backingStore);
    }

    /**
     * Returns a rebuilt event with the monitor's log text and the key lists added; the caller's
     * event is only read, and a null label or two empty key lists leave those parts as they were.
     */
    public static CrashEvent enrichReport(CrashEvent event, ConnectivityMonitor connectivityMonitor, PendingWrites pendingWrites, Map extraAttributes) {
        EventBuilder builder = new EventBuilder(event);
        String logs = ((Closeable2) connectivityMonitor.state).getLabel();
        if (logs != null) {
            ByteWrapperHolder logBuilder = new ByteWrapperHolder((byte) 5);
            logBuilder.setContent(logs);
            builder.setLog(logBuilder.build());
        }
        // With no extra attributes the stored custom keys are used as they are; otherwise a copy
        // of them is merged with the extras, and the store itself is not modified here.
        boolean empty = extraAttributes.isEmpty();
        AttributeHolder customKeys = (AttributeHolder) pendingWrites.customKeys;
        Map localAttrs;
        if (empty) {
            CustomKeysMap store = (CustomKeysMap) ((AtomicMarkableReference) customKeys.markedReference).getReference();
            // Copying the entries while holding the store's lock yields one consistent snapshot.
            synchronized (store) {
                localAttrs = Collections.unmodifiableMap(new HashMap<>(store.entries));
            }
        } else {
            CustomKeysMap store = (CustomKeysMap) ((AtomicMarkableReference) customKeys.markedReference).getReference();
            Map currentAttrs;
            synchronized (store) {
                currentAttrs = Collections.unmodifiableMap(new HashMap<>(store.entries));
            }
            HashMap merged = new HashMap<>(currentAttrs);
            // Keys and values are cut to 1024 chars; new keys are skipped once 64 are present.
            for (Map.Entry entry : (Set<Map.Entry>) extraAttributes.entrySet()) {
                String attrKey = CustomKeysMap.sanitize(1024, (String) entry.getKey());
                // The cap applies only to new keys: with 64 keys present, an extra whose cut key
                // already exists still replaces its value, while an unseen key is dropped.
                if (merged.size() >= 64 && !merged.containsKey(attrKey)) {
                    continue;
                }
                merged.put(attrKey, CustomKeysMap.sanitize(1024, (String) entry.getValue()));
            }
            localAttrs = Collections.unmodifiableMap(merged);
        }
        List localList = buildSortedKeyValues(localAttrs);
        CustomKeysMap internalStore = (CustomKeysMap) ((AtomicMarkableReference) ((AttributeHolder) pendingWrites.internalKeys).markedReference).getReference();
        Map globalAttrs;
        synchronized (internalStore) {
            globalAttrs = Collections.unmodifiableMap(new HashMap<>(internalStore.entries));
        }
        List globalList = buildSortedKeyValues(globalAttrs);
        // When both lists are empty the event's app section is left untouched.
        if (!localList.isEmpty() || !globalList.isEmpty()) {
            AppStateValue app = (AppStateValue) event.app;
            ApplicationDataBuilder appBuilder = new ApplicationDataBuilder(app);
            appBuilder.setCustomAttributes(localList);
            appBuilder.setInternalKeys(globalList);
            builder.setApp(appBuilder.build());
        }
        return builder.build();
    }

    /**
     * Turns each map entry into a key-value item and sorts the items with the comparator, so their
     * order does not depend on hash map iteration; an empty map yields an empty list, and the
     * result is unmodifiable.
     */
    public static List buildSortedKeyValues(Map map) {
        ArrayList entries = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            KeyValueBuilder keyValue = new KeyValueBuilder((byte) 0);
            keyValue.setKey((String) entry.getKey());
            keyValue.setValue((String) entry.getValue());
            entries.add(keyValue.build());
        }
        Collections.sort(entries, new MultiTypeComparator((byte) 4));
        return Collections.unmodifiableList(entries);
    }

    /**
     * Converts every buffered rollout entry to an assignment and attaches them as the event's log
     * entries; with no entries the same event object is returned.
     */
    public static CrashEvent addLogEntries(CrashEvent event, PendingWrites pendingWrites) {
        List buffers = ((EntryBuffer) pendingWrites.entryBuffer).getEntries();
        ArrayList messages = new ArrayList();
        for (int i = 0; i < buffers.size(); i++) {
            messages.add(((RolloutAssignments) buffers.get(i)).toAssignment());
        }
        if (!messages.isEmpty()) {
            EventBuilder builder = new EventBuilder(event);
            RolloutAssignmentList logData = new RolloutAssignmentList((byte) 0);
            logData.setRolloutAssignments(messages);
            builder.setLogEntries(logData.build());
            return builder.build();
        }
        return event;
    }

    /**
     * Reads the stream in 8 KB chunks into memory and decodes all bytes as UTF-8 once at the end,
     * so a character split across chunks decodes intact; closing the buffered stream also closes
     * the given one.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        try (BufferedInputStream bis = new BufferedInputStream(inputStream); ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            while (true) {
                int bytesRead = bis.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                baos.write(buffer, 0, bytesRead);
            }
            return baos.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Reads every stored report file, optionally keeps only those for one session, and returns a
     * task that completes once each report's send task and its continuation have run.
     */
    public final Task sendUnsentReports(String sessionId, Executor executor) {
        ArrayList unsentFiles = this.reportStore.listAllFiles();
        ArrayList readReports = new ArrayList();
        for (File file : (ArrayList<File>) unsentFiles) {
            try {
                String json = EventStore.readFile(file);
                readReports.add(ReportWithSessionId.create(ReportJsonTransform.parseReport(json), file.getName(), file));
            } catch (IOException e) {
                Objects.toString(file);
                // A file that cannot be read is deleted, so later calls do not keep hitting it.
                file.delete();
            }
        }
        ArrayList tasks = new ArrayList();
        for (ReportWithSessionId report : (ArrayList<ReportWithSessionId>) readReports) {
            // A null sessionId sends reports of every session; otherwise reports of other sessions
            // are skipped.
            if (sessionId != null && !sessionId.equals(report.getSessionId())) {
                continue;
            }
            ReportSender sender = this.reportSender;
            String installId = ((Report) report.getReport()).firebaseInstallationId;
            // If either the installation id or the auth token is missing, fresh ids are fetched
            // and both fields are replaced through two builder passes, keeping the session id and
            // file.
            if (installId == null || ((Report) report.getReport()).firebaseAuthenticationToken == null) {
                InstallationIds installIds = this.idManager.fetchInstallIds(true);
                ReportBuilder reportData = report.getReport();
                String newInstallId = installIds.installId;
                ReportBuilder idBuilder = reportData.toBuilder();
                ((Report) idBuilder).firebaseInstallationId = newInstallId;
                Report withInstallId = idBuilder.build();
                String newAuthToken = installIds.authToken;
                ReportBuilder tokenBuilder = withInstallId.toBuilder();
                ((Report) tokenBuilder).firebaseAuthenticationToken = newAuthToken;
                report = ReportWithSessionId.create(tokenBuilder.build(), report.getSessionId(), report.getReportFile());
            }
            // A given session id takes the capacity-checked queue path; a null one calls
            // sendReport directly.
            boolean queueReport = sessionId != null;
            ReportQueue queue = sender.queue;
            ArrayBlockingQueue pendingQueue = queue.pendingQueue;
            TaskCompletionSource source;
            // Holding the pending queue's lock keeps the size check and the hand-off to the
            // executor together.
            synchronized (pendingQueue) {
                source = new TaskCompletionSource<>();
                if (queueReport) {
                    ((AtomicInteger) queue.counters.recordedCount).getAndIncrement();
                    // Below capacity the report runs as a QueuedReportTask; when full it is
                    // counted as dropped. Either way the source is completed with the report at
                    // once, not after delivery.
                    if (queue.pendingQueue.size() < queue.capacity) {
                        queue.pendingQueue.size();
                        queue.executor.execute(new QueuedReportTask(queue, report, source, (byte) 2));
                        source.trySetResult(report);
                    } else {
                        queue.handleQueueFull();
                        ((AtomicInteger) queue.counters.droppedCount).getAndIncrement();
                        source.trySetResult(report);
                    }
                } else {
                    queue.sendReport(report, source);
                }
            }
            // Each send task is continued on the given executor by ReportSentContinuation, and
            // whenAll joins them all.
            tasks.add(source.getTask().continueWith(executor, new ReportSentContinuation(this)));
        }
        return Tasks.whenAll(tasks);
    }

    /**
     * Returns the first exit record in list order that is stamped no earlier than the
     * last-modified time of the id's start-time file and is accepted by the predicate, or null; a
     * missing file gives lastModified 0, so any record with a non-negative timestamp passes the
     * time check.
     */
    public final ApplicationExitInfo findExitInfo(String appId, List appExitInfos, Predicate predicate) {
        long lastModified = this.reportStore.store.resolveFile(appId, "start-time").lastModified();
        for (Object exitInfo : appExitInfos) {
            ApplicationExitInfo appExitInfo = DispatchingCallback.asApplicationExitInfo(exitInfo);
            if (appExitInfo.getTimestamp() >= lastModified && predicate.test(appExitInfo)) {
                return appExitInfo;
            }
        }
        return null;
    }

    /**
     * Captures a throwable into a full crash event and records it; isCrash is true only for the
     * type "crash" and is passed on to the store.
     */
    public final void persistEvent(Throwable throwable, Thread thread, String eventType, EventMetadata eventInfo, boolean includeAllThreads) {
        boolean isCrash = eventType.equals("crash");
        long timestamp = eventInfo.getTimestamp();
        ReportDataCapture capture = this.dataCapture;
        Context context = capture.context;
        int orientation = context.getResources().getConfiguration().orientation;
        MultiRoleHolder stackTraceTrimmer = capture.stackTraceTrimmer;
        LayoutStateHolder trimmed = LayoutStateHolder.fromThrowable(throwable, stackTraceTrimmer);
        EventBuilder builder = new EventBuilder();
        builder.setType(eventType);
        builder.setTimestamp(timestamp);
        AbstractProcessDetails currentProcess = ProcessDetailsProvider.INSTANCE.getCurrentProcess(context);
        int importance = ((ProcessDetails) currentProcess).importance;
        // Importance above 0 maps to background unless it is exactly 100: 100 gives false, 300
        // gives true, and 0 or below leaves it null.
        Boolean background = importance > 0 ? Boolean.valueOf(importance != 100) : null;
        ApplicationDataBuilder execBuilder = new ApplicationDataBuilder();
        execBuilder.setBackground(background);
        execBuilder.setCurrentProcess(currentProcess);
        execBuilder.setAppProcesses(ProcessDetailsProvider.getAppProcesses(context));
        execBuilder.setOrientation(orientation);
        RequestBuilder2 executionBuilder = new RequestBuilder2();
        ArrayList threads = new ArrayList();
        StackTraceElement[] stackTrace = (StackTraceElement[]) trimmed.thirdValue;
        ThreadBuilder threadBuilder = new ThreadBuilder();
        threadBuilder.setName(thread.getName());
        // The given thread comes first, with importance 4 and frames built with 4; other threads
        // get 0.
        threadBuilder.setImportance(4);
        threadBuilder.setFrames(ReportDataCapture.buildFrames(stackTrace, 4));
        threads.add(threadBuilder.build());
        // With includeAllThreads every other live thread's trimmed stack is appended; the equals
        // check keeps the given thread from appearing twice.
        if (includeAllThreads) {
            for (Map.Entry entry : Thread.getAllStackTraces().entrySet()) {
                Thread key = (Thread) entry.getKey();
                if (!key.equals(thread)) {
                    StackTraceElement[] trimmedElements = stackTraceTrimmer.trimStackTrace((StackTraceElement[]) entry.getValue());
                    ThreadBuilder threadBuilder2 = new ThreadBuilder();
                    threadBuilder2.setName(key.getName());
                    threadBuilder2.setImportance(0);
                    threadBuilder2.setFrames(ReportDataCapture.buildFrames(trimmedElements, 0));
                    threads.add(threadBuilder2.build());
                }
            }
        }
        executionBuilder.setItems(Collections.unmodifiableList(threads));
        executionBuilder.setMetadata(ReportDataCapture.buildException(trimmed, 0));
        SignalBuilder signalBuilder = new SignalBuilder();
        signalBuilder.setName("0");
        signalBuilder.setCode("0");
        signalBuilder.setAddress(0L);
        executionBuilder.setSignal(signalBuilder.build());
        executionBuilder.setBinaries(capture.buildModuleList());
        execBuilder.setExecution(executionBuilder.build2());
        builder.setApp(execBuilder.build());
        builder.setDevice(capture.buildDeviceData(orientation));
        CrashEvent event = builder.build();
        Map attributes = eventInfo.getAttributes();
        ConnectivityMonitor settings = this.settings;
        PendingWrites sessionData = this.sessionData;
        // Log text and keys go in first, then rollout entries are attached to that enriched event.
        CrashEvent record = addLogEntries(enrichReport(event, settings, sessionData, attributes), sessionData);
        // Without all threads the write is queued on the disk writer and this method returns
        // before it happens; with all threads the store records it on the calling thread.
        if (!includeAllThreads) {
            ((SerialExecutor) this.asyncExecutor.diskWriter).submit(new PersistEventTask(this, record, eventInfo, isCrash));
            return;
        }
        this.reportStore.recordEvent(record, eventInfo.getSessionId(), isCrash);
    }
}
