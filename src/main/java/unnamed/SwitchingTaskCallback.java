/*
 * Holds one callback object that serves several unrelated jobs, chosen by a mode byte and three
 * untyped captured objects. The objects are cast differently in each mode. In onComplete, mode 1
 * builds auth and AppCheck headers before creating a call. Mode 2 starts a datastore stream with
 * client headers. Any other mode launches a review flow. In apply, mode 7 writes an event into
 * SQLite storage and any other mode reads event rows back. onSuccess, getValue, create and then
 * ignore the mode and use receiver, firstArg and secondArg as their own fixed types.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Shared callback whose behaviour is chosen by {@code switching_field}; the three captured
 * objects are interpreted differently for each mode.
 */
public final class SwitchingTaskCallback implements Continuation, OnCompleteListener, ObjectFactory, ValueSupplier, OnSuccessListener, Transformer {
    /**
     * Only onComplete (1, 2, anything else) and apply (7, anything else) branch on this value.
     */
    public final byte switching_field;
    public final Object firstArg;
    public final Object receiver;
    public final Object secondArg;

    /**
     * Fixes mode 1. The callback goes in receiver, and the two token tasks go in firstArg and
     * secondArg.
     */
    public SwitchingTaskCallback(Task authTokenTask, CredentialsApplier callback, Task appCheckTokenTask) {
        this.switching_field = 1;
        this.firstArg = authTokenTask;
        this.receiver = callback;
        this.secondArg = appCheckTokenTask;
    }

