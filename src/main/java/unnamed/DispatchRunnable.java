/*
 * Runs one of many small deferred actions, chosen by the kind byte, on a target and an argument
 * fixed at construction. run() casts both objects to the types that kind expects, so whoever
 * builds the runnable must pair each kind with matching objects or run() throws
 * ClassCastException. Most kinds forward to one method, while a few do more, such as the Firestore
 * user switch, the crash-report bookkeeping or the analytics event with a UI-state update. Any
 * kind with no case of its own, such as 29, runs target as a Runnable and then drains a serial
 * executor.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchBar;
import com.google.firebase.abt.AbtException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ralbemex.ralbemex.account.MigrationActivity;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 5, which records the throwable as a non-fatal error on the crash report
     * controller.
     */
    public DispatchRunnable(CrashReportController target, Throwable argument) { kind = 5;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() { switch (kind) {
        // Kind 0 turns the event into a user property record, validates its map, removes the
        // triggerEvent key, rebuilds the record from that map and passes it as a one-item list to
        // trimToLimit.
        case 0: {
            ExecutorConfig executorConfig = (ExecutorConfig) target;
            EventData internalOrigin = (EventData) argument;
            executorConfig.getClass();
            try { internalOrigin.toString();

                UserPropertyManager userPropertyManager = executorConfig.client;
                UserPropertyWithExpiration eventRecord = new UserPropertyWithExpiration(internalOrigin.getName(), internalOrigin.getOrigin(), internalOrigin.getType(), new Date(internalOrigin.getTimestampMillis()), internalOrigin.getParams(), internalOrigin.getValue());

                // Checks that analytics is available before any record is validated or stored.
                userPropertyManager.checkAnalyticsAvailable();
                UserPropertyWithExpiration.checkMap(eventRecord.toMap());
                ArrayList arrayList = new ArrayList();
                HashMap map = eventRecord.toMap();
                map.remove("triggerEvent");
                arrayList.add(UserPropertyWithExpiration.fromMap(map));
                userPropertyManager.trimToLimit(arrayList);
            } catch (AbtException e) { e.getMessage(); }
            return; }
        case 1: ViewCompatUtils.applyTranslationResponses((ContentCaptureBridge) target, (LongSparseArray) argument); return;
        case 2: { Runnable runnable = (Runnable) target;
            // The semaphore is released in finally, so it is freed exactly once per run even when
            // the wrapped runnable throws.
            Releasable releasable = (Releasable) argument; try { runnable.run(); } finally { ((SemaphoreLock) releasable).semaphore.release(); } return; }
        case 3: { Iterator it = ((List) target).iterator();
            LiveStateHolder liveStateHolder = (LiveStateHolder) argument;
            // Each listener receives the holder's value as read when that listener is called, in
            // list order.
            while (it.hasNext()) { ((ConstraintChannelListener) it.next()).onValueChanged(liveStateHolder.value); } return; }
        case 4: ((CrashReportController) target).finalizeReports((AndroidKeysetBuilder) argument);
            return;
        // Kind 5 stores the error with the current thread, an empty map of extra keys and a
        // timestamp in whole seconds; for example 12345 ms becomes 12 s.
        case 5: { CrashReportController crashReportController = (CrashReportController) target;
            Throwable nonFatal = (Throwable) argument;
            Map hidden = Collections.EMPTY_MAP;
            CacheFileManager reportManager = crashReportController.reportManager;
            Thread currentThread = Thread.currentThread();
            reportManager.getClass();
            long time = System.currentTimeMillis();
            CrashHandlerState reportFlag = reportManager.crashHandlerState;
            // Nothing is recorded while a crash is being handled, or when there is no current
            // session id.
            if (reportFlag == null || !reportFlag.handling.get()) {
                long seconds = time / 1000;
                String sessionId = reportManager.getCurrentSessionId();
                if (sessionId != null) { EventMetadata errorEvent = new EventMetadata(sessionId, seconds, hidden);
                    CrashlyticsController recorder = reportManager.controller;
                    recorder.persistEvent(nonFatal, currentThread, "error", errorEvent, false); }
            }
        return; }
        // Kinds 6 to 11 and 27 deliver a result or an error to a ResultCallback6; kinds 10 and 11
        // go through static helpers on the credential provider.
        case 6: WrappedHandle nodeRef = (WrappedHandle) argument;
            ((ResultCallback6) target).onResult(nodeRef);
            return;
        case 7: ValueHolder7 result = (ValueHolder7) argument;
            ((ResultCallback6) target).onError(result.value);
            return;
        case 8: GetCredentialUnknownException getCredentialUnknownException = (GetCredentialUnknownException) argument;
            ((ResultCallback6) target).onError(getCredentialUnknownException);
            return;
        case 9: ((ResultCallback6) target).onError(argument);
            return;
        case 10: CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ResultCallback6) target, (Exception) argument);
            return;
        case 11: CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((ResultCallback6) target, (ValueHolder7) argument);
            return;
        case 12: Callable callable = (Callable) target;
            ConscryptKeyFactory taskImpl = (ConscryptKeyFactory) argument;
            // Completes the task with the callable's value, or with the exception it threw.
            try { taskImpl.setResult(callable.call()); } catch (Exception exception) { taskImpl.setException(exception); }
            return;
        case 13: TimestampHolder timestampHolder = (TimestampHolder) target;
            DispatchTask dispatchTask = (DispatchTask) argument;
            timestampHolder.getClass();
            // The time is recorded before the task runs, so lastRunMillis marks when the run
            // started.
            timestampHolder.lastRunMillis = new Date().getTime();
            dispatchTask.run();
            return;
        // Kind 14 handles a credential change and requires the sync engine to be set up, or
        // checkState fails.
        case 14: FirestoreClient pendingWrites = (FirestoreClient) target;
            UserId2 user = (UserId2) argument;
            Preconditions3.checkState("SyncEngine not yet initialized", pendingWrites.localDocuments != null);
            LogUtil.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
            LocalDocumentsHolder localDocumentsHolder = (LocalDocumentsHolder) pendingWrites.localDocuments;
            boolean equals = localDocumentsHolder.currentUser.equals(user);
            localDocumentsHolder.currentUser = user;
            // Only a different user cancels pending-write waiters with CANCELLED and re-reads
            // local documents.
            if (!equals) {
                for (Object entry : localDocumentsHolder.pendingTasks.entrySet()) { for (TaskCompletionSource taskCompletionSource : (List<TaskCompletionSource>) ((Map.Entry) entry).getValue()) {
                        taskCompletionSource.setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirestoreErrorCode.CANCELLED)); } }
                localDocumentsHolder.pendingTasks.clear();
                QueryEngineState queryEngineState = localDocumentsHolder.queryState;
                SQLitePersistence persistenceTransaction = (SQLitePersistence) queryEngineState.pendingDocuments;
                // Read before initializeTarget switches the queue to the new user, so this list
                // holds the old user's batches.
                List allMutationBatches = ((UserQueue) queryEngineState.pendingMutations).allBatches();
                queryEngineState.initializeTarget(user);
                persistenceTransaction.runinTransaction("Start IndexManager", new StartTask(queryEngineState, (byte) 0));
                persistenceTransaction.runinTransaction("Start MutationQueue", new StartTask(queryEngineState, (byte) 1));
                List allMutationBatches2 = ((UserQueue) queryEngineState.pendingMutations).allBatches();

                ImmutableSortedSet immutableSortedSet = DocumentKey.EMPTY;
                // Collects the document keys touched by either user's batches, so every document
                // whose local view may change is re-read and reported.
                for (List list : Arrays.asList(allMutationBatches, allMutationBatches2)) {
                    for (MutationBatch mutationBatch : (List<MutationBatch>) list) { for (MutationRecord mutationRecord : (List<MutationRecord>) mutationBatch.mutations) {
                                immutableSortedSet = immutableSortedSet.insert(mutationRecord.key); } } }
                localDocumentsHolder.notifyDocumentChange(((SocketConnection) queryEngineState.secondMetric).getDocuments(immutableSortedSet).entrySet(), null);
            }
            // Streams restart even when the user is unchanged, as long as the remote store has
            // started.
            RemoteStore remoteStore = localDocumentsHolder.remoteStore;
            if (remoteStore.started) {
                LogUtil.log(1, "RemoteStore", "Restarting streams for new credential.");
                remoteStore.restartStreams();
            }
            return;
        case 15: ((BaseFragment) target).restoreState((Bundle) argument);
            return;
        case 16: QueryEngineState queryEngineState2 = (QueryEngineState) target;
            ByteString4 byteString4 = (ByteString4) argument;
            UserQueue memoryMutationQueue = (UserQueue) queryEngineState2.pendingMutations;
            memoryMutationQueue.getClass();
            byteString4.getClass();
            // Stores the new stream token and persists the queue state so the token is kept.
            memoryMutationQueue.lastStreamToken = byteString4;
            memoryMutationQueue.persistState();
            return;
        case 17: ByteBufferSource byteBufferSource = (ByteBufferSource) target;
            PopupMenu popupMenu = (PopupMenu) argument;
            // Shows the menu only if it is still the current one, so a menu replaced in the
            // meantime stays hidden.
            if (((PopupMenu) byteBufferSource.currentMenu) == popupMenu) { popupMenu.show(); }
            return;
        case 18: GeocodeSearchController geocodeSearchController = (GeocodeSearchController) target;
            LayoutStateHolder layoutStateHolder = (LayoutStateHolder) argument;
            if (!geocodeSearchController.locationReady) {
                ((SearchBar) layoutStateHolder.thirdValue).setVisibility(8); }
            return;
        case 19: MigrationActivity migrationActivity = (MigrationActivity) target;
            String str = (String) argument;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(migrationActivity.getApplicationContext(), str, 0).show();
            return;
        case 20: SelectInstance cancelHandler = (SelectInstance) target;
            LongBox longBox = (LongBox) argument;
            Unit unit = Unit.INSTANCE;
            ((SelectImpl) cancelHandler).trySelectSucceeded(longBox, unit);
            return;
        case 21:
            WorkRunnerRegistry workRunnerRegistry = (WorkRunnerRegistry) target;
            WorkSpecSnapshot executionResult = (WorkSpecSnapshot) argument;
            // Listeners are notified under the registry lock, so the list cannot change during the
            // loop; each is passed false.
            synchronized (workRunnerRegistry.lock) {
                for (WorkExecutionListener executionListener : (ArrayList<WorkExecutionListener>) workRunnerRegistry.executionListeners) { executionListener.onExecuted(executionResult, false);
                }
            }
            return;
        // Kind 22 logs a download_start event with the map id and full name, then updates the
        // product page UI state.
        case 22: MapInfo mapInfo = (MapInfo) target;
            ProductPageActivity productPageActivity = (ProductPageActivity) argument;
            int i2 = ProductPageActivity.DEFAULT_VALUE;
            String str2 = mapInfo.mapId;
            // Both the id and the full name must be non-null, or getClass throws
            // NullPointerException.
            str2.getClass();
            String fulMapName = mapInfo.getFulMapName();
            fulMapName.getClass();
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", str2);
                bundle.putString("item_name", fulMapName);
                firebaseAnalytics.logEvent("download_start", bundle);
                MutableState mutableState = productPageActivity.getViewModel().uiState;
                Object obj2;
                do { obj2 = mutableState.getValue();
                } while (!mutableState.compareAndSet(obj2, ProductPageUiState.copy((ProductPageUiState) obj2, false, 6))); return; }
            // Reached only when analytics has not been set up; the helper reports the
            // uninitialized property.
            ComposeParcelUtils.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        case 23: ProductPageActivity productPageActivity2 = (ProductPageActivity) target;
            List list2 = (List) argument;
            int i4 = ProductPageActivity.DEFAULT_VALUE;
            productPageActivity2.onPurchaseSucceeded(list2);
            return;
        case 24: RemoteStore remoteStore2 = (RemoteStore) target;
            Reachability reachability = (Reachability) argument;
            BrowserLifecycleManager onlineStateTracker = remoteStore2.onlineState;
            // Streams restart only if the store has started, unless the change is REACHABLE while
            // the tracker already has status 2, or UNREACHABLE while it has status 3; for example
            // REACHABLE with status 2 restarts nothing.
            if ((!reachability.equals(Reachability.REACHABLE) || !HashUtils.hasStatus(onlineStateTracker.state, 2))
                    && ((!reachability.equals(Reachability.UNREACHABLE) || !HashUtils.hasStatus(onlineStateTracker.state, 3)) && remoteStore2.started)) { LogUtil.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                remoteStore2.restartStreams();
            }
            return;
        case 25: ReportQueue transportJob = (ReportQueue) target;
            CountDownLatch countDownLatch = (CountDownLatch) argument;
            try {
                TaggedHolder taggedHolder = transportJob.transport;
                TransportContext transportContext = (TransportContext) taggedHolder.layout;
                // Sends the transport's context at HIGHEST priority; any exception is swallowed.
                TransportContext withPriority = transportContext.withPriority(EventPriority.HIGHEST);
                TransportRuntime.getInstance().logAndUpdateState(withPriority, 1);
            } catch (Exception e2) { }
            // Counted down whether or not logging threw, so a thread waiting on the latch is
            // always released.
            countDownLatch.countDown();
            return;
        case 26: ((DelayHelper) target).setTypeface((Typeface) argument);
            return;
        case 27: ((ResultCallback6) target).onResult((WrappedHandle) argument);
            return;
        case 28: ((RolloutsHandler) target).setRollouts((RolloutsState) argument);
            return;
        default: Runnable runnable2 = (Runnable) target;
            SerialExecutor3 serialExecutor3 = (SerialExecutor3) argument;
            // drainNext runs in finally, so the serial executor moves on to its next task even
            // when this one throws.
            try { runnable2.run(); } finally { serialExecutor3.drainNext(); }
            return;
    }
    }

    /**
     * General constructor; kind picks the case that run() executes, and the two objects must match
     * that case's casts.
     */
    public DispatchRunnable(Object target, Object argument, byte kind) { this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
