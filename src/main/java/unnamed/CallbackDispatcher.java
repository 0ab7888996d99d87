/*
 * Routes one object through many callback interfaces: the kind byte picks the branch in then() and
 * accept(), and payload is cast to whatever type that branch or method expects. then() chains Task
 * results for a reCAPTCHA call or a ClockHolder. accept() writes a request into a binder Parcel
 * with a callback that completes a TaskCompletionSource. Other methods start or expire analytics
 * sessions on the measurement worker thread, route log messages, copy Task outcomes into a future
 * and send cancellation. Kind and payload are fixed at construction, so the caller must pair each
 * instance with the method it will call; a mismatched payload fails with ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.internal.time.zzk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbw;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.NoSuchPaddingException;

public final class CallbackDispatcher implements Continuation, LocationNotifier, OnTokenCanceledListener, PairConsumer2, ClientEventListener, OnCompleteListener, Supplier4, StringKeyParser, Runnable {
    /**
     * Read only by then() and accept(); every other method relies on the payload's runtime type
     * alone.
     */
    public final byte kind;
    /**
     * The per-kind argument, such as a RecaptchaAction, ClockHolder, request, MainThreadScheduler2
     * or AppContext; the no-argument constructor stores a new ConcurrentHashMap.
     */
    public final Object payload;

    @Override
    public Object then(Task task) {
        byte kind = this.kind;
        Object obj2 = this.payload;
        switch (kind) {
            // Kind 0: on success, the stored action is run on the client the task produced, and
            // that task is returned in place of this one.
            case 0:
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) obj2);
                }
                Exception exception = task.getException();
                Preconditions5.checkException(exception);
                // Only a zzbw failure is absorbed; every other exception comes back as a failed
                // task.
                if (!(exception instanceof zzbw)) {
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    exception.getMessage();
                }
                // A zzbw failure turns into a successful task holding an empty string, so later
                // steps of the chain still run.
                return Tasks.forResult("");
            case 7: {
                // After the time-signal registration call: the holder (clock and listener already
                // set) is passed on; on failure its listener runs first.
                ClockHolder registeredState = (ClockHolder) obj2;
                if (task.isSuccessful()) {
                    return Tasks.forResult(registeredState);
                }
                registeredState.dispatchListener();
                return UiHelpers.normalizeTask(task);
            }
            // Every kind other than 0 and 7: on success, the produced zzk is stored on the holder
            // before the holder is passed on, so a failure never leaves a clock set.
            default:
                ClockHolder timeSyncState = (ClockHolder) obj2;
                if (task.isSuccessful()) {
                    timeSyncState.clock = (zzk) task.getResult();
                    return Tasks.forResult(timeSyncState);
                }
                // On failure the holder's listener runs before the failed task goes through
                // UiHelpers.normalizeTask.
                timeSyncState.dispatchListener();
                return UiHelpers.normalizeTask(task);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        byte kind = this.kind;
        Object obj3 = this.payload;
        // Every branch treats the second argument as the TaskCompletionSource that the service
        // callback will complete.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        switch (kind) {
            // Kind 3 sends a ClearCredentialStateRequest as transaction code 9.
            case 3: {
                ClearCredentialStateRequest request = (ClearCredentialStateRequest) obj3;
                ServiceConnectionClient client = (AvailabilityClient) obj;
                // The callback wraps taskCompletionSource; its byte is 0 here and 1 for the
                // get-credential call.
                IdentityCredentialCallback identityCredentialCallback = new IdentityCredentialCallback(taskCompletionSource, (byte) 0);
                IdentityCredentialService binderHandle = (IdentityCredentialService) client.getServiceOrThrow();
                // Both identity-credential branches send the same compliance values and an
                // ApiMetadata with default_ set to false.
                ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                ApiMetadata apiMetadata = new ApiMetadata(complianceOptions, false);
                apiMetadata.default_ = false;
                IdentityCredentialServiceProxy serviceProxy = (IdentityCredentialServiceProxy) binderHandle;
                Parcel parcel = Parcel.obtain();
                // The interface token must match the descriptor the remote side checks before it
                // reads any further data.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int initToken = ParcelHelper2.initFlag;
                // The write order, callback binder then request then metadata, must match the
                // order the service reads for this code.
                parcel.writeStrongBinder(identityCredentialCallback);
                ParcelHelper2.writeParcelable(parcel, request);
                ParcelHelper2.writeParcelable(parcel, apiMetadata);
                serviceProxy.transact(parcel, 9);
                return;
            }
            // Kind 5 uses the same layout as kind 3, but with a GetCredentialRequest, callback
            // byte 1 and transaction code 1.
            case 5: {
                GetCredentialRequest getCredentialRequest = (GetCredentialRequest) obj3;
                ServiceConnectionClient client = (AvailabilityClient) obj;
                IdentityCredentialCallback identityCredentialCallback2 = new IdentityCredentialCallback(taskCompletionSource, (byte) 1);
                IdentityCredentialService binderHandle2 = (IdentityCredentialService) client.getServiceOrThrow();
                ComplianceOptions complianceOptions4 = new ComplianceOptions(-1, -1, 0, true);
                ApiMetadata apiMetadata2 = new ApiMetadata(complianceOptions4, false);
                apiMetadata2.default_ = false;
                IdentityCredentialServiceProxy serviceProxy2 = (IdentityCredentialServiceProxy) binderHandle2;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int initToken = ParcelHelper2.initFlag;
                parcel.writeStrongBinder(identityCredentialCallback2);
                ParcelHelper2.writeParcelable(parcel, getCredentialRequest);
                ParcelHelper2.writeParcelable(parcel, apiMetadata2);
                serviceProxy2.transact(parcel, 1);
                return;
            }
            // Any other kind serializes the payload to protobuf bytes and sends them to the
            // PhenotypeClient's service as transaction 31.
            default: {
                ServiceConnectionClient client = (PhenotypeClient) obj;
                int initToken = PhenotypeConstants.initToken;
                TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
                RemoteProxy remoteProxy = (RemoteAuthService) client.getServiceOrThrow();
                byte[] bytes = ((com.google.protobuf.a) obj3).toByteArray();
                // The proxy creates the Parcel; the callback binder must be written before the
                // byte array.
                Parcel parcel = remoteProxy.createRequest();
                ParcelBinders.writeBinder(parcel, callback);
                parcel.writeByteArray(bytes);
                remoteProxy.transactVoid(parcel, 31);
                return;
            }
        }
    }

    /** Posted by LocationCallbackStub (kind 1) when the service ends the request: the listener is let go. */
    @Override
    public void run() {
        ((LocationCallbackStub) this.payload).holder.zzc();
    }

    /**
     * Only the holder's zzc() is invoked, as in run(); the payload must be a LocationCallbackStub.
     */
    @Override
    public void deliverLocationResult(Object obj) {
        CompletionArgs completionArgs = (CompletionArgs) obj;
        ((LocationCallbackStub) this.payload).holder.zzc();
    }

    /**
     * Must run on the measurement worker thread. The expiry check runs before lastSessionTime is
     * overwritten, so it compares n against the previous time.
     */
    public void checkSessionTimeout(long n, long l) {
        // The payload is a MainThreadScheduler2 whose appContext provides the prefs, analytics and
        // logger used below.
        MainThreadScheduler2 mainThreadScheduler2 = (MainThreadScheduler2) this.payload;
        mainThreadScheduler2.assertWorkerThread();
        mainThreadScheduler2.ensureHandler();
        AppContext appContext = (AppContext) mainThreadScheduler2.appContext;
        PrefsHolder prefsHolder = appContext.prefs;
        AppContext.requirePrefs(prefsHolder);
        // When the session has expired, sessionFlag is set and pending analytics are flushed
        // before the new timestamp is stored.
        if (prefsHolder.isSessionExpired(n)) {
            AppContext.requirePrefs(prefsHolder);
            prefsHolder.sessionFlag.setValue(true);
            appContext.analytics.flush();
        }
        AppContext.requirePrefs(prefsHolder);
        prefsHolder.lastSessionTime.setValue(n);
        // checkForeground can also set sessionFlag, so a session starts here whenever a start is
        // still pending; startSession clears the flag again.
        if (prefsHolder.sessionFlag.getValue()) {
            startSession(n, l);
        }
    }

    /**
     * Only a null or empty origin is accepted, logged as an _err event with origin auto; any other
     * origin goes to StateChecks.fail.
     */
    @Override
    public void onEvent(String string, String string2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(string);
        AnalyticsEventSink analyticsEventSink = (AnalyticsEventSink) this.payload;
        if (empty) {
            analyticsEventSink.logErrorEvent("auto", "_err", bundle);
            return;
        }
        StateChecks.fail("Unexpected call on client side");
    }

    /**
     * Level 3 is Log.DEBUG, so this is true when the logger's tag is loggable at debug level or
     * lower.
     */
    public boolean isDebugLogging() {
        Logger3 logger = ((AppContext) this.payload).logger;
        AppContext.requireLogger(logger);
        return Log.isLoggable(logger.getTag(), 3);
    }

    /**
     * Delegates to the CredentialClient payload with a null second argument; both checked
     * exceptions come from that call.
     */
    @Override
    public Object parse(String string) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CredentialClient) this.payload).getInstance(string, null);
    }

    /**
     * Copies a finished Task into the PendingTaskHolder: cancellation calls cancel(false), success
     * sets the result, and failure sets the exception.
     */
    @Override
    public void onComplete(Task task) {
        PendingTaskHolder taskFuture = (PendingTaskHolder) this.payload;
        if (task.isCanceled()) {
            taskFuture.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            taskFuture.set(task.getResult());
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            taskFuture.setException(exception);
            return;
        }
        // A failed, non-cancelled task must carry an exception; one without is treated as an
        // illegal state.
        throw new IllegalStateException();
    }

    /**
     * Starts a session at wall-clock time l in milliseconds, and forwards l2 to the logged events;
     * checkForeground passes elapsedRealtime or 0 as l2. Nothing happens while data collection is
     * disabled.
     */
    public void startSession(long l, long l2) {
        MainThreadScheduler2 mainThreadScheduler2 = (MainThreadScheduler2) this.payload;
        mainThreadScheduler2.assertWorkerThread();
        AppContext appContext = (AppContext) mainThreadScheduler2.appContext;
        if (appContext.isDataCollectionEnabled()) {
            PrefsHolder prefsHolder = appContext.prefs;
            AppContext.requirePrefs(prefsHolder);
            prefsHolder.lastSessionTime.setValue(l);
            // getClass() here only forces a null check on clock.
            appContext.clock.getClass();
            long l3 = SystemClock.elapsedRealtime();
            Logger3 logger = appContext.logger;
            AppContext.requireLogger(logger);
            logger.verbose.logWithValue(l3, "Session started, time");
            // The session id is the start time in whole seconds; for example, l = 12345678 gives
            // 12345.
            long sessionId = l / 1000L;
            Long l4 = sessionId;
            AnalyticsEventSink analyticsEventSink = appContext.analytics;
            AppContext.requireAnalytics(analyticsEventSink);
            // The _sid property, the stored sessionId and the _s event all carry this same seconds
            // value.
            analyticsEventSink.setSessionProperty(l, l4, "auto", "_sid");
            AppContext.requirePrefs(prefsHolder);
            prefsHolder.sessionId.setValue(sessionId);
            // Clearing sessionFlag marks the pending start as done, so checkSessionTimeout starts
            // no other session until an expiry sets the flag again.
            prefsHolder.sessionFlag.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AppContext.requireAnalytics(analyticsEventSink);
            analyticsEventSink.logEvent(l, l2, bundle, "auto", "_s");
            // A non-empty stored referrer is also logged as an _ssr event under the key _ffr.
            String string = prefsHolder.referrer.get();
            if (!TextUtils.isEmpty(string)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", string);
                AppContext.requireAnalytics(analyticsEventSink);
                analyticsEventSink.logEvent(l, l2, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Sends transaction 2 with no reply Parcel and flag 1 (IBinder.FLAG_ONEWAY); a RemoteException
     * is ignored, so the cancellation listener never throws.
     */
    @Override
    public void onCanceled() {
        try {
            ServiceProxy4 serviceProxy4 = (ServiceProxy4) ((ServiceHandle) this.payload);
            Parcel localParcel = serviceProxy4.createRequest();
            try {
                serviceProxy4.remote.transact(2, localParcel, null, 1);
            } finally {
                // The Parcel is recycled in finally, so it is released even when transact throws.
                localParcel.recycle();
            }
            return;
        } catch (RemoteException remoteException) {
            return;
        }
    }

    /**
     * Returns a one-element immutable set holding a CleanupScheduler built over the builder's
     * toAddresses, which must be a Supplier4.
     */
    @Override
    public Object get() {
        RequestBuilder2 requestBuilder2 = (RequestBuilder2) this.payload;
        CleanupScheduler cleanupScheduler = new CleanupScheduler((Supplier4) requestBuilder2.toAddresses);
        return com.google.common.collect.ImmutableSet.of(cleanupScheduler);
    }

    /**
     * Tests expiry against the current wall-clock time. When the session has expired, sessionFlag
     * is set; the session starts at once only if the process importance is 100
     * (IMPORTANCE_FOREGROUND), and otherwise the flag stays pending for checkSessionTimeout.
     */
    public void checkForeground() {
        MainThreadScheduler2 mainThreadScheduler2 = (MainThreadScheduler2) this.payload;
        mainThreadScheduler2.assertWorkerThread();
        AppContext appContext = (AppContext) mainThreadScheduler2.appContext;
        PrefsHolder prefsHolder = appContext.prefs;
        AppContext.requirePrefs(prefsHolder);
        appContext.clock.getClass();
        if (prefsHolder.isSessionExpired(System.currentTimeMillis())) {
            PrefsHolder prefsHolder2 = appContext.prefs;
            AppContext.requirePrefs(prefsHolder2);
            prefsHolder2.sessionFlag.setValue(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                Logger3 logger = appContext.logger;
                AppContext.requireLogger(logger);
                logger.verbose.logMessage("Detected application was in foreground");
                long l2 = System.currentTimeMillis();
                // The elapsed-realtime stamp is taken only when the SESSION_TIMEOUT config value
                // is true; otherwise 0 is passed.
                long l = appContext.config.getBoolean(null, ConfigKeys.SESSION_TIMEOUT) ? SystemClock.elapsedRealtime() : 0L;
                startSession(l2, l);
            }
        }
    }

    /**
     * Maps the level n to a writer: 1 is debug, 2 error, 4 verbose, 5 warn, and 3 or any other
     * value info. For error and warn, bl selects the NoRemote writer, else bl2 selects the plain
     * one, else the sampled one.
     */
    public void logEvent(int n, String string, List list, boolean bl, boolean bl2) {
        AppContext appContext = (AppContext) ((BaseHandle) this.payload).context;
        Logger3 logger = appContext.logger;
        int n2 = n - 1;
        LevelLogger writer;
        switch (n2) {
            case 0: {
                AppContext.requireLogger(logger);
                writer = logger.debug;
                break;
            }
            case 1: {
                AppContext.requireLogger(logger);
                writer = bl ? logger.errorNoRemote : (bl2 ? logger.error : logger.errorSampled);
                break;
            }
            case 3: {
                AppContext.requireLogger(logger);
                writer = logger.verbose;
                break;
            }
            case 4: {
                AppContext.requireLogger(logger);
                writer = bl ? logger.warnNoRemote : (bl2 ? logger.warn : logger.warnSampled);
                break;
            }
            default: {
                AppContext.requireLogger(logger);
                writer = logger.info;
            }
        }
        // Lists of one to three items become format arguments; any other size, including empty,
        // logs the message alone. The two-value overload takes the message last.
        int n3 = list.size();
        if (n3 != 1) {
            if (n3 != 2) {
                if (n3 != 3) {
                    writer.logMessage(string);
                } else {
                    writer.logWithThreeArgs(string, list.get(0), list.get(1), list.get(2));
                }
            } else {
                writer.logWithTwoValues(list.get(0), list.get(1), string);
            }
        } else {
            writer.logWithValue(list.get(0), string);
        }
    }

    /**
     * Kind 0, used for the reCAPTCHA continuation in then(); requestBuilder2 is only null-checked.
     */
    public CallbackDispatcher(RequestBuilder2 requestBuilder2, RecaptchaAction recaptchaAction) {
        this.kind = 0;
        this.payload = recaptchaAction;
        Objects.requireNonNull(requestBuilder2);
    }

    /**
     * Kind 13, with a fresh ConcurrentHashMap as payload.
     */
    public CallbackDispatcher() {
        this.kind = 13;
        this.payload = new ConcurrentHashMap();
    }

    /**
     * General form: the caller must pair kind b with a payload of the type that kind's branch
     * casts to.
     */
    public CallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Kind 6, holding only appContext, for methods that cast the payload to AppContext, such as
     * isDebugLogging.
     */
    public CallbackDispatcher(MeasurementConfig obj, AppContext appContext) {
        this.kind = 6;
        this.payload = appContext;
    }
}