    /**
     * The caller must pass objects whose runtime types match the casts in the method the mode
     * reaches, or that method throws ClassCastException.
     */
    public SwitchingTaskCallback(Object receiver, Object firstArg, Object secondArg, byte mode) {
        this.switching_field = mode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In modes 1 and 2 the captured objects do the work. Mode 1 never reads the task argument, so
     * both captured token tasks should already be finished. A pending one has isSuccessful false
     * and a null exception, so it is handled as a failure.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.switching_field) {
            case 1: {
                Task authTokenTask = (Task) this.firstArg;
                CredentialsApplier callback = (CredentialsApplier) this.receiver;
                Task appCheckTokenTask = (Task) this.secondArg;
                Headers2 metadata = new Headers2();
                // A successful task with a null token adds no authorization header, and the call
                // still goes ahead.
                if (authTokenTask.isSuccessful()) {
                    String token = (String) authTokenTask.getResult();
                    LogUtil.log(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
                    if (token != null) {
                        // For a token "abc" the header value is "Bearer abc".
                        metadata.put(TokenProvider.AUTHORIZATION_KEY, "Bearer ".concat(token));
                    }
                } else {
                    Exception exception = authTokenTask.getException();
                    // A missing Auth API and a signed-out user both let the call proceed without
                    // authentication. Any other error fails the callback and stops.
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        LogUtil.log(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    } else if (exception instanceof FirebaseNoSignedInUserException) {
                        LogUtil.log(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                    } else {
                        LogUtil.log(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                        callback.fail(Status2.unauthenticated.withCause(exception));
                        return;
                    }
                }
                if (appCheckTokenTask.isSuccessful()) {
                    String appCheckToken = (String) appCheckTokenTask.getResult();
                    // A null or empty AppCheck token adds no header.
                    if (appCheckToken != null && !appCheckToken.isEmpty()) {
                        LogUtil.log(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                        metadata.put(TokenProvider.APP_CHECK_KEY, appCheckToken);
                    }
                } else {
                    Exception exception = appCheckTokenTask.getException();
                    // Only an unavailable AppCheck API is tolerated. Any other AppCheck failure
                    // fails the call, even when the auth token was fetched.
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        LogUtil.log(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                    } else {
                        LogUtil.log(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
                        callback.fail(Status2.unauthenticated.withCause(exception));
                        return;
                    }
                }
                // This is reached only after both token checks pass, so the early fail() calls
                // above never run into it. It throws when the callback has already completed.
                StateChecks.checkState("apply() or fail() already called", !callback.completed);
                Headers2 metadata2 = (Headers2) callback.headers;
                // The collected headers are merged into the callback's own headers object, and
                // that object is what create receives.
                metadata2.addHeaders(metadata);
                ContextHolder context = (ContextHolder) callback.context;
                // The callback's context stays attached only while the call is created. The
                // finally block restores the previous context even if create throws.
                ContextHolder previous = context.attach();
                EventSink2 clientCall;
                try {
                    RequestTransformer requestTransformer = (RequestTransformer) callback.channel;
                    Request2 callMethod = (Request2) callback.method;
                    CallConfig callOptions = (CallConfig) callback.callOptions;
                    StreamEventTracer[] streamTracerFactoryArray = (StreamEventTracer[]) callback.tracers;
                    clientCall = requestTransformer.create(callMethod, metadata2, callOptions, streamTracerFactoryArray);
                } finally {
                    context.detach(previous);
                }
                // Hands the created call to the callback, which finishes this path.
                callback.setStream(clientCall);
                return;
            }
            case 2: {
                // Mode 2 stores the call taken from the task's result in callHolder[0]. The
                // CallListener gets the same array, so it can reach that call.
                DatastoreContext channel = (DatastoreContext) this.receiver;
                ResponseListener[] callHolder = (ResponseListener[]) this.firstArg;
                StreamCallback pendingTask = (StreamCallback) this.secondArg;
                // getClass() is used only to throw NullPointerException when channel is null.
                channel.getClass();
                ResponseListener call = callHolder[0] = (ResponseListener) task.getResult();
                CallListener listener = new CallListener(channel, pendingTask, callHolder);
                Headers2 metadata3 = new Headers2();
                metadata3.put(DatastoreContext.X_GOOG_API_CLIENT_KEY, DatastoreContext.userAgentPrefix + " fire/26.6.0 grpc/");
                metadata3.put(DatastoreContext.RESOURCE_PREFIX_KEY, channel.databaseName);
                metadata3.put(DatastoreContext.REQUEST_PARAMS_KEY, channel.databaseName);
                FirebaseClientHeaders headerProvider = channel.sender;
                // Heartbeat, user-agent and app-id headers are added only when a sender exists and
                // both providers yield values. Otherwise the call carries only the three headers
                // above.
                if (headerProvider != null && headerProvider.heartBeatProvider.get() != null && headerProvider.userAgentProvider.get() != null) {
                    PendingTaskFlusher controller = (PendingTaskFlusher) headerProvider.heartBeatProvider.get();
                    int heartBeatCode;
                    // Both timeline blocks sit inside the controller lock. For callers that also
                    // lock the controller, the shouldSend check and the date write happen as one
                    // step.
                    synchronized (controller) {
                        long now = System.currentTimeMillis();
                        Timeline timeline = (Timeline) controller.storage.get();
                        boolean shouldSend;
                        synchronized (timeline) {
                            shouldSend = timeline.shouldSend(Timeline.GLOBAL_KEY, now);
                        }
                        // When sending is due, today's formatted date is stored and code 3 is
                        // chosen. Otherwise code 1 is used. The code is then mapped by
                        // HeartBeatCodes.toCode.
                        if (shouldSend) {
                            synchronized (timeline) {
                                String date = Timeline.formatNow(System.currentTimeMillis());
                                timeline.store.updateData(new WorkDatabaseAction(timeline, date));
                            }
                            heartBeatCode = 3;
                        } else {
                            heartBeatCode = 1;
                        }
                    }
                    byte heartBeat = HeartBeatCodes.toCode(heartBeatCode);
                    // A mapped value of 0 adds no log-type header. Any other value is sent as its
                    // decimal string.
                    if (heartBeat != 0) {
                        metadata3.put(FirebaseClientHeaders.LOG_TYPE_HEADER, Integer.toString(heartBeat));
                    }
                    metadata3.put(FirebaseClientHeaders.CLIENT_HEADER, ((UserAgentSource) headerProvider.userAgentProvider.get()).getUserAgent());
                    ProjectOptions options = headerProvider.sdkProvider;
                    if (options != null) {
                        String applicationId = options.applicationId;
                        // An empty application id is left out rather than sent as an empty header.
                        if (applicationId.length() != 0) {
                            metadata3.put(FirebaseClientHeaders.GMP_ID_HEADER, applicationId);
                        }
                    }
                }
                // The headers must be complete before onReady receives them. After that a mode-2
                // PendingWorkRunnable is queued on the stream, and onProgress(1) is called on the
                // stored call.
                call.onReady(listener, metadata3);
                pendingTask.stream.queue.enqueue(new PendingWorkRunnable(pendingTask, (byte) 2));
                callHolder[0].onProgress(1);
                return;
            }
            default: {
                // The default mode asks reviewManager to launch a review flow for the captured
                // activity. The completion goes to a mode-18 TaskCallbackDispatcher holding the
                // tracker.
                TaskDispatcher reviewManager = (TaskDispatcher) this.receiver;
                Activity activity = (Activity) this.firstArg;
                ReviewLifecycleTracker mode = (ReviewLifecycleTracker) this.secondArg;
                // These getClass() calls only null-check the task and the flow task.
                task.getClass();
                if (task.isSuccessful()) {
                    Task flowTask = reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                    flowTask.getClass();
                    flowTask.addOnCompleteListener(new TaskCallbackDispatcher(mode, (byte) 18));
                } else {
                    // A failed ReviewInfo request is logged, and no flow is launched.
                    CallbackRegistry.EMPTY_ENTRY.error(task.getException(), "Failed to request ReviewInfo.");
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.switching_field) {
            case 7: {
                Repository repository = (Repository) this.receiver;
                EventInternal event = (EventInternal) this.firstArg;
                EncodedPayload performanceLog = event.encodedPayload;
                String transportName = event.transportName;
                TransportContext transportContext = (TransportContext) this.secondArg;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                // Storage in use is page_count times page_size. For example, 1000 pages of 4096
                // bytes is 4,096,000 bytes.
                SQLiteStatement sQLiteStatement = repository.getDatabase().compileStatement("PRAGMA page_count");
                long l = sQLiteStatement.simpleQueryForLong();
                sQLiteStatement = repository.getDatabase().compileStatement("PRAGMA page_size");
                long l2 = sQLiteStatement.simpleQueryForLong() * l;
                StoreLimits limits = repository.limits;
                // At or above the limit, nothing is inserted. One CACHE_FULL drop is recorded for
                // the transport, and -1 is returned in place of a row id.
                if (l2 >= limits.maxStorageBytes) {
                    repository.recordDroppedEvents(1L, FailureReason.CACHE_FULL, transportName);
                    return -1L;
                }
                Long existingContextId = Repository.findContextId(sQLiteDatabase, transportContext);
                long l3;
                // An existing transport_contexts row is reused. Otherwise a new row is inserted
                // with next_request_ms 0, plus extras as Base64 with flag 0 when present. Its
                // returned row id becomes the context id.
                if (existingContextId != null) {
                    l3 = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportContext.priority)));
                    contentValues.put("next_request_ms", 0);
                    if (transportContext.extras != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0));
                    }
                    l3 = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                int n = limits.maxBlobBytes;
                byte[] byArray = performanceLog.bytes;
                // A payload is stored inline only when its length is at most maxBlobBytes. A
                // longer one leaves an empty payload in the events row and is split below.
                boolean bl = byArray.length <= n;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(l3));
                contentValues.put("transport_name", transportName);
                contentValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                contentValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                contentValues.put("payload_encoding", performanceLog.encoding.name);
                contentValues.put("code", event.code);
                contentValues.put("num_attempts", Integer.valueOf(0));
                contentValues.put("inline", Boolean.valueOf(bl));
                contentValues.put("payload", bl ? byArray : new byte[]{});
                contentValues.put("product_id", event.productId);
                contentValues.put("pseudonymous_id", event.pseudonymousId);
                contentValues.put("experiment_ids_clear_blob", event.experimentIdsClear);
                contentValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                long l4 = sQLiteDatabase.insert("events", null, contentValues);
                if (!bl) {
                    // Payloads larger than the blob limit are stored in numbered chunks.
                    int n2 = (int) Math.ceil((double) byArray.length / (double) n);
                    for (int n4 = 1; n4 <= n2; n4++) {
                        byte[] chunk = Arrays.copyOfRange(byArray, (n4 - 1) * n, Math.min(n4 * n, byArray.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(l4));
                        contentValues3.put("sequence_num", Integer.valueOf(n4));
                        contentValues3.put("bytes", chunk);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each autoMetadata entry becomes one event_metadata row under the new event id.
                // Keys and values are cast to String.
                for (Object item : Collections.unmodifiableMap(event.autoMetadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(l4));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                // The new events row id is boxed as the result.
                return l4;
            }
            default: {
                // Column layout read here: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous
                // id, 10 and 11 experiment id blobs.
                Repository repository = (Repository) this.receiver;
                ArrayList arrayList = (ArrayList) this.firstArg;
                TransportContext transportContext = (TransportContext) this.secondArg;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long l5 = cursor.getLong(0);
                    boolean bl = cursor.getInt(7) != 0;
                    ComparisonContext b2 = new ComparisonContext();
                    b2.metadata = new HashMap<Object, Object>();
                    String string2 = cursor.getString(1);
                    // A null transport name is reported, and reading stops at that row. Rows
                    // already read stay in the list.
                    if (string2 == null) {
                        Logger2.report("Null transportName");
                        break;
                    }
                    b2.transportName = string2;
                    b2.eventMillis = cursor.getLong(2);
                    b2.uptimeMillis = cursor.getLong(3);
                    if (bl) {
                        String string3 = cursor.getString(4);
                        // A null encoding column falls back to Repository.DEFAULT_ENCODING.
                        PayloadEncoding encoding = string3 == null ? Repository.DEFAULT_ENCODING : new PayloadEncoding(string3);
                        b2.payload = new EncodedPayload(encoding, cursor.getBlob(5));
                    } else {
                        String string3 = cursor.getString(4);
                        PayloadEncoding encoding = string3 == null ? Repository.DEFAULT_ENCODING : new PayloadEncoding(string3);
                        // A payload that is not inline is rebuilt from event_payloads in
                        // sequence_num order. The first pass sums the chunk lengths, and the
                        // second copies each chunk at a running offset. Chunks of 1000, 1000 and
                        // 500 bytes land at offsets 0, 1000 and 2000 in a 2500-byte array.
                        Cursor cursor2 = repository.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(l5)}, null, null, "sequence_num");
                        byte[] byArray;
                        try {
                            ArrayList arrayList22 = new ArrayList();
                            int n = 0;
                            while (cursor2.moveToNext()) {
                                byte[] chunk = cursor2.getBlob(0);
                                arrayList22.add(chunk);
                                n += chunk.length;
                            }
                            byArray = new byte[n];
                            n = 0;
                            int n7 = 0;
                            while (n7 < arrayList22.size()) {
                                byte[] byArray2 = (byte[]) arrayList22.get(n7);
                                System.arraycopy(byArray2, 0, byArray, n, byArray2.length);
                                n += byArray2.length;
                                ++n7;
                            }
                        }
                        finally {
                            // The chunk cursor is closed even if reading it throws.
                            cursor2.close();
                        }
                        b2.payload = new EncodedPayload(encoding, byArray);
                    }
                    // Optional columns are set only when they are not SQL NULL, so null columns
                    // keep the builder's defaults.
                    if (!cursor.isNull(6)) {
                        b2.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        b2.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        b2.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        b2.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        b2.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventInternal eventInternal = b2.build();
                    // Each row becomes a PersistedEventRecord with its row id and the captured
                    // context. The caller reads results from the list, not from the return value.
                    arrayList.add(new PersistedEventRecord(l5, transportContext, eventInternal));
                }
                return null;
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        SocketConnection ownerDescriptor = (SocketConnection) this.receiver;
        Task task = (Task) this.firstArg;
        RolloutsHandler listener = (RolloutsHandler) this.secondArg;
        try {
            ConfigSnapshot configSnapshot2 = (ConfigSnapshot) task.getResult();
            if (configSnapshot2 == null) return;
            RolloutsReader closableHandle = (RolloutsReader) ownerDescriptor.dependency;
            RolloutsState update = closableHandle.readActiveRollouts(configSnapshot2);
            ((Executor) ownerDescriptor.executor).execute(new DispatchRunnable3(listener, update, (byte) 14));
        }
        catch (FirebaseRemoteConfigException firebaseRemoteConfigException) {
            // An invalid config is not delivered.
            Log.w("FirebaseRemoteConfig", "Failed to read active rollouts; update not delivered.", firebaseRemoteConfigException);
        }
    }

    @Override
    public Object getValue() {
        QueryEngineState state = (QueryEngineState) this.receiver;
        RemoteChanges changes = (RemoteChanges) this.firstArg;
        SnapshotVersion remoteVersion = (SnapshotVersion) this.secondArg;
        SparseArray targets = (SparseArray) state.secondCounter;
        DocumentCache targetStore = (DocumentCache) state.firstCounter;
        Map targetChanges = (Map) changes.targetChanges;
        SQLitePersistence persistence = (SQLitePersistence) state.pendingDocuments;
        // One sequence number is shared by every target updated in this batch.
        long sequenceNumber = persistence.getReferenceDelegate().getSequenceNumber();
        for (Map.Entry entry : (Set<Map.Entry>) targetChanges.entrySet()) {
            Integer key = (Integer) entry.getKey();
            int targetId = key;
            CacheKey5 change = (CacheKey5) entry.getValue();
            TargetData oldRecord = (TargetData) targets.get(targetId);
            // Changes for a target id missing from the in-memory map are skipped entirely. That
            // includes their document additions and removals.
            if (oldRecord == null) {
                continue;
            }
            SortedKeySet removedDocuments = change.third;
            ByteString4 resumeToken = change.key;
            SQLitePersistence removeStore = targetStore.persistence;
            // Removals run before additions. Each statement is compiled once per target and
            // reused, with bindings cleared for every key. Each touched key is also passed to the
            // reference delegate.
            SQLiteStatement deleteStatement = removeStore.database.compileStatement("DELETE FROM target_documents WHERE target_id = ? AND path = ?");
            TransactionSequencer removeTracker = removeStore.getReferenceDelegate();
            Iterator removedIterator = removedDocuments.iterator();
            while (true) {
                KeyIterator keys = (KeyIterator) removedIterator;
                if (!keys.delegate.hasNext()) {
                    break;
                }
                Object[] args = new Object[2];
                DocumentKey docKey = (DocumentKey) keys.next();
                String path = PlatformUtils.encodePath(docKey.path);
                args[0] = targetId;
                args[1] = path;
                deleteStatement.clearBindings();
                SQLitePersistence.bindArgs(deleteStatement, args);
                deleteStatement.executeUpdateDelete();
                removeTracker.addDocument(docKey);
            }
            SortedKeySet addedDocuments = change.first;
            SQLitePersistence addStore = targetStore.persistence;
            // INSERT OR IGNORE turns a (target_id, path) pair that already exists into a no-op.
            SQLiteStatement insertStatement = addStore.database.compileStatement("INSERT OR IGNORE INTO target_documents (target_id, path) VALUES (?, ?)");
            TransactionSequencer addTracker = addStore.getReferenceDelegate();
            Iterator addedIterator = addedDocuments.iterator();
            while (true) {
                KeyIterator keys = (KeyIterator) addedIterator;
                if (!keys.delegate.hasNext()) {
                    break;
                }
                Object[] args = new Object[2];
                DocumentKey docKey = (DocumentKey) keys.next();
                String path = PlatformUtils.encodePath(docKey.path);
                args[0] = targetId;
                args[1] = path;
                insertStatement.clearBindings();
                SQLitePersistence.bindArgs(insertStatement, args);
                insertStatement.executeUpdateDelete();
                addTracker.addDocument(docKey);
            }
            TargetData newRecord = oldRecord.withSequenceNumber(sequenceNumber);
            // A mismatched target gets an empty resume token and is rebuilt with NONE versions and
            // a null last field. Otherwise a non-empty token is stored with the batch's snapshot
            // version, and an empty token keeps the old one.
            if (((Map) changes.targetMismatches).containsKey(key)) {
                LiteralByteString2 emptyToken = ByteString4.EMPTY;
                SnapshotVersion none = SnapshotVersion.NONE;
                TargetData cleared = newRecord.withResumeToken(emptyToken, none);
                newRecord = new TargetData(cleared.target, cleared.targetId, cleared.sequenceNumber, cleared.purpose, cleared.snapshotVersion, none, cleared.resumeToken, null);
            } else if (!resumeToken.isEmpty()) {
                newRecord = newRecord.withResumeToken(resumeToken, (SnapshotVersion) changes.snapshotVersion);
            }
            // The in-memory record is always replaced. It is written to storage only when
            // isWithinCounterThreshold returns true.
            targets.put(targetId, newRecord);
            if (QueryEngineState.isWithinCounterThreshold(oldRecord, newRecord, change)) {
                targetStore.updateTargetData(newRecord);
            }
        }
        Map documentUpdates = (Map) changes.documentUpdates;
        Set resolvedLimboDocuments = (Set) changes.resolvedLimboDocuments;
        // Only updated documents that also appear in resolvedLimboDocuments are added to the
        // reference delegate.
        for (DocumentKey docKey : (Set<DocumentKey>) documentUpdates.keySet()) {
            if (resolvedLimboDocuments.contains(docKey)) {
                persistence.getReferenceDelegate().addDocument(docKey);
            }
        }
        HashMap changedDocs = new HashMap<>();
        ArrayList removedKeys = new ArrayList<>();
        HashSet conditionChanged = new HashSet<>();
        SocketConnection documentCache = (SocketConnection) state.firstMetric;
        // All current documents are fetched in one call. The loop uses each one without a null
        // check, so every updated key must map to a document.
        HashMap existingDocs = documentCache.getAll(documentUpdates.keySet());
        Iterator iterator = documentUpdates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DocumentKey docKey = (DocumentKey) entry.getKey();
            Document doc = (Document) entry.getValue();
            Document existing = (Document) existingDocs.get(docKey);
            // A document that changes between found and not found is recorded in conditionChanged.
            if (doc.isFoundDocument() != existing.isFoundDocument()) {
                conditionChanged.add(docKey);
            }
            // A type-3 update with version NONE counts as a removal. It is queued for removeAll
            // but still reported in changedDocs.
            if (HashUtils.isEqual(doc.type, 3) && doc.version.equals(SnapshotVersion.NONE)) {
                removedKeys.add(doc.key);
                changedDocs.put(docKey, doc);
                continue;
            }
            // Outdated updates are skipped. For example, with a known existing version 5, an
            // incoming 4 is ignored. An incoming 5 is ignored unless the existing document has
            // local mutations or state 2. An incoming 6 is applied.
            if (existing.isKnownDocument() && doc.version.compareTo(existing.version) <= 0
                    && (doc.version.compareTo(existing.version) != 0 || !existing.hasLocalMutations() && !HashUtils.isEqual(existing.state, 2))) {
                LogUtil.log(1, "LocalStore",
                        "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", docKey, existing.version,
                        doc.version);
                continue;
            }
            // Fails when the incoming document's read time is NONE.
            Assertions.check(!SnapshotVersion.NONE.equals(doc.readTime), "Cannot add a document when the remote version is zero");
            documentCache.add(doc, doc.readTime);
            changedDocs.put(docKey, doc);
        }
        // Removals are applied together after all additions.
        documentCache.removeAll(removedKeys);
        SnapshotVersion lastVersion = targetStore.getLastRemoteSnapshotVersion();
        // The global snapshot version moves only for a non-NONE remote version. It must not go
        // backwards, and it is persisted through writeMetadata.
        if (!remoteVersion.equals(SnapshotVersion.NONE)) {
            Assertions.check(remoteVersion.compareTo(lastVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)",
                    remoteVersion, lastVersion);
            targetStore.lastRemoteSnapshotVersion = remoteVersion;
            targetStore.writeMetadata();
        }
        return ((SocketConnection) state.secondMetric).computeViews(changedDocs, conditionChanged);
    }

    @Override
    public Object create(ResultFuture completer) {
        CoroutineContext context = (CoroutineContext) this.receiver;
        StartMode start = (StartMode) this.firstArg;
        Function2 block = (Function2) this.secondArg;
        Job deferred4 = (Job) context.get(Job.Key);
        PendingWorkRunnable cancelTask = new PendingWorkRunnable(deferred4, (byte) 10);
        AbstractFuture2 future = completer.pendingFuture;
        if (future != null) {
            future.addListener(cancelTask, DirectExecutor2.INSTANCE);
        }
        CoroutineBody processTask = new CoroutineBody(block, completer, null, (byte) 10);
        return CoroutineLauncher.launch(CoroutineBuilders.scopeOf(context), null, start, processTask, 1);
    }

    @Override
    public Object then(Task task) {
        FetchConfig fetchConfig = (FetchConfig) this.receiver;
        Task task2 = (Task) this.firstArg;
        Task task3 = (Task) this.secondArg;
        if (task2.isSuccessful() && task2.getResult() != null) {
            ConfigSnapshot configSnapshot = (ConfigSnapshot) task2.getResult();
            if (task3.isSuccessful()) {
                ConfigSnapshot activeSnapshot = (ConfigSnapshot) task3.getResult();
                if (activeSnapshot != null && configSnapshot.fetchTime.equals(activeSnapshot.fetchTime)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            return fetchConfig.activatedStore.put(configSnapshot).continueWith(fetchConfig.executor, new TaskCallbackDispatcher(fetchConfig, (byte) 7));
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
