/*
 * Serves many unrelated callbacks through one object: each interface method casts owner, map and
 * state to its own types, and kind picks a branch where one method serves two uses. The uses are
 * grouping dropped-event rows into a metrics snapshot, running billing calls after setup,
 * registering an analytics listener, storing and scheduling an event, showing a location rationale
 * dialog, forwarding a credential failure, logging message impressions, opening a config stream or
 * relaying task results, and starting a purchase flow. The constructor's arguments must match the
 * types the invoked method expects, or its casts throw ClassCastException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.ralbemex.ralbemex.R;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiCallback implements Continuation, OnFailureListener, ValueSupplier4, BillingSetupCallback, PermissionResultListener, OnSuccessListener, Binder2, ResultHandler2, Transformer {

    /**
     * Chooses the branch only in onSetupFinished (4 versus other), onSuccess (7 versus other) and
     * then (0 versus other); every other method ignores it.
     */
    public final byte kind;

    /**
     * The meaning of owner, map and state depends on which method runs, and each method casts them
     * to its own types.
     */
    public final Object map;
    public final Object owner;
    public final Object state;

    public MultiCallback(Object owner, Object map, Object state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.map = map;
        this.state = state;
    }

    /**
     * Builds a metrics snapshot from a cursor of dropped-event rows. Rows are grouped per
     * transport in map, and each group becomes a NamedValues entry in descriptor's list. Then the
     * last upload time, the storage usage and the session id are read. All of these are returned
     * as one ModuleContext.
     */
    @Override
    public Object apply(Object input) {
        Repository repository = (Repository) this.owner;
        HashMap map = (HashMap) this.map;
        SocketConnection descriptor = (SocketConnection) this.state;
        ArrayList list = (ArrayList) descriptor.list;
        Cursor cursor = (Cursor) input;
        repository.getClass();
        // Each row holds the transport name in column 0, the reason code in column 1 and the event
        // time in column 2.
        while (cursor.moveToNext()) {
            String transportName = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            FailureReason reason = FailureReason.REASON_UNKNOWN;
            // Codes 1 to 6 map to specific reasons, and 0 stays REASON_UNKNOWN without a log. Any
            // other code, such as 9, also becomes REASON_UNKNOWN but logs a warning first.
            if (reasonCode != 0) {
                if (reasonCode == 1) {
                    reason = FailureReason.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    reason = FailureReason.CACHE_FULL;
                } else if (reasonCode == 3) {
                    reason = FailureReason.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    reason = FailureReason.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    reason = FailureReason.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    reason = FailureReason.SERVER_ERROR;
                } else {
                    ResultUtils.logWarning("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                }
            }
            long eventTime = cursor.getLong(2);
            // A transport's first row creates its group, so later rows with the same name append
            // to that list.
            if (!map.containsKey(transportName)) {
                map.put(transportName, new ArrayList<>());
            }
            ((List) map.get(transportName)).add(new TimestampedValue2(eventTime, reason));
        }
        // Each group is wrapped read-only. Because map is a HashMap, the order of entries in list
        // is not the order of the rows.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int none = NamedValues.NONE;
            new ArrayList<>();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            list.add(new NamedValues(key, Collections.unmodifiableList(value)));
        }
        long now = repository.clock.now();
        SQLiteDatabase database = repository.getDatabase();
        // The last-upload query runs inside a transaction that is marked successful only after the
        // cursor is read and closed. endTransaction in finally ends the transaction even when
        // reading throws.
        database.beginTransaction();
        LongPair pair;
        try {
            Cursor lastUploadCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
            try {
                lastUploadCursor.moveToNext();
                long lastUploadMs = lastUploadCursor.getLong(0);
                // The pair spans from the stored last upload time to now, where now is the clock
                // value taken before the transaction began.
                pair = new LongPair(lastUploadMs, now);
            } finally {
                lastUploadCursor.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        descriptor.timeRange = pair;
        long pageCount = repository.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Storage in use is page size times page count; for example, 4096-byte pages times 250
        // pages gives 1,024,000 bytes.
        long storageSize = repository.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
        // Pairs the current usage with the configured maximum from EventStoreConfig.DEFAULT.
        LongRange range = new LongRange(storageSize, maxStorageSize);
        descriptor.stateHolder = new StateHolder10(range);
        descriptor.sessionId = (String) repository.idSupplier.get();
        // Fills descriptor's fields first and reads them back for the result, so descriptor still
        // holds the time range, storage state and session id afterwards.
        return new ModuleContext((LongPair) descriptor.timeRange, Collections.unmodifiableList(list), (StateHolder10) descriptor.stateHolder, (String) descriptor.sessionId);
    }

    /**
     * Runs once billing setup finishes. Kind 4 queries product details and every other kind
     * acknowledges a purchase. Each call goes through the client's BillingConnection only when
     * that connection is not null.
     */
    @Override
    public void onSetupFinished(ResponseInfo info) {
        byte kind = this.kind;
        Object state = this.state;
        Object map = this.map;
        BillingClientWrapper client = (BillingClientWrapper) this.owner;
        switch (kind) {
            case 4: {
                ProductDetailsQuery params = (ProductDetailsQuery) map;
                ProductDetailsCallback callback = (ProductDetailsCallback) state;
                BillingConnection billingClientImpl = client.billingClientImpl;
                if (billingClientImpl != null) {
                    // Wraps the caller's callback together with the client and kind 7 before
                    // handing it to the query.
                    billingClientImpl.querySkuDetailsAsync(params, new ProductDetailsCallback(client, callback, (byte) 7));
                } else {
                    // Without a connection the query is dropped after a warning, and this branch
                    // does not call the callback.
                    CallbackRegistry.EMPTY_ENTRY.warn("querySkuDetailsAsync: BillingClient is null.");
                }
                return;
            }
            default: {
                AcknowledgeRequest acknowledgeParams = (AcknowledgeRequest) map;
                AcknowledgedResult result = (AcknowledgedResult) state;
                BillingConnection billingClientImpl = client.billingClientImpl;
                if (billingClientImpl != null) {
                    billingClientImpl.acknowledgePurchase(acknowledgeParams, new ProductDetailsCallback(client, result, (byte) 8));
                } else {
                    CallbackRegistry.EMPTY_ENTRY.warn("acknowledge: BillingClient null.");
                    // Without a connection the acknowledgement still completes. The result
                    // receives a copy of a default response whose offset is set to -3000 and whose
                    // delegate is set to the "BillingClient is null." message.
                    OffsetApplier offsetApplier = ResponseInfo.createDefault();
                    offsetApplier.offset = -3000;
                    offsetApplier.delegate = "BillingClient is null.";
                    result.handleAcknowledgement(offsetApplier.copy());
                }
                return;
            }
        }
    }

    /**
     * Registers listener under name with the connector that provider supplies, unless domain.kind
     * already equals ErrorDomain.DEFAULT. It then hands the items that were pending before the
     * session existed to that session.
     */
    @Override
    public void handle(TaskHandler provider) {
        ErrorDomain domain = (ErrorDomain) this.owner;
        String name = (String) this.map;
        OnResultListener listener = (OnResultListener) this.state;
        if ((SessionHandle) domain.kind == ErrorDomain.DEFAULT) {
            return;
        }
        SessionHandle session = ((AnalyticsConnector) provider.get()).registerListener(name, listener);
        // Stores the session before taking the lock. Inside the lock, pending entries move to the
        // session and pending is replaced by a fresh set, so the same entries are not attached
        // twice.
        domain.kind = session;
        synchronized (domain) {
            if (!((HashSet) domain.pending).isEmpty()) {
                session.attachAll((HashSet) domain.pending);
                domain.pending = new HashSet<>();
            }
        }
    }

    /**
     * Stores the event for its transport inside a repository transaction, then asks the scheduler
     * to schedule that transport with arguments 1 and false; the return value is always null.
     */
    @Override
    public Object getValue2() {
        ExecutorBundle holder = (ExecutorBundle) this.owner;
        TransportContext transport = (TransportContext) this.map;
        EventInternal event = (EventInternal) this.state;
        Repository repository = holder.repository;
        repository.getClass();
        EventPriority priority = transport.priority;
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long) repository.runInTransaction(new SwitchingTaskCallback(repository, event, transport, (byte) 7))).getClass();
        // Scheduling starts only after the store transaction has returned; the Long the
        // transaction returned is only null-checked and then discarded.
        holder.scheduler.schedule(transport, 1, false);
        return null;
    }

    /**
     * Shows the background-location rationale dialog only when the weakly held activity still
     * exists, is neither finishing nor destroyed, and gate is not disabled. The message inserts
     * appName into the rationale string, and the buttons use the system OK and Cancel labels.
     */
    @Override
    public void request(CommandDispatcher dispatcher, List list) {
        Reference activityRef = (WeakReference) this.owner;
        LocationPermissionGate gate = (LocationPermissionGate) this.map;
        String appName = (String) this.state;
        dispatcher.getClass();
        // The activity is held through a WeakReference so this callback does not keep it alive; a
        // cleared reference means no dialog is shown.
        FragmentActivity activity = (FragmentActivity) activityRef.get();
        if (activity != null) {
            if (gate.disabled || activity.isFinishing() || activity.isDestroyed()) {
                activity = null;
            }
            if (activity != null) {
                String message = activity.getString(R.string.location_background_permission_rationale, appName);
                message.getClass();
                String positiveText = activity.getString(android.R.string.ok);
                positiveText.getClass();
                String negativeText = activity.getString(android.R.string.cancel);
                // Hands the client, true, the permission list and the three texts to the
                // dispatcher's handler, which shows the dialog.
                dispatcher.handler.showRationaleDialog(dispatcher.client, true, list, message, positiveText, negativeText);
            }
        }
    }

    /**
     * Passes the exception, together with the cancellation signal, executor and result callback
     * held in the fields, to the credential provider's static failure handler.
     */
    @Override
    public void onFailure(Exception e) {
        CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ((CancellationSignal) owner, (Executor) map, (ResultCallback6) state, e);
    }

    /**
     * Receives the campaign id and logs an impression event built from the message content. Kind 7
     * adds the render error type mapped from the ImageRenderError in state, and every other kind
     * adds the dismiss type mapped from state. Either way, the serialized event bytes go to the
     * display handler.
     */
    @Override
    public void onSuccess(Object result) {
        byte kind = this.kind;
        Object state = this.state;
        Object map = this.map;
        FiamAnalyticsLogger logger = (FiamAnalyticsLogger) this.owner;
        MessageContent content = (MessageContent) map;
        switch (kind) {
            case 7: {
                ImageRenderError key = (ImageRenderError) state;
                String campaignId = (String) result;
                DatabaseTaskFactory taskFactory = logger.displayHandler;
                RenderErrorType renderErrorType = (RenderErrorType) FiamAnalyticsLogger.renderErrorMap.get(key);
                BaseMessageAccessor event = logger.createImpressionEvent(content, campaignId);
                event.ensureOwnCopy();
                ((ProtoWriter) event.instance).setRenderErrorType(renderErrorType);
                taskFactory.sendData(((ProtoWriter) event.build()).toByteArray());
                return;
            }
            default: {
                DismissType dismissType = (DismissType) state;
                String campaignId = (String) result;
                DatabaseTaskFactory taskFactory = logger.displayHandler;
                DismissType2 dismissType2 = (DismissType2) FiamAnalyticsLogger.dismissTypeMap.get(dismissType);
                BaseMessageAccessor event = logger.createImpressionEvent(content, campaignId);
                event.ensureOwnCopy();
                ((ProtoWriter) event.instance).setDismissType(dismissType2);
                taskFactory.sendData(((ProtoWriter) event.build()).toByteArray());
                return;
            }
        }
    }

    /**
     * Kind 0 builds the config update stream connection from two earlier tasks, and every other
     * kind mirrors the finished task into a TaskCompletionSource. Both branches return a Task.
     */
    @Override
    public Object then(Task task) {
        byte kind = this.kind;
        URL url = null;
        Object state = this.state;
        Object map = this.map;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ConfigUpdater updater = (ConfigUpdater) owner;
                Task task1 = (Task) map;
                Task task2 = (Task) state;
                Task task3;
                // The auth token task is checked before the installation ID task, so when both
                // fail the error mentions the token.
                if (!task1.isSuccessful()) {
                    task3 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", (Throwable) task1.getException()));
                } else if (!task2.isSuccessful()) {
                    task3 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", (Throwable) task2.getException()));
                } else {
                    HttpURLConnection connection;
                    try {
                        try {
                            url = new URL(updater.getUrl());
                        } catch (MalformedURLException e) {
                        }
                        // When both tasks succeed, a connection is opened and given the
                        // installation ID and auth token, then returned as a completed task. An
                        // IOException inside this block yields a failed task with a stream error
                        // instead.
                        connection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationToken) task1.getResult()).token;
                        updater.attachListener(connection, (String) task2.getResult(), token);
                    } catch (IOException e) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", (Throwable) e));
                    }
                    task3 = Tasks.forResult(connection);
                }
                return task3;
            }
            default: {
                TaskCompletionSource completionSource = (TaskCompletionSource) owner;
                AtomicBoolean cancelRequested = (AtomicBoolean) map;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) state;
                // A success copies the result and a failure copies its exception; trySetResult and
                // trySetException leave an already completed source unchanged.
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (cancelRequested.getAndSet(true)) {
                    cancellationSource.cancel();
                }
                // The returned task always succeeds with null, whatever happened to the mirrored
                // task.
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Starts a purchase flow for productId once product details arrive. This requires that the
     * manager is not disposed, the weakly held activity still exists and is neither finishing nor
     * destroyed, and the response code is 0.
     */
    @Override
    public void bind(ResponseInfo info, ValueHolder9 holder) {
        PurchaseManager manager = (PurchaseManager) this.owner;
        Reference activityRef = (WeakReference) this.map;
        String productId = (String) this.state;
        info.getClass();
        if (!manager.disposed) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    activity = null;
                }
                if (activity != null) {
                    int responseCode = info.responseCode;
                    if (responseCode == 0) {
                        Iterable detailsList = (List) holder.value;
                        detailsList.getClass();
                        // Every detail whose productId matches builds its own params and starts
                        // its own flow, so duplicate matches start the flow more than once.
                        for (PriceOption details : (Iterable<PriceOption>) detailsList) {
                            if (productId.equals(details.productId)) {
                                ViewStateHolder2 builder = new ViewStateHolder2();
                                builder.primary = details;
                                // The offer token is copied only when offer details exist and hold
                                // a non-null token; otherwise secondary stays unset.
                                if (details.getOfferDetails() != null) {
                                    details.getOfferDetails().getClass();
                                    String offerToken = details.getOfferDetails().offerToken;
                                    if (offerToken != null) {
                                        builder.secondary = offerToken;
                                    }
                                }
                                if ((PriceOption) builder.primary != null) {
                                    Object[] items = {new ProductParams(builder)};
                                    IndexedListIterator iterator = ImmutableList.emptyIterator;
                                    boolean hasConflict = true;
                                    // Wraps the single ProductParams in an immutable list and
                                    // copies it into an ArrayList, so with this one non-null
                                    // element the empty and null checks below always pass.
                                    JobFactory.checkNoNulls(1, items);
                                    ImmutableObjectArray3 immutable = ImmutableList.construct(1, items);
                                    ArrayList productParams = new ArrayList(immutable);
                                    if (!productParams.isEmpty()) {
                                        Iterator iterator2 = productParams.iterator();
                                        while (iterator2.hasNext()) {
                                            if (((ProductParams) iterator2.next()) == null) {
                                                Preconditions.reject("ProductDetailsParams cannot be null.");
                                                return;
                                            }
                                        }
                                        BillingFlowParams params = new BillingFlowParams();
                                        // hasOfferToken is true when the first product's offer
                                        // token is a non-empty string.
                                        params.hasOfferToken = !((ProductParams) productParams.get(0)).details.getOfferToken().isEmpty();
                                        // Both checks test null, which TextUtils.isEmpty treats as
                                        // empty. hasConflict therefore becomes false and the
                                        // rejection for supplying both kinds of old purchase data
                                        // is not reached.
                                        if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                                            hasConflict = false;
                                        }
                                        boolean empty = TextUtils.isEmpty(null);
                                        if (hasConflict && !empty) {
                                            Preconditions.reject("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                            return;
                                        }
                                        params.contentRenderer = new ContentRenderer((byte) 28);
                                        params.extras = new ArrayList();
                                        params.productDetails = ImmutableObjectList.copyOf(productParams);
                                        BillingClientWrapper client = manager.billingClient;
                                        // A missing or disposed client skips the flow without a
                                        // message. Otherwise the manager becomes the purchases
                                        // listener before connectIfNeeded runs the launch task
                                        // with activity, params and manager.
                                        if (client != null && !client.disposed) {
                                            client.purchasesListener = manager;
                                            client.connectIfNeeded(new LocalWriteTask(client, activity, params, manager));
                                        }
                                    } else {
                                        Preconditions.reject("Details of the products must be provided.");
                                        return;
                                    }
                                } else {
                                    Preconditions.require("ProductDetails is required for constructing ProductDetailsParams.");
                                    return;
                                }
                            }
                        }
                    } else {
                        // A non-zero response code is only logged at debug level, and no flow
                        // starts.
                        CallbackRegistry.EMPTY_ENTRY.debug("ResponseCode: %s", responseCode);
                    }
                }
            }
        }
    }
}
