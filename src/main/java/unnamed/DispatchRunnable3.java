/*
 * Holds one deferred action and its two operands, to be run later by whatever thread or executor
 * receives it as a Runnable. The constructor only stores the operands and the kind code. run
 * switches on kind, casts first and second to the types that branch expects, and performs that
 * branch's single action. Kinds 0 to 17 each have their own branch, and any other value falls to
 * the default branch. A kind paired with operands of the wrong type therefore fails with
 * ClassCastException only when run executes, not at construction. Nothing is returned: each
 * branch's effect lands in the operands or in objects they reach.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.StrictMode;
import android.util.SparseArray;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Unit;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Branch selector read by run. It is fixed at construction, as are both operands.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The kind selects which deferred action runs on the two captured objects.
    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds outside 0 to 17 land here. A composition already disposed is left alone.
            // Otherwise it takes source as its lifecycle and then registers itself as that
            // source's observer, so the field is already set if addObserver notifies at once.
            default:
                final WrappedComposition handle = (WrappedComposition)this.first;
                final EmojiCompatState source = (EmojiCompatState)this.second;
                if (!handle.disposed) {
                    handle.lifecycle = source;
                    source.addObserver(handle);
                }
                return;
            case 6:
                final LazyValueSet lazySet = (LazyValueSet)this.first;
                final TaskHandler pending = (TaskHandler)this.second;
                // Locking on the set makes the null check and the add one step. While values is
                // still null, the provider is parked in pendingProviders. Otherwise its value is
                // fetched with get() and added right away, still under the lock.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(pending);
                    } else {
                        lazySet.values.add(pending.get());
                    }
                }
                return;
            case 7:
                ((CacheFileManager)this.first).recordId((String)this.second, Boolean.FALSE);
                return;
            case 8:
                ((CrashReportController)this.first).finalizeReports((AndroidKeysetBuilder)this.second);
                return;
            case 9:
                final CrashReportController crashReportController = (CrashReportController)this.first;
                final String value = (String)this.second;
                final PendingWrites userData = crashReportController.reportManager.userData;
                // Both the comparison and the stored value use the result of truncate with limit
                // 1024, not the raw value.
                final String truncate = BoundedAttributeMap.truncate(1024, value);
                final AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference)userData.userId;
                // Check and set share the reference's monitor, so two callers cannot both see a
                // change. An equal value, including both being null, returns without queuing any
                // work.
                synchronized (atomicMarkableReference) {
                    final String current = (String)((AtomicMarkableReference)userData.userId).getReference();
                    if (truncate == null ? current == null : truncate.equals(current)) {
                        return;
                    }
                    ((AtomicMarkableReference)userData.userId).set(truncate, true);
                }
                ((SerialExecutor)((BackingStore)userData.workers).executor).submit(new PendingWorkRunnable(userData, (byte)21));
                return;
            case 10:
                final NamedThreadFactory3 namedThreadFactory3 = (NamedThreadFactory3)this.first;
                final Runnable runnable = (Runnable)this.second;
                // Applies the factory's priority to the current thread before the task runs. Its
                // StrictMode policy is applied only when non-null, so a null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(namedThreadFactory3.priority);
                final StrictMode.ThreadPolicy threadPolicy = namedThreadFactory3.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 11:
                ((Continuation2)this.first).resume((kotlinx.coroutines.CoroutineDispatcher)this.second, Unit.INSTANCE);
                return;
            case 13:
                final QueryEngineState localStore = (QueryEngineState)this.first;
                final ArrayList viewChanges = (ArrayList)this.second;
                // targetsById holds the in-memory TargetData for each target id. referenceSet
                // indexes key/target references both by key and by target.
                final SparseArray targetsById = (SparseArray)localStore.secondCounter;
                final KeyReferenceSet referenceSet = (KeyReferenceSet)localStore.fourthMetric;
                // For each change, every added key becomes a KeyReference inserted into both
                // indexes. Every removed key is reported to the persistence reference delegate,
                // and then its reference is removed from both indexes. insert and remove return
                // the set to keep, so each result is stored back into its field.
                for (ViewChangeSet change : (ArrayList<ViewChangeSet>)viewChanges) {
                    final int targetId = change.targetId;
                    final SortedKeySet added = change.added;
                    final Iterator addedKeys = added.iterator();
                    while (true) {
                        final KeyIterator keyIterator = (KeyIterator)addedKeys;
                        if (!keyIterator.delegate.hasNext()) {
                            break;
                        }
                        final DocumentKey key = (DocumentKey)keyIterator.next();
                        final KeyReference reference = new KeyReference(key, targetId);
                        referenceSet.referencesByKey = ((SortedKeySet)referenceSet.referencesByKey).insert(reference);
                        referenceSet.referencesByTarget = ((SortedKeySet)referenceSet.referencesByTarget).insert(reference);
                    }
                    final SortedKeySet removed = change.removed;
                    // Removed keys are walked twice, so all of them reach the delegate before any
                    // of their references is dropped.
                    final Iterator removedKeysForDelegate = removed.iterator();
                    while (true) {
                        final KeyIterator keyIterator = (KeyIterator)removedKeysForDelegate;
                        if (!keyIterator.delegate.hasNext()) {
                            break;
                        }
                        final DocumentKey key = (DocumentKey)keyIterator.next();
                        ((SQLitePersistence)localStore.pendingDocuments).getReferenceDelegate().addDocument(key);
                    }
                    final Iterator removedKeys = removed.iterator();
                    while (true) {
                        final KeyIterator keyIterator = (KeyIterator)removedKeys;
                        if (!keyIterator.delegate.hasNext()) {
                            break;
                        }
                        final DocumentKey key = (DocumentKey)keyIterator.next();
                        final KeyReference reference = new KeyReference(key, targetId);
                        referenceSet.referencesByKey = ((SortedKeySet)referenceSet.referencesByKey).remove(reference);
                        referenceSet.referencesByTarget = ((SortedKeySet)referenceSet.referencesByTarget).remove(reference);
                    }
                    // Changes served from cache leave target data untouched. Otherwise the record
                    // is rebuilt with its snapshot version written into the following slot too,
                    // matching the assertion's limbo-free wording, and the rebuilt record replaces
                    // the map entry. An unknown target id fails the hard assertion.
                    if (!change.fromCache) {
                        final TargetData record = (TargetData)targetsById.get(targetId);
                        Checks.hardAssert(record != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        final SnapshotVersion snapshotVersion = record.snapshotVersion;
                        final TargetData updated = new TargetData(record.target, record.targetId, record.sequenceNumber, record.purpose, snapshotVersion, snapshotVersion, record.resumeToken, record.expectedCount);
                        targetsById.put(targetId, updated);
                        // The rebuilt record is written to the document cache only when
                        // isWithinCounterThreshold accepts the old and new pair. Otherwise only
                        // the in-memory map changes.
                        if (QueryEngineState.isWithinCounterThreshold(record, updated, null)) {
                            ((DocumentCache)localStore.firstCounter).updateTargetData(updated);
                        }
                    }
                }
                return;
            case 14:
                ((RolloutsHandler)this.first).setRollouts((RolloutsState)this.second);
                return;
            case 15:
                // Runs the task, then gives one permit back to the executor's semaphore.
                final BoundedExecutor boundedExecutor = (BoundedExecutor)this.first;
                ((Runnable)this.second).run();
                ((Semaphore)boundedExecutor.pool).release();
                return;
            case 16:
                final SocketConnection registryHolder = (SocketConnection)this.first;
                final WorkToken entry = (WorkToken)this.second;
                ((KeysetRegistry2)registryHolder.launcher).stopWork(entry, 3);
                return;
            case 17:
                final PendingWrites bundle = (PendingWrites)this.first;
                final List items = (List)this.second;
                bundle.storage.writeRollouts(bundle.sessionId, items);
                return;
            case 4:
                final DataRequestHandler requestHandler = (DataRequestHandler)this.first;
                final OnBackPressedDispatcher routeLoader = (OnBackPressedDispatcher)this.second;
                // Registers a listener on the handler's source. Each notification's two arguments
                // are forwarded, together with routeLoader and the handler, to
                // DataRequestHandler.onResult.
                requestHandler.source.addObserver((StateChangeListener)(firstArg, secondArg) -> DataRequestHandler.onResult(routeLoader, requestHandler, firstArg, secondArg));
                return;
            case 5:
                final DeferredValueProvider provider = (DeferredValueProvider)this.first;
                final TaskHandler delegate = (TaskHandler)this.second;
                // Only the first provide succeeds. While the delegate is still EMPTY, the
                // provider's lock is held to take and clear the waiting handler and install the
                // delegate. The handler is then notified outside the lock. Any later call goes to
                // StateChecks.fail.
                if (provider.delegate == DeferredValueProvider.EMPTY) {
                    ProviderCallback callback;
                    synchronized (provider) {
                        callback = provider.handler;
                        provider.handler = null;
                        provider.delegate = delegate;
                    }
                    callback.onProvided(delegate);
                } else {
                    StateChecks.fail("provide() can be called only once.");
                }
                return;
            case 1:
                final StreamCallback closeCallback = (StreamCallback)this.first;
                final Status2 status = (Status2)this.second;
                // A close with OK status logs at level 1, and any other status logs at level 2
                // together with that status. Both messages are tagged with the stream class's
                // simple name and its identity hash in hex via %x.
                final boolean ok = status.isOk();
                final StreamBase closedStream = closeCallback.stream;
                if (ok) {
                    LogUtil.log(1, closedStream.getClass().getSimpleName(), "(%x) Stream closed.",
                            System.identityHashCode(closedStream));
                } else {
                    LogUtil.log(2, closedStream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(closedStream), status);
                }
                // The stream must already have been started. It is then closed in Error state
                // carrying the status, even when the status is OK.
                Checks.hardAssert(closedStream.isStarted(), "Can't handle server close on non-started stream!");
                closedStream.close(StreamState.Error, status);
                return;
            case 0:
                final StreamCallback headerCallback = (StreamCallback)this.first;
                final HeaderMetadata headers = (HeaderMetadata)this.second;
                final StreamBase headerStream = headerCallback.stream;
                // Gathers only headers whose names appear in LOGGED_HEADERS and logs them at level
                // 1, skipping the log when none match.
                final HashMap loggedHeaders = new HashMap<>();
                Set headerNames;
                if (headers.size == 0) {
                    headerNames = Collections.EMPTY_SET;
                } else {
                    final HashSet names = new HashSet<>(headers.size);
                    for (int i = 0; i < headers.size; i++) {
                        // The String(byte[], int) constructor uses 0 as the high byte, so each key
                        // byte becomes one char from 0 to 255; for example, byte 0x41 gives 'A'.
                        names.add(new String(headers.getKey(i), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String name : (Set<String>)headerNames) {
                    if (HeaderPolicy.LOGGED_HEADERS.contains(name.toLowerCase(Locale.ENGLISH))) {
                        final StringConverter marshaller = HeaderMetadata.headerFactory;
                        final BitSet validChars = HeaderKey.VALID_CHARS;
                        loggedHeaders.put(name, (String)headers.get(new ServiceState(name, marshaller)));
                    }
                }
                if (!loggedHeaders.isEmpty()) {
                    LogUtil.log(1, headerStream.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                            System.identityHashCode(headerStream), loggedHeaders);
                }
                return;
            case 2:
                final PendingTaskCounter counter = (PendingTaskCounter)this.first;
                final Runnable task = (Runnable)this.second;
                // markDone runs in finally, so the counter is told even when the task throws, and
                // the exception still propagates.
                try {
                    task.run();
                } finally {
                    counter.markDone();
                }
                return;
            case 3:
                final TaskCompletionSource completionSource = (TaskCompletionSource)this.first;
                final Callable callable = (Callable)this.second;
                // A value returned by call completes the source. Any Exception instead fails the
                // source and is then handed to Preconditions.rethrow.
                try {
                    completionSource.setResult(callable.call());
                } catch (Exception e) {
                    completionSource.setException(e);
                    Preconditions.rethrow(e);
                }
                return;
            case 12:
                final JobService jobService = (JobInfoSchedulerService)this.first;
                final JobParameters params = (JobParameters)this.second;
                // Reads a static field of the service; the value is not used.
                final int serviceConstant = JobInfoSchedulerService.jobsStarted;
                // Passing false to jobFinished tells the scheduler the job needs no reschedule.
                jobService.jobFinished(params, false);
                return;
        }
    }
}
