/*
 * One object stands in for many single-method callback interfaces. Each instance holds only a
 * fixed payload and a kind byte, and each method casts the payload to the type its callback needs.
 * Methods with several roles choose a branch by kind. Methods with a single role ignore kind. The
 * code that builds an instance must pair the kind and payload with the callback that will fire,
 * because a mismatched payload fails at the cast with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.UserAccountActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

// Implements many single-method callbacks; the kind selects which behaviour runs.
public final class TaskCallbackDispatcher implements SuccessContinuation, ValueConsumer, OnSuccessListener,
        ValueFunction, Continuation, Consumer2, PermissionResultCallback, RefreshCallback, ValueSupplier,
        TreeNodeVisitor, ValueProvider3, FragmentResultCallback, OnCompleteListener, InsetsListener,
        GuardedOperation, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    /**
     * Only a few values are tested in each switch; any other value falls to that switch's default
     * branch.
     */
    public final byte kind;
    /**
     * Cast on every call to the type the invoked method expects, so one instance is usable only
     * for the callbacks that match its payload's type.
     */
    public final Object payload;

    public TaskCallbackDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 15: the store screen's bottom navigation; each of its three items turns the pager to
     * its page (0 catalog, 1 local maps, 2 online maps) without scrolling. True when handled.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // The payload must be the store MainActivity, and its binding's secondary view must be a
        // ViewPager2.
        com.ralbemex.ralbemex.store.MainActivity activity = (com.ralbemex.ralbemex.store.MainActivity) this.payload;
        int itemId = item.getItemId();
        int page;
        if (itemId == R.id.navigation_catalog) {
            page = 0;
        } else if (itemId == R.id.navigation_local_maps) {
            page = 1;
        } else if (itemId == R.id.navigation_online_maps) {
            page = 2;
        } else {
            return false;
        }
        ((androidx.viewpager2.widget.ViewPager2) activity.binding.secondary).setCurrentItem(page, false);
        return true;
    }

    @Override
    public void accept(Object value) {
        byte kind = this.kind;
        Object payload = this.payload;
        // Kind 10 collects trigger event names from the messages. Every other kind updates the
        // install flags.
        switch (kind) {
            case 10:
                {
                    AnalyticsBridge tracker = (AnalyticsBridge) payload;
                    MessageExpiry response = (MessageExpiry) value;
                    // A set, so an event name used by several triggers or messages is passed on
                    // once. TextUtils.isEmpty skips null and empty names.
                    HashSet eventNames = new HashSet<>();
                    Iterator iterator = response.getMessagesList().iterator();
                    while (iterator.hasNext()) {
                        for (TriggerCondition condition
                                : (Iterable<TriggerCondition>) ((StatusRequest) iterator.next()).getTriggerConditions()) {
                            if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                                eventNames.add(condition.getEvent().getName());
                            }
                        }
                    }
                    eventNames.size();
                    eventNames.toString();
                    ((EventNamesRegistrar) tracker.registration).importFlags(eventNames);
                    return;
                }
            default:
                {
                    // The default branch expects an InstallState payload and persists its flags
                    // through cacheStore, so they survive beyond this object.
                    InstallState tracker = (InstallState) payload;
                    MessageExpiry response = (MessageExpiry) value;
                    FlexibleHolder preferences = tracker.cacheStore;
                    // Once the device is flagged as a test device this whole block is skipped, and
                    // the fresh-install counter stops advancing too.
                    if (!tracker.testDevice) {
                        // The counter is incremented only while freshInstall is true, because &&
                        // stops early otherwise. With a counter starting at 0, the fifth response
                        // reaches 5, which clears the flag in memory and in preferences.
                        if (tracker.freshInstall && ++tracker.counter >= 5) {
                            tracker.freshInstall = false;
                            preferences.saveInAppFlag("fresh_install", false);
                        }
                        Iterator iterator = response.getMessagesList().iterator();
                        // Scans the messages until the first test campaign. If none is found, the
                        // method returns with testDevice unchanged.
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                        } while (!((StatusRequest) iterator.next()).isTestCampaign());
                        // Set both in memory and in preferences, so later responses skip the
                        // check.
                        tracker.testDevice = true;
                        preferences.saveInAppFlag("test_device", true);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Hands the value to the payload's DocumentMapper. The value must be a Document.
        return ((DocumentMapper) payload).map((Document) value);
    }

    @Override
    public void onPermissionResult(boolean granted, ArrayList grantedList, ArrayList deniedList) {
        CompassFragment fragment = (CompassFragment) this.payload;
        // A detached fragment has no context for requireContext or requireActivity, so the result
        // is dropped rather than letting those calls throw.
        if (!fragment.isAdded()) {
            return;
        }
        if (!granted) {
            // The duration argument 1 equals Toast.LENGTH_LONG.
            Toast.makeText(fragment.requireContext(),
                    fragment.getString(R.string.background_location_permission_denied_explanation), 1).show();
            // Unchecks the switch so the toggle matches the denied permission.
            FragmentCompass2dBinding binding = fragment.getBinding();
            ((SwitchMaterial) binding.third).setChecked(false);
            return;
        }
        CallbackRegistry.EMPTY_ENTRY.debug("Start Navigation Service");
        Context context = fragment.requireActivity();
        Intent intent = fragment.getServiceIntent();
        // With no service intent, the uninitialized-property helper is called and the method ends
        // by throwing instead of starting anything.
        if (intent == null) {
            ComposeParcelUtils.throwUninitializedProperty("navigationServiceIntent");
            throw null;
        }
        // The service is started from the host activity, not from the fragment.
        context.startService(intent);
    }

    @Override
    public void onRefresh() {
        OnlineMapsFragment fragment = (OnlineMapsFragment) this.payload;
        // Loads only while the fragment has a host activity and is attached. Otherwise the refresh
        // spinner is stopped at once, because no load will run to stop it.
        if (fragment.getHostActivity() != null && fragment.isAdded()) {
            kotlinx.coroutines.CoroutineScope scope = Preconditions3.lifecycleScope(fragment);
            DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
            // Runs a SwitchableContinuation of kind 9 for the fragment, launched in the fragment's
            // lifecycle scope on the main dispatcher.
            CoroutineLauncher.launch(scope, MainDispatcherHolder.MAIN, null,
                    new SwitchableContinuation(fragment, null, (byte) 9), 2);
            return;
        }
        FragmentOnlineMapsBinding binding = fragment.binding;
        binding.swipeRefresh.setRefreshing(false);
    }

    // Backfills index entries, processing at most 50 documents per call.
    @Override
    public Object getValue() {
        // Both collaborators come from the payload: the index manager through the owner of
        // backfiller.second, and the local documents view through the owner of backfiller.third.
        ComponentHolder backfiller = (ComponentHolder) this.payload;
        QueryEngineState store = ((ProviderSupplier) backfiller.second).owner;
        ApiClientStub indexManager = (ApiClientStub) store.pendingTargets;
        // Collection groups handled in this call. If the head of the queue names one of them
        // again, the loop stops instead of repeating the group.
        HashSet processed = new HashSet<>();
        // Document budget for this call. Each group processed subtracts the number of documents
        // whose views were recomputed.
        int remaining = 50;
        while (true) {
            // The loop ends when the budget reaches zero or less, when the queue is empty, or when
            // its head is a group already processed.
            if (remaining > 0) {
                Checks.hardAssert(indexManager.started, "IndexManager not started");
                // peek does not remove the index from the queue; the processed set is what stops a
                // group from being handled twice.
                FieldIndex next = (FieldIndex) indexManager.nextIndexQueue.peek();
                String collectionGroup = next != null ? next.getCollectionGroup() : null;
                if (collectionGroup != null && !processed.contains(collectionGroup)) {
                    LogUtil.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
                    ApiClientStub registry = (ApiClientStub) store.pendingTargets;
                    SocketConnection documentsView =
                            (SocketConnection) ((ProviderSupplier) backfiller.third).owner.secondMetric;
                    // Every group reached here must have at least one index, or the hard assertion
                    // fails.
                    Collection indexes = registry.getFieldIndexes(collectionGroup);
                    Checks.hardAssert(!indexes.isEmpty(), "minOffset was called for collection without indexes");
                    // The read starts from the offset returned by ApiClientStub.minOffset over all
                    // of the group's indexes.
                    IndexOffset startOffset = ApiClientStub.minOffset(indexes);
                    SocketConnection documentCache = (SocketConnection) documentsView.source;
                    List parents = ((ApiClientStub) documentCache.index).getCollectionParents(collectionGroup);
                    // Each parent path extended by the group id gives one collection to read. For
                    // example, parents a/b and c/d with group x give a/b/x and c/d/x.
                    ArrayList collections = new ArrayList<>(parents.size());
                    for (Path2 parent : (List<Path2>) parents) {
                        collections.add((Path2) parent.append(collectionGroup));
                    }
                    Map documents;
                    // With no parent collections, nothing is read and only overlays can add
                    // documents.
                    if (collections.isEmpty()) {
                        documents = Collections.EMPTY_MAP;
                    } else if (collections.size() * 9 < 900) {
                        documents = LocalDocumentsSteps.readDocuments(documentCache, collections, startOffset, remaining, null, null, null);
                    } else {
                        // Read in chunks of 100 collections to stay within the SQL argument limit.
                        HashMap merged = new HashMap<>();
                        int end;
                        // start advances by 100 each pass, and the subList end is clamped to the
                        // size. For example, 250 collections are read as 0–100, 100–200 and
                        // 200–250.
                        for (int start = 0; start < collections.size(); start = end) {
                            int size = collections.size();
                            end = start + 100;
                            merged.putAll(LocalDocumentsSteps.readDocuments(documentCache, collections.subList(start, Math.min(size, end)),
                                    startOffset, remaining, null, null, null));
                        }
                        EntryOrdering ordering = IndexOffset.COMPARATOR;
                        SecureRandom random = ByteUtils2.random;
                        // Each chunk applies the limit separately, so the merged map can exceed
                        // it. Sorting with IndexOffset.COMPARATOR and keeping the first remaining
                        // entries brings it back to the budget.
                        if (merged.size() > remaining) {
                            ArrayList entries = new ArrayList<>(merged.entrySet());
                            Collections.sort(entries, new KeyComparator(ordering, (byte) 3));
                            merged = new HashMap<>();
                            for (int k = 0; k < remaining; k++) {
                                merged.put(((Map.Entry) entries.get(k)).getKey(), ((Map.Entry) entries.get(k)).getValue());
                            }
                        }
                        documents = merged;
                    }
                    HashMap overlays;
                    // Overlays are read only if budget is left after the documents. The limit is
                    // the leftover amount, for example remaining 50 with 30 documents gives 20.
                    if (remaining - documents.size() > 0) {
                        Object[] args = new Object[4];
                        ByteBufferSource overlayCache = (ByteBufferSource) documentsView.overlays;
                        int batchId = startOffset.largestBatchId;
                        int limit = remaining - documents.size();
                        overlays = new HashMap<>();
                        // These one-element arrays let OverlayRowConsumer record the path,
                        // document id and batch id of the last row it saw, for the follow-up
                        // query.
                        String[] lastCollectionPath = new String[1];
                        String[] lastDocumentId = new String[1];
                        int[] lastBatchId = new int[1];
                        TaskQueue queue = new TaskQueue();
                        SQLitePersistence database = (SQLitePersistence) overlayCache.persistence;
                        // Rows are ordered by batch, then path, then document id, so the last row
                        // returned marks where LIMIT cut the batch off.
                        ByteBufferSource query = database.newStatement("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                        args[0] = (String) overlayCache.uid;
                        args[1] = collectionGroup;
                        args[2] = batchId;
                        args[3] = limit;
                        query.bind(args);
                        query.forEach(new OverlayRowConsumer(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId,
                                queue, overlays));
                        // Null here means the consumer recorded no last row, so there is no
                        // partial batch to complete.
                        if (lastCollectionPath[0] != null) {
                            // Also read the rest of the last batch so that a batch is never split.
                            ByteBufferSource pageQuery = database.newStatement("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
                            Object[] pageArgs = new Object[6];
                            pageArgs[0] = (String) overlayCache.uid;
                            pageArgs[1] = collectionGroup;
                            String collectionPath = lastCollectionPath[0];
                            String documentId = lastDocumentId[0];
                            Integer lastBatch = lastBatchId[0];
                            // The path is bound twice for the two tests: a later path, or the same
                            // path with a later document id, both inside the last batch id.
                            pageArgs[2] = collectionPath;
                            pageArgs[3] = collectionPath;
                            pageArgs[4] = documentId;
                            pageArgs[5] = lastBatch;
                            pageQuery.bind(pageArgs);
                            // try-with-resources closes the cursor even if processing a row
                            // throws.
                            try (Cursor cursor = pageQuery.query()) {
                                while (cursor.moveToNext()) {
                                    OverlayRowConsumer.processOverlayRow(overlayCache, queue, overlays, cursor);
                                }
                            }
                            queue.drain();
                        }
                    } else {
                        overlays = new HashMap<>();
                    }
                    // Stays -1 when there are no overlays, so the start offset's batch id wins in
                    // the Math.max below.
                    int largestBatchId = -1;
                    for (Overlay overlay : (Collection<Overlay>) overlays.values()) {
                        // Adds documents that only an overlay touches. A FieldPatch overlay needs
                        // the stored base document, and any other mutation starts from a new
                        // Document for that key.
                        if (!documents.containsKey(overlay.mutation.getKey())) {
                            DocumentKey key = overlay.mutation.getKey();
                            DocumentKey lookupKey = overlay.mutation.getKey();
                            documents.put(key, overlay.mutation instanceof FieldPatch
                                    ? LocalDocumentsSteps.readDocument((SocketConnection) documentsView.source, lookupKey)
                                    : new Document(lookupKey));
                        }
                        largestBatchId = Math.max(largestBatchId, overlay.largestBatchId);
                    }
                    LocalDocumentsSteps.populateOverlays(documentsView, overlays, documents.keySet());
                    LocalDocsResult result = LocalDocsResult.of(largestBatchId,
                            LocalDocumentsSteps.computeViews(documentsView, documents, overlays, Collections.EMPTY_SET));
                    // The recomputed documents update the index entries first, and then their
                    // offsets are scanned to advance the index state.
                    AbstractEntryCollection changed = result.documents;
                    registry.updateIndexEntries(changed);
                    Iterator iterator = changed.iterator();
                    // The new offset is the largest of the start offset and the changed documents'
                    // offsets, so it never moves backwards.
                    IndexOffset latest = startOffset;
                    while (iterator.hasNext()) {
                        IndexOffset candidate = IndexOffset.fromDocument((Document) ((Map.Entry) iterator.next()).getValue());
                        if (candidate.compareTo(latest) > 0) {
                            latest = candidate;
                        }
                    }
                    Object[] offsetArgs = new Object[1];
                    SnapshotVersion latestReadTime = latest.readTime;
                    DocumentKey latestKey = latest.documentKey;
                    // The batch id likewise never falls below the start offset's batch id.
                    int newBatchId = Math.max(result.batchId, startOffset.largestBatchId);
                    IndexOffset newOffset = new IndexOffset(latestReadTime, latestKey, newBatchId);
                    offsetArgs[0] = newOffset;
                    LogUtil.log(1, "IndexBackfiller", "Updating offset: %s", offsetArgs);
                    Checks.hardAssert(registry.started, "IndexManager not started");
                    // Incremented once per group, so every index of the group is stored with the
                    // same sequence number.
                    registry.sequenceNumber += 1L;
                    Iterator indexIterator = registry.getFieldIndexes(collectionGroup).iterator();
                    while (indexIterator.hasNext()) {
                        Object[] stateArgs = new Object[7];
                        FieldIndex index = (FieldIndex) indexIterator.next();
                        // Each index is rebuilt with the new state, written to index_state, and
                        // then memoized. REPLACE INTO inserts a new row, or replaces a row that
                        // collides on a unique key.
                        FieldIndex updated = FieldIndex.create(index.getIndexId(), index.getCollectionGroup(),
                                index.getSegments(), new IndexState(registry.sequenceNumber, newOffset));
                        SQLitePersistence db = registry.connection;
                        stateArgs[0] = index.getIndexId();
                        String uid = registry.uid;
                        Long sequenceNumber = registry.sequenceNumber;
                        SnapshotVersion readTime = newOffset.readTime;
                        // The read time is stored as separate seconds and nanos, and the document
                        // key is stored as its encoded path.
                        Long seconds = readTime.timestamp.seconds;
                        Integer nanos = readTime.timestamp.nanos;
                        String documentKey = PlatformUtils.encodePath(newOffset.documentKey.path);
                        Integer batch = newOffset.largestBatchId;
                        stateArgs[1] = uid;
                        stateArgs[2] = sequenceNumber;
                        stateArgs[3] = seconds;
                        stateArgs[4] = nanos;
                        stateArgs[5] = documentKey;
                        stateArgs[6] = batch;
                        db.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                stateArgs);
                        registry.memoizeIndex(updated);
                    }
                    // Charges every recomputed document, including those added from overlays and
                    // from the rest of a batch.
                    remaining -= changed.size();
                    processed.add(collectionGroup);
                    continue;
                }
            }
            // The number of documents charged in this call. For example, two groups of 20 and 15
            // documents return 35.
            return 50 - remaining;
        }
    }

    @Override
    public Object execute() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 21 deletes expired events. Every other kind reschedules transport contexts.
            case 21:
                {
                    Repository store = (Repository) payload;
                    // For example, a current time of 10,000 ms and a clean-up age of 3,000 ms
                    // delete events with timestamps below 7,000.
                    long cutoff = store.clock.getCurrentTime() - store.config.eventCleanUpAge;
                    SQLiteDatabase database = store.getDatabase();
                    // Counting and deleting share one transaction, so the failures recorded match
                    // the rows that are removed.
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Grouped by transport name, so each transport gets its own count under
                        // MESSAGE_TOO_OLD.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.recordFailure(count, FailureReason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            cursor.close();
                        }
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        // If this line is not reached, endTransaction rolls back, so an exception
                        // before it undoes the delete.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The number of event rows deleted.
                    return deleted;
                }
            default:
                {
                    ComponentHolder holder = (ComponentHolder) payload;
                    // Every transport context returned by the repository transaction is handed to
                    // the scheduler in holder.second. The method then returns null.
                    for (TransportContext context
                            : (Iterable<TransportContext>) ((Repository) holder.fourth).runInTransaction(new ThrowHelper((byte) 16))) {
                        ((ByteBufferSource) holder.second).schedule(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is not checked, so the prompt time is recorded even when the review
        // flow failed. apply writes to preferences asynchronously.
        ReviewLifecycleTracker prompter = (ReviewLifecycleTracker) this.payload;
        CallbackRegistry.EMPTY_ENTRY.debug("Review flow completed. Setting 'last_review_prompt'.");
        SharedPreferences.Editor editor = prompter.prefs.edit();
        editor.putLong("last_review_prompt", System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public void onSuccess(Object value) {
        byte kind = this.kind;
        Object payload = this.payload;
        // Kinds 2 and 9 pass the value to a Kotlin function. Kinds 3 to 5 forward it to the
        // credential-provider helpers with a typed payload. Any other kind goes to a
        // CaseDispatcher.
        switch (kind) {
            case 2:
                {
                    ((kotlin.jvm.functions.Function1) payload).invoke(value);
                    return;
                }
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallback) payload, value);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((CredentialRequestHandler) payload, value);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((CredentialClearHandler) payload, value);
                return;
            case 9:
                {
                    ((kotlin.jvm.functions.Function1) payload).invoke(value);
                    return;
                }
            default:
                {
                    CaseDispatcher callback = (CaseDispatcher) payload;
                    int accountState = UserAccountActivity.NO_FLAGS;
                    callback.invoke(value);
                    return;
                }
        }
    }

    /**
     * Appends the text of text, comment and data nodes in the order they arrive. Other nodes and the
     * depth are ignored.
     */
    @Override
    public void onItemInserted(ListItemNode node, int depth) {
        // The builder is shared across calls, so the caller reads the full text only after every
        // node has been delivered.
        StringBuilder contentDescriptionBuilder = (StringBuilder) payload;
        if (node instanceof TextNode textNode) {
            contentDescriptionBuilder.append(textNode.getText());
        } else if (node instanceof CommentNode linkNode) {
            contentDescriptionBuilder.append(linkNode.getText());
        } else if (node instanceof DataNode dataNode) {
            contentDescriptionBuilder.append(dataNode.getText());
        }
    }

    @Override
    public Object then(Task task) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 7 finishes a config update once the task completes. Every other kind releases a
            // latch.
            case 7:
                {
                    FetchConfig client = (FetchConfig) payload;
                    boolean activated;
                    // A failed task returns false and leaves the fetched cache and its file
                    // untouched.
                    if (task.isSuccessful()) {
                        CachedTaskLoader cache = client.fetchedCache;
                        // The cached task is reset to a completed null task and the backing file
                        // is deleted, each under its own object's lock, so the fetched copy is
                        // dropped in memory and on disk.
                        synchronized (cache) {
                            cache.cachedTask = Tasks.forResult(null);
                        }
                        ContextKeyedCache storage = cache.cache;
                        synchronized (storage) {
                            storage.context.deleteFile(storage.fileName);
                        }
                        ConfigSnapshot result = (ConfigSnapshot) task.getResult();
                        // A null result still returns true but skips the experiments and rollouts
                        // steps.
                        if (result != null) {
                            JSONArray experiments = result.experiments;
                            UserPropertyManager abTesting = client.abTesting;
                            if (abTesting != null) {
                                // JSON or A/B testing errors are swallowed, so they stop neither
                                // the rollouts step nor the true result.
                                try {
                                    if (false) {
                                        throw (AbtException) null;
                                    }
                                    abTesting.syncUserProperties(RemoteConfigClient.toExperimentMaps(experiments));
                                } catch (JSONException | AbtException e) {}
                            }
                            SocketConnection rollouts = client.rolloutsHandler;
                            try {
                                RolloutsState state = ((RolloutsReader) rollouts.dependency).readActiveRollouts(result);
                                // Every subscriber receives the same rollouts state, posted to the
                                // handler's executor rather than called inline.
                                for (RolloutsHandler subscriber : (Set<RolloutsHandler>) rollouts.pendingSet) {
                                    ((Executor) rollouts.executor).execute(new DispatchRunnable(subscriber, state, (byte) 28));
                                }
                            } catch (FirebaseRemoteConfigException e) {
                                // A failure to read rollouts is logged and skipped, and the method
                                // still returns true.
                                Log.w("FirebaseRemoteConfig", "Failed to read active rollouts; update not delivered.", e);
                            }
                        }
                        activated = true;
                    } else {
                        activated = false;
                    }
                    return activated;
                }
            // Counts down the latch payload whatever the task's outcome and returns null.
            default:
                ((CountDownLatch) payload).countDown();
                return null;
        }
    }

    @Override
    public Object provide() {
        Class rawType = (Class) payload;
        try {
            // Any exception while instantiating the payload class is rethrown as a
            // RuntimeException that names the class and keeps the cause.
            return ObjectAllocator.DEFAULT.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + rawType
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                    + " constructor may fix this problem.", e);
        }
    }

    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 19 forwards inset changes to the registered listeners. Every other kind lays
            // out the walkthrough screen.
            case 19:
                {
                    OverlayAttacher dispatcher = (OverlayAttacher) payload;
                    ArrayList listeners = dispatcher.listeners;
                    InsetsImpl impl = insets.impl;
                    // Merges the visible insets of type masks 519 and 64, and separately merges
                    // the same masks ignoring visibility.
                    OverlayState system = OverlayState.combine(impl.getInsets(519), impl.getInsets(64));
                    OverlayState stable = OverlayState.combine(impl.getInsetsIgnoringVisibility(519),
                            impl.getInsetsIgnoringVisibility(64));
                    // Listeners are updated only when either merged state differs from the stored
                    // pair, so repeated identical insets do no work.
                    if (!system.equals(dispatcher.currentState) || !stable.equals(dispatcher.targetState)) {
                        dispatcher.currentState = system;
                        dispatcher.targetState = stable;
                        // Walks the listeners backwards by index. Each one gets both states before
                        // applyCurrentState runs.
                        for (int i = listeners.size() - 1; i >= 0; i--) {
                            StateMachineGroup receiver = (StateMachineGroup) listeners.get(i);
                            receiver.currentState = system;
                            receiver.targetState = stable;
                            receiver.applyCurrentState();
                        }
                    }
                    // The insets are returned unchanged, not consumed.
                    return insets;
                }
            default:
                {
                    WalkthroughFragment fragment = (WalkthroughFragment) payload;
                    // The top and bottom insets become the container's padding, while its left and
                    // right padding keep their values.
                    OverlayState bars = insets.impl.getInsets(519);
                    IntroPagerViews binding = fragment._binding;
                    View container = binding.phoneContainer;
                    int top = bars.top;
                    int bottom = bars.bottom;
                    container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), bottom);
                    // Measurements need a finished layout, so they run now only if the view is
                    // laid out with no layout pending.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        FrameLayout root = fragment._binding.phoneContainer;
                        WeakHashMap viewTags = ViewAccessibilityCompat2.tagMap;
                        ViewInsetsCompat.setOnApplyWindowInsetsListener(root, null);
                        fragment.pagerHeight = fragment._binding.pager.getHeight();
                        fragment.bottomBarHeight = fragment._binding.pager.getWidth();
                        fragment.screenHeight = (int) fragment._binding.bottomContainer.getY();
                        fragment.setCardLimit(fragment._binding.logoImage.getBottom());
                        fragment.topOffset = (int) fragment._binding.pager.getY();
                        fragment.startAutoAdvance(R.drawable.tut_welcome_0);
                        fragment.updateSlide(-5, 0, false, null);
                        // Launched in the fragment's lifecycle scope, so the animation is
                        // cancelled when that lifecycle is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                                (scope, cont) -> ActionCoroutine2.INSTANCE.animateWalkthroughCard(fragment, (kotlin.coroutines.Continuation) cont), 3);
                    } else {
                        // Measure once the view has been laid out.
                        view.addOnLayoutChangeListener(new LayoutChangeListener2(fragment, (byte) 2));
                    }
                    return insets;
                }
        }
    }

    /**
     * Kind 16 shows or hides the move-map dialog's reset-adjustment button. Any other kind applies a
     * track-trim result.
     */
    @Override
    public void onFragmentResult(String s, Bundle b) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 16:
                {
                    MoveMapDialog frag = (MoveMapDialog) payload;
                    // getBoolean returns false for a missing key, which hides the button.
                    // INVISIBLE keeps its layout space, unlike GONE.
                    boolean hasAdjustment = b.getBoolean("has_adjustment");
                    RequestBuilder2 binding = frag.getBinding();
                    // A null binding means there is no view to update, so the result is ignored.
                    if (binding != null) {
                        ((AppCompatImageButton) binding.body)
                                .setVisibility(hasAdjustment ? View.VISIBLE : View.INVISIBLE);
                    }
                    return;
                }
            default:
                {
                    TrackTrimDialog frag = (TrackTrimDialog) payload;
                    // Results for another track UUID are ignored without a toast.
                    if (ComposeParcelUtils.areEqual(b.getString("track_trim_uuid"), frag.getTrackUuid())) {
                        TrackTrimSelection selection = new TrackTrimSelection(
                                b.getInt("track_trim_start"),
                                b.getInt("track_trim_end"));
                        TrackTrimSnapshot data = frag.trimData;
                        // When no trim data is held, the snapshot is looked up by the track UUID.
                        if (data == null) {
                            data = DispatcherProvider.INSTANCE.findSnapshot(frag.getTrackUuid());
                        }
                        if (data != null) {
                            LayoutStateHolder renderer = data.calculator;
                            // The result applies only if the stored signature exists, matches both
                            // the snapshot's digest and the bundle's signature, and the selection
                            // fits within the renderer's point count.
                            if (frag.trimSignature != null
                                    && data.computeDigest().equals(frag.trimSignature)
                                    && ComposeParcelUtils.areEqual(b.getString("track_trim_signature"), frag.trimSignature)
                                    && selection.isWithinLength(renderer.getPoints().size())) {
                                if (selection.equals(renderer.fullRange())) {
                                    // Equal to the original
                                    frag.trimData = null;
                                    frag.trimRange = null;
                                    frag.trimSignature = null;
                                } else {
                                    // The snapshot and new range are kept, and trimSignature stays
                                    // as it was, so the next result is checked against the same
                                    // signature.
                                    frag.trimData = data;
                                    frag.trimRange = selection;
                                }
                                frag.refreshTrimInfo();
                                return;
                            }
                        }
                        // Reached when no snapshot is found or any check above fails.
                        frag.showToast(R.string.track_trim_changed);
                    }
                    return;
                }
        }
    }

    @Override
    public Task then(Object value) {
        // The incoming value is ignored, and the payload's FetchResponse is returned in an already
        // completed task.
        FetchResponse outcome = (FetchResponse) this.payload;
        return Tasks.forResult(outcome);
    }
}
