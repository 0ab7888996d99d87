/*
 * Packs many small deferred jobs into one Runnable. kind picks a branch of run, and target holds
 * the object that branch works on, cast to the type the branch expects, so a mismatched pair fails
 * with ClassCastException. The branches cover stream state changes, semantics and content-capture
 * checks, scheduled-task bookkeeping, font loading, database maintenance, lifecycle events and
 * soft-keyboard commands. Kinds 9 and 11 schedule a fresh instance of the same kind on a TaskQueue
 * after each pass, and kind 2 schedules kind 1 as a health-check timer. Any Throwable leaving a
 * branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class PendingWorkRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 22 have their own branches, and every other value
     * falls to default.
     */
    public final byte kind;
    public final Object target;

    public PendingWorkRunnable(Object target, byte first) {
        this.kind = first;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    ((ResourceQueue) this.target).dispatchPendingUpdate();
                    return;
                case 1: {
                    StreamBase stream = (StreamBase) this.target;
                    // Kind 1 is the health-check timer that kind 2 sets. It upgrades the stream to
                    // Healthy only if the stream is still open when the 10000 ms timeout fires.
                    if (stream.isOpen()) {
                        stream.state = StreamState.Healthy;
                    }
                    return;
                }
                case 2: {
                    StreamBase stream = (StreamBase) ((StreamCallback) this.target).stream;
                    String simpleName = stream.getClass().getSimpleName();
                    // Logs the stream's identity hash in hex, so messages from different instances
                    // of the same class can be told apart.
                    LogUtil.log(1, simpleName, "(%x) Stream is open",
                            new Object[]{System.identityHashCode(stream)});
                    stream.state = StreamState.Open;
                    stream.listener.onOpen();
                    // The null check stops a second open from starting a second health-check timer
                    // while one is already stored.
                    if (stream.healthCheckTask == null) {
                        stream.healthCheckTask = stream.queue.schedule(TimerKind.HEALTH_CHECK_TIMEOUT, 10000L,
                                new PendingWorkRunnable(stream, (byte) 1));
                    }
                    return;
                }
                case 3: {
                    SemanticsOwnerHolder bridge = (SemanticsOwnerHolder) this.target;
                    // Layout runs before the semantics check so the check sees the current tree.
                    // Each step has its own trace section, ended in finally.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        bridge.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        bridge.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // The pending flag is cleared only after both steps; if either step throws,
                    // the flag stays set.
                    bridge.semanticsCheckPending = false;
                    return;
                }
                case 4: {
                    ContentCaptureBridge bridge = (ContentCaptureBridge) this.target;
                    boolean enabled = bridge.isEnabled();
                    DebugOverlayView view = bridge.view;
                    // When content capture is disabled, the whole branch is skipped and
                    // checkPending keeps its value.
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            // Scans the node ids remembered from the previous pass. Each id no
                            // longer in currentNodes gets a VIEW_DISAPPEAR event stamped with
                            // currentTime and a signal on eventChannel.
                            IntHashSet previousIds = bridge.previousNodeIds;
                            // The set keeps ids in slots and one control byte per slot, packed
                            // eight to a long in control. A slot's index is group * 8 + byte
                            // position, so byte 3 of group 1 is slot 11.
                            int[] elements = previousIds.slots;
                            long[] metadata = previousIds.control;
                            int lastGroup = metadata.length - 2;
                            // With fewer than two control words, lastGroup is negative and the
                            // scan is skipped.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skip groups in which every slot is empty or deleted
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Slot count for this group. For group 0 with lastGroup 2,
                                        // ~(0 - 2) is 1 and 1 >>> 31 is 0, giving 8. For group ==
                                        // lastGroup, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 0x80 marks a full slot
                                            if ((0xffL & word) < 128L) {
                                                int id = elements[(group << 3) + slot];
                                                if (!bridge.currentNodes().containsKey(id)) {
                                                    bridge.pendingEvents.add(new ContentCaptureEvent(id, bridge.currentTime,
                                                            ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                    bridge.eventChannel.tryEmit(Unit.INSTANCE);
                                                }
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits. The sign-extending shift does no harm
                                            // because each byte is masked with 0xff.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so this also
                                        // ends the scan.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // After the disappear events, appear events are sent for the current
                            // semantics tree against previousRoot, and then the current nodes are
                            // remembered for the next pass.
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                bridge.sendAppearEvents(view.getSemanticsOwner().createSession(), bridge.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            bridge.rememberNodes(bridge.currentNodes());
                            bridge.updateSnapshot();
                            bridge.checkPending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                case 5: {
                    BackingStore delayedTask = (BackingStore) this.target;
                    // Must run on the queue's thread. The stored runnable runs only while a future
                    // is still recorded, and the task is marked done before it runs.
                    delayedTask.queue.assertOnQueueThread();
                    if (delayedTask.future != null) {
                        delayedTask.markDone();
                        ((Runnable) delayedTask.runnable).run();
                    }
                    return;
                }
                case 6: {
                    TimeoutWatcher watcher = (TimeoutWatcher) this.target;
                    BackingStore scheduledTask = watcher.scheduledTask;
                    // Cancels a scheduled task only if it is still pending, then drops the backoff
                    // state whether or not anything was cancelled.
                    if (scheduledTask != null && scheduledTask.isPending()) {
                        watcher.scheduledTask.cancel();
                    }
                    watcher.backoff = null;
                    return;
                }
                case 7: {
                    FontMetadataLoader loader = (FontMetadataLoader) this.target;
                    // Leaves without fetching when no callback is registered. The lock is released
                    // before the slow fetch and taken again to deliver the result.
                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        SystemFontRequest font = loader.fetchFont();
                        int flags = font.flags;
                        if (flags == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Any nonzero flags value ends up in the catch below and is reported
                        // through onError.
                        if (flags != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + flags + ")");
                        }
                        Method traceMethod = ColorFactory.asyncTraceEndMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        SocketConnection repo;
                        try {
                            Context context = loader.context;
                            SystemFontRequest[] fonts = new SystemFontRequest[]{font};
                            Trace.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceCompatHolder.instance.createFromFontFiles(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            // Needs both the typeface and the memory-mapped font file. A null from
                            // either becomes an exception that is reported through onError.
                            MappedByteBuffer buffer = Preconditions5.openBuffer(loader.context, font.uri);
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            try {
                                repo = new SocketConnection(typeface, PlatformUtils.readMp4Metadata(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock, and the result is delivered
                        // only if the callback is still set.
                        synchronized (loader.lock) {
                            Preconditions5 callback = loader.callback;
                            if (callback != null) {
                                callback.onSuccess(repo);
                            }
                        }
                        // dispatchSnapshot runs once on success and once on failure. An exception
                        // thrown by onSuccess goes to the catch, so onError is called as well.
                        loader.dispatchSnapshot();
                    } catch (Throwable e) {
                        synchronized (loader.lock) {
                            Preconditions5 callback = loader.callback;
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                        loader.dispatchSnapshot();
                    }
                    return;
                }
                case 8:
                    reportIfDone();
                    return;
                case 9: {
                    BackfillScheduler scheduler = (BackfillScheduler) this.target;
                    ComponentHolder backfiller = (ComponentHolder) scheduler.backfiller;
                    // Runs the backfill in one transaction and logs the document count it returns.
                    // The same kind is rescheduled only after a completed pass, so the backfill
                    // repeats every 60000 ms, and an exception from the transaction stops the
                    // cycle.
                    Integer written = (Integer) ((SQLitePersistence) backfiller.first)
                            .runInTransactionWithResult("Backfill Indexes", new TaskCallbackDispatcher(backfiller, (byte) 12));
                    LogUtil.log(1, "IndexBackfiller", "Documents written: %s", new Object[]{written});
                    ((TaskQueue) scheduler.queue).schedule(TimerKind.INDEX_BACKFILL, 60000L,
                            new PendingWorkRunnable(scheduler, (byte) 9));
                    return;
                }
                case 10: {
                    Job job = (Job) this.target;
                    // A null job is accepted and nothing is cancelled.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
                case 11: {
                    PeriodicJob job = (PeriodicJob) this.target;
                    QueryEngineState localStore = (QueryEngineState) job.subject;
                    GarbageCollector collector = (GarbageCollector) job.owner;
                    // Collects garbage in one transaction and sets the job flag. It then
                    // reschedules the same kind, so collection repeats every 300000 ms while
                    // passes succeed.
                    GcResult result = (GcResult) ((SQLitePersistence) localStore.pendingDocuments)
                            .runInTransactionWithResult("Collect garbage", new BoundTask(localStore, collector, (byte) 16));
                    job.flag = true;
                    ((TaskQueue) job.state).schedule(TimerKind.GARBAGE_COLLECTION, 300000L,
                            new PendingWorkRunnable(job, (byte) 11));
                    return;
                }
                case 12:
                    ((DeferredUpdate) this.target).apply();
                    return;
                case 13: {
                    RefreshNode node = (RefreshNode) this.target;
                    // Invalidation is skipped once the node is detached.
                    if (!node.detached) {
                        node.owner.host().invalidate();
                    }
                    return;
                }
                case 14: {
                    MaterialButton button = (MaterialButton) this.target;
                    int[] checkedState = MaterialButton.s;
                    button.updateIcon();
                    return;
                }
                case 15: {
                    BrowserLifecycleManager manager = (BrowserLifecycleManager) this.target;
                    // Clears the timer reference first. The check expects state 1; then the
                    // offline warning is logged and the current attempt is torn down with code 3.
                    manager.closeTimer = null;
                    Preconditions5.checkState(manager.state == 1,
                            "Timer should be canceled if we transitioned to a different state.");
                    Locale locale = Locale.ENGLISH;
                    manager.logOfflineWarning("Backend didn't respond within 10 seconds\n");
                    manager.tearDownCurrentAttempt(3);
                    return;
                }
                case 16: {
                    AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
                    LifecycleRegistry2 registry = tracker.lifecycleRegistry;
                    // startCount 0 sets firstStart and dispatches ON_PAUSE. Then resumeCount 0
                    // with firstStart set dispatches ON_STOP and sets lifecycleEnabled. With both
                    // counts at 0, ON_PAUSE is always sent before ON_STOP.
                    if (tracker.startCount == 0) {
                        tracker.firstStart = true;
                        registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.resumeCount == 0 && tracker.firstStart) {
                        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        tracker.lifecycleEnabled = true;
                    }
                    return;
                }
                case 17:
                    StateGuard.goAway((StateGuard) this.target);
                    return;
                case 18: {
                    ValueHolder holder = (ValueHolder) this.target;
                    // A one-element array lets the row callback report back. The overlay rebuild
                    // below runs only if the callback set it to true.
                    Boolean[] pending = {Boolean.FALSE};
                    SQLitePersistence store = (SQLitePersistence) holder.value;
                    store.newStatement("SELECT migration_name FROM data_migrations").forEach(new RowCallback(pending, (byte) 1));
                    if (pending[0]) {
                        HashSet<String> userIds = new HashSet<>();
                        // Gathers every distinct user id that has a mutation queue.
                        // try-with-resources closes the cursor even if reading fails.
                        try (Cursor cursor = store.newStatement("SELECT DISTINCT uid FROM mutation_queues").query()) {
                            while (cursor.moveToNext()) {
                                userIds.add(cursor.getString(0));
                            }
                        }
                        SocketConnection documentCache = store.indexManager;
                        for (String uid : userIds) {
                            UserId2 user = new UserId2(uid);
                            UserQueue queue = store.newQueryCache(user, store.newIndexManager(user));
                            Set keys = new HashSet<>();
                            // For each user, collects the keys of all queued mutation batches,
                            // then reads those documents and recalculates them through a per-user
                            // SocketConnection.
                            for (MutationBatch batch : (ArrayList<MutationBatch>) queue.allBatches()) {
                                keys.addAll(batch.getKeys());
                            }
                            ByteBufferSource overlays = store.newDocumentCache(user);
                            SocketConnection migrator = new SocketConnection(documentCache, queue, overlays,
                                    store.newIndexManager(user), (byte) 12);
                            LocalDocumentsSteps.recalculate(migrator, documentCache.getAll(keys));
                        }
                        // The BUILD_OVERLAYS row is deleted only after all users are processed, so
                        // an exception partway through leaves it in place for the next run.
                        store.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    }
                    return;
                }
                case 19: {
                    BackgroundAlarmService service = (BackgroundAlarmService) this.target;
                    ChargingMonitor monitor = service.isPowerConnected;
                    // pendingTask is cleared before any early return.
                    service.pendingTask = null;
                    SlowDownMonitor commands = service.deviceUsageMonitor;
                    View view = service.initiatingView;
                    // Drop the queued commands while another text editor holds the focus
                    if (!view.isFocused()) {
                        View focused = view.getRootView().findFocus();
                        if (focused != null && focused.onCheckIsTextEditor()) {
                            commands.clear();
                            return;
                        }
                    }
                    Object[] items = commands.items;
                    int size = commands.size;
                    Boolean restartInput = null;
                    Boolean showKeyboard = null;
                    // Folds the queued commands into two three-state results. Ordinal 0 or 1 sets
                    // both restartInput and showKeyboard to true or false, replacing earlier
                    // values. Ordinals 2 and 3 change showKeyboard only when restartInput is not
                    // FALSE.
                    for (int i = 0; i < size; i++) {
                        KeyboardCommand command = (KeyboardCommand) items[i];
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            restartInput = Boolean.TRUE;
                            showKeyboard = restartInput;
                        } else if (ordinal == 1) {
                            restartInput = Boolean.FALSE;
                            showKeyboard = restartInput;
                        } else if (ordinal == 2 || ordinal == 3) {
                            if (!Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                                showKeyboard = command == KeyboardCommand.ShowKeyboard;
                            }
                        } else {
                            DispatchHelper.throwNoWhenBranchMatched();
                            return;
                        }
                    }
                    // Example: ordinals [1, 2] give restartInput FALSE and showKeyboard false,
                    // because the ordinal-2 command is ignored; hide() runs, then restartInput. A
                    // TRUE restartInput restarts input before showing or hiding, while FALSE
                    // restarts it after.
                    commands.clear();
                    if (Intrinsics.areEqual(restartInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) monitor.inputManager).getValue())
                                .restartInput((View) monitor.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((VoiceCallFlutterPlugin) ((ValueHolder) monitor.controller).value).show();
                        } else {
                            ((VoiceCallFlutterPlugin) ((ValueHolder) monitor.controller).value).hide();
                        }
                    }
                    if (Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) monitor.inputManager).getValue())
                                .restartInput((View) monitor.view);
                    }
                    return;
                }
                case 20:
                    ((Toolbar) this.target).invalidateMenu();
                    return;
                case 21:
                    dispatchPendingUpdate();
                    return;
                case 22:
                    flushKeys();
                    return;
                default: {
                    // Any kind above 22, and any negative kind, enqueues a BoundThunk for the
                    // target on its serial executor.
                    SerializedStep repo = (SerializedStep) this.target;
                    ((SerialExecutor) repo.executor).enqueue(new BoundThunk(repo, (byte) 25));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Under the target's lock, clears posted. Only when count is 0 and flagged is false does it
     * invoke updater and then runPendingWork, both while still holding the lock.
     */
    private final void reportIfDone() {
        TaskState state = (TaskState) this.target;
        synchronized (state.lock) {
            state.posted = false;
            if (state.count == 0 && !state.flagged) {
                state.updater.invoke();
                state.runPendingWork();
            }
        }
    }

    /**
     * Takes the pending user id and unmarks it under the reference's lock, then writes it outside
     * the lock. Several marks before one run collapse into a single write of whatever reference is
     * current, which may be null.
     */
    private final void dispatchPendingUpdate() {
        PendingWrites metadata = (PendingWrites) this.target;
        AtomicMarkableReference updates = metadata.userId;
        boolean changed = false;
        String reference = null;
        synchronized (updates) {
            if (updates.isMarked()) {
                reference = (String) updates.getReference();
                updates.set(reference, false);
                changed = true;
            }
        }
        if (changed) {
            metadata.storage.writeUserId(metadata.sessionId, reference);
        }
    }

    /**
     * Clears subject first. Holding the job lock, it copies the marked key map into an
     * unmodifiable snapshot under the map's own lock and then unmarks it. The storage write
     * happens after both locks are released, and nothing is written when the state is unmarked.
     */
    private final void flushKeys() {
        PeriodicJob job = (PeriodicJob) this.target;
        ((AtomicReference) job.subject).set(null);
        Map map = null;
        synchronized (job) {
            AtomicMarkableReference state = (AtomicMarkableReference) job.state;
            if (state.isMarked()) {
                KeyValueMap keys = (KeyValueMap) state.getReference();
                synchronized (keys) {
                    map = Collections.unmodifiableMap(new HashMap<>(keys.values));
                }
                state.set(state.getReference(), false);
            }
        }
        if (map != null) {
            PendingWrites metadata = (PendingWrites) job.owner;
            metadata.storage.writeKeys(metadata.sessionId, map, job.flag);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, which the call site infers as RuntimeException, lets checked
        // exceptions pass through. The method never returns normally.
        throw (T) thrown;
    }
}
