/*
 * Bundles many unrelated helpers behind one class; which helper an instance is depends on the
 * constructor that filled the two untyped slots value and holder, and on the byte kind. Each
 * method casts value and holder to the types its own constructor stored, so a method works only on
 * an instance built for that role. The roles include an operator registry for a script evaluator,
 * forwarders for Firebase Auth callbacks, an in-app review launcher, a telemetry throttle, an int
 * slot table for span lookups, a string accumulator with pooled builders, per-thread object pools,
 * fetcher load callbacks and billing reconnection handlers. onComplete, then and toString switch
 * on kind to choose among roles that share one interface method. Mutable state lives in value and
 * holder, which appendString, appendChar, toStringValue, resetBuilder, ensureCapacity and
 * clearSlots replace as they run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthMultiFactorException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.internal.zzbw;
import com.google.firebase.auth.zzc;
import com.ralbemex.ralbemex.R;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Implements every callback interface its roles need, but only the methods matching the
 * constructor that built the instance have meaningful casts; the rest would fail with
 * ClassCastException.
 */
public final class TaskDispatcher implements DataCallback, DecodeCallbacks, OnCompleteListener, PairConsumer2, BytesCipher,
        AuthCallbacks, Continuation, Handler2, HolderCallbacks, OnTokenCanceledListener {
    /**
     * Role selector read by onComplete (11, 20, anything else), then (19, anything else) and
     * toString (7, 10, anything else); constructors set it to a fixed code or to the caller's
     * byte.
     */
    public final byte kind;
    /**
     * Primary payload; its runtime type depends on the constructor, for example the operator map,
     * the wrapped AuthCallbacks, the slot array or the accumulated String.
     */
    public Object value;
    /**
     * Secondary payload, such as the fallback operator group, the Logger, a TaskCompletionSource,
     * a StringBuilder, the owning Thread or the full-span item list.
     */
    public Object holder;

    // Registers every operator group under the codes of its operators.
    public TaskDispatcher() {
        // Marks this instance as the operator registry used by evaluateNode.
        kind = 18;
        // Maps the decimal string of each operator code to the group that evaluates it;
        // registerOperatorGroup fills it.
        value = new HashMap<>();
        // Fallback group with code 6, used by evaluateNode for any call name absent from the map;
        // it is never put into the map itself.
        holder = new OperatorGroup((byte) 6);
        // Each group gets a distinct byte code, has its operators appended and is then registered.
        // No operator appears in two groups, so no registration overwrites an earlier key.
        OperatorGroup bitwiseGroup = new OperatorGroup((byte) 0);
        OperatorType bitwiseAnd = OperatorType.BITWISE_AND;
        ArrayList bitwiseOps = bitwiseGroup.operators;
        bitwiseOps.add(bitwiseAnd);
        bitwiseOps.add(OperatorType.BITWISE_LEFT_SHIFT);
        bitwiseOps.add(OperatorType.BITWISE_NOT);
        bitwiseOps.add(OperatorType.BITWISE_OR);
        bitwiseOps.add(OperatorType.BITWISE_RIGHT_SHIFT);
        bitwiseOps.add(OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT);
        bitwiseOps.add(OperatorType.BITWISE_XOR);
        registerOperatorGroup(bitwiseGroup);
        // Comparison operators share group code 1, covering both equality and identity variants.
        OperatorGroup comparisonGroup = new OperatorGroup((byte) 1);
        OperatorType equalsOp = OperatorType.EQUALS;
        ArrayList comparisonOps = comparisonGroup.operators;
        comparisonOps.add(equalsOp);
        comparisonOps.add(OperatorType.GREATER_THAN);
        comparisonOps.add(OperatorType.GREATER_THAN_EQUALS);
        comparisonOps.add(OperatorType.IDENTITY_EQUALS);
        comparisonOps.add(OperatorType.IDENTITY_NOT_EQUALS);
        comparisonOps.add(OperatorType.LESS_THAN);
        comparisonOps.add(OperatorType.LESS_THAN_EQUALS);
        comparisonOps.add(OperatorType.NOT_EQUALS);
        registerOperatorGroup(comparisonGroup);
        // Control-flow operators, including function definition, quoting and switch cases, share
        // group code 2.
        OperatorGroup controlGroup = new OperatorGroup((byte) 2);
        OperatorType applyOp = OperatorType.APPLY;
        ArrayList controlOps = controlGroup.operators;
        controlOps.add(applyOp);
        controlOps.add(OperatorType.BLOCK);
        controlOps.add(OperatorType.BREAK);
        controlOps.add(OperatorType.CASE);
        controlOps.add(OperatorType.DEFAULT);
        controlOps.add(OperatorType.CONTINUE);
        controlOps.add(OperatorType.DEFINE_FUNCTION);
        controlOps.add(OperatorType.FN);
        controlOps.add(OperatorType.IF);
        controlOps.add(OperatorType.QUOTE);
        controlOps.add(OperatorType.RETURN);
        controlOps.add(OperatorType.SWITCH);
        controlOps.add(OperatorType.TERNARY);
        registerOperatorGroup(controlGroup);
        OperatorGroup logicalGroup = new OperatorGroup((byte) 3);
        OperatorType andOp = OperatorType.AND;
        ArrayList logicalOps = logicalGroup.operators;
        logicalOps.add(andOp);
        logicalOps.add(OperatorType.NOT);
        logicalOps.add(OperatorType.OR);
        registerOperatorGroup(logicalGroup);
        // Loop operators, including every for-in and for-of declaration variant and while, share
        // group code 4.
        OperatorGroup loopGroup = new OperatorGroup((byte) 4);
        OperatorType forInOp = OperatorType.FOR_IN;
        ArrayList loopOps = loopGroup.operators;
        loopOps.add(forInOp);
        loopOps.add(OperatorType.FOR_IN_CONST);
        loopOps.add(OperatorType.FOR_IN_LET);
        loopOps.add(OperatorType.FOR_LET);
        loopOps.add(OperatorType.FOR_OF);
        loopOps.add(OperatorType.FOR_OF_CONST);
        loopOps.add(OperatorType.FOR_OF_LET);
        loopOps.add(OperatorType.WHILE);
        registerOperatorGroup(loopGroup);
        OperatorGroup arithmeticGroup = new OperatorGroup((byte) 5);
        OperatorType addOp = OperatorType.ADD;
        ArrayList arithmeticOps = arithmeticGroup.operators;
        arithmeticOps.add(addOp);
        arithmeticOps.add(OperatorType.DIVIDE);
        arithmeticOps.add(OperatorType.MODULUS);
        arithmeticOps.add(OperatorType.MULTIPLY);
        arithmeticOps.add(OperatorType.NEGATE);
        arithmeticOps.add(OperatorType.POST_DECREMENT);
        arithmeticOps.add(OperatorType.POST_INCREMENT);
        arithmeticOps.add(OperatorType.PRE_DECREMENT);
        arithmeticOps.add(OperatorType.PRE_INCREMENT);
        arithmeticOps.add(OperatorType.SUBTRACT);
        registerOperatorGroup(arithmeticGroup);
        // Variable, property and literal operators share group code 7, the last group registered.
        OperatorGroup variableGroup = new OperatorGroup((byte) 7);
        OperatorType assignOp = OperatorType.ASSIGN;
        ArrayList variableOps = variableGroup.operators;
        variableOps.add(assignOp);
        variableOps.add(OperatorType.CONST);
        variableOps.add(OperatorType.CREATE_ARRAY);
        variableOps.add(OperatorType.CREATE_OBJECT);
        variableOps.add(OperatorType.EXPRESSION_LIST);
        variableOps.add(OperatorType.GET);
        variableOps.add(OperatorType.GET_INDEX);
        variableOps.add(OperatorType.GET_PROPERTY);
        variableOps.add(OperatorType.NULL);
        variableOps.add(OperatorType.SET_PROPERTY);
        variableOps.add(OperatorType.TYPEOF);
        variableOps.add(OperatorType.UNDEFINED);
        variableOps.add(OperatorType.VAR);
        registerOperatorGroup(variableGroup);
    }

    /**
     * Wraps platform bounds through the kind-10 constructor, which keeps the lower insets in value
     * and the upper insets in holder; toBounds rebuilds a platform object from them.
     */
    public static TaskDispatcher fromBounds(WindowInsetsAnimation.Bounds bounds) {
        return new TaskDispatcher(bounds);
    }

    public static TaskDispatcher bind(View view) {
        // Searches the given view's children for the recycler view by resource ID.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(view, R.id.fastMapsRecyclerView);
        if (recyclerView != null) {
            // Uses the four-argument constructor, which stores its first argument in value, so
            // getLayout returns the root LinearLayout and holder keeps the recycler view.
            return new TaskDispatcher((LinearLayout) view, recyclerView, (byte) 5, false);
        }
        // Reports the missing ID by its resource name; if failNull returns normally the caller
        // receives null.
        Logger2.failNull("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.fastMapsRecyclerView)));
        return null;
    }

    /**
     * value is the auth flow and holder its completion source. A null status completes the source
     * with result; otherwise the source fails, and the first matching case decides the exception
     * type: pending multi-factor info, then a present credential, then any other status.
     */
    public void completeWithStatus(Object result, Status status) {
        AuthFlowBase authTask = (AuthFlowBase) this.value;
        TaskCompletionSource source = (TaskCompletionSource) this.holder;
        Preconditions3.checkNotNull(source, "completion source cannot be null");
        if (status != null) {
            // Multi-factor sign-in takes precedence over every other error mapping.
            if (authTask.pendingMfaInfo != null) {
                FirebaseAuth auth = FirebaseAuth.getInstance(authTask.firebaseApp);
                KmlExporter options = authTask.pendingMfaInfo;
                // The current user goes into the resolver only for the two reauthentication task
                // names; every other task passes null.
                FirebaseUser user = !"reauthenticateWithCredential".equals(authTask.getTaskName())
                        && !"reauthenticateWithCredentialWithData".equals(authTask.getTaskName()) ? null
                        : authTask.currentUser;
                SparseArray errors = AuthErrors.ERRORS;
                // The fixed table entry 17078 supplies the code and message of the multi-factor
                // exception, whatever the incoming status code was.
                Pair pair = (Pair) AuthErrors.ERRORS.get(17078);
                String code = (String) pair.first;
                String message = (String) pair.second;
                // pendingMfaInfo carries the session string in first, the enrolled factors in
                // second and a credential in third.
                List factors = (List) options.second;
                // The factor list is copied and filtered twice, once for phone factors and once
                // for TOTP factors, because the resolver takes both lists directly as well as
                // inside the session object.
                ArrayList factorList = ListUtils.toArrayList(factors);
                ArrayList phoneFactors = new ArrayList<>();
                for (MultiFactorInfo info : (ArrayList<MultiFactorInfo>) factorList) {
                    if (info instanceof PhoneMultiFactorInfo) {
                        phoneFactors.add((PhoneMultiFactorInfo) info);
                    }
                }
                ArrayList totpSource = ListUtils.toArrayList(factors);
                ArrayList totpFactors = new ArrayList<>();
                for (MultiFactorInfo info : (ArrayList<MultiFactorInfo>) totpSource) {
                    if (info instanceof TotpMultiFactorInfo) {
                        totpFactors.add((TotpMultiFactorInfo) info);
                    }
                }
                ArrayList sessionFactors = ListUtils.toArrayList(factors);
                String session = (String) options.first;
                // The session string must be non-empty before it is stored as the pending
                // credential.
                Preconditions3.checkNotEmpty(session);
                zzao factorSession = new zzao();
                factorSession.phoneFactors = new ArrayList<>();
                factorSession.totpFactors = new ArrayList<>();
                // A factor of any other type goes to failArgument, and the method then returns
                // without completing the source.
                for (MultiFactorInfo info : (ArrayList<MultiFactorInfo>) sessionFactors) {
                    if (info instanceof PhoneMultiFactorInfo) {
                        factorSession.phoneFactors.add((PhoneMultiFactorInfo) info);
                        continue;
                    }
                    if (info instanceof TotpMultiFactorInfo) {
                        factorSession.totpFactors.add((TotpMultiFactorInfo) info);
                        continue;
                    }
                    Logger2.failArgument("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: "
                            .concat(info.getFactorId()));
                    return;
                }
                factorSession.pendingCredential = session;
                ClockSource app = auth.app;
                // The app must not be deleted before its name is read for the resolver.
                app.checkNotDeleted();
                String appName = app.name;
                zzc credential = (zzc) options.third;
                zzad currentUser = (zzad) user;
                zzaj resolver = new zzaj(phoneFactors, factorSession, appName, credential, currentUser, totpFactors);
                // The caller receives the resolver inside the exception, so it can finish the
                // second factor from the failed task.
                source.setException(new FirebaseAuthMultiFactorException(code, message, resolver));
                return;
            }
            if (authTask.credential != null) {
                SparseArray errors = AuthErrors.ERRORS;
                int statusCode = status.statusCode;
                FirebaseException exception;
                // Status codes 17012, 17007 and 17025 become a collision exception; any other code
                // uses the general mapping. For 17007 the message comes from its table entry, or
                // from the generic internal-error text when the table has none, and the code name
                // from codeName(17007).
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    exception = AuthErrors.toException(status);
                } else {
                    Pair pair = (Pair) AuthErrors.ERRORS.get(statusCode);
                    String message = AuthErrors.formatMessage(
                            pair != null ? (String) pair.second : "An internal error has occurred.", status);
                    String code = AuthErrors.codeName(statusCode);
                    exception = new FirebaseAuthUserCollisionException(code, message);
                }
                source.setException(exception);
                return;
            }
            // No pending factors and no credential: the general status-to-exception mapping
            // applies.
            source.setException(AuthErrors.toException(status));
            return;
        }
        source.setResult(result);
    }

    /**
     * When the review info reports true from isNoOp, no dialog is started and an already successful
     * task with a null result is returned.
     */
    public Task launchReviewFlow(Activity activity, ReviewInfo info) {
        if (info.isNoOp()) {
            return Tasks.forResult(null);
        }
        // Starts the wrapper activity with the review's pending intent and the caller window's
        // system UI visibility flags as window_flags.
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.pendingIntent());
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskCompletionSource source = new TaskCompletionSource<>();
        // holder is the main-looper handler created by the ReviewSession constructor; the result
        // receiver completes source on it.
        Handler mainHandler = (Handler) this.holder;
        intent.putExtra("result_receiver", new TaskResultReceiver(mainHandler, source));
        activity.startActivity(intent);
        // The returned task completes only when the receiver is called back, not when
        // startActivity returns.
        return source.getTask();
    }

    @Override
    public void accept(Object client, Object completionSource) {
        SignInClient signInClient = (SignInClient) this.value;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        ServiceConnectionClient disconnector = (ScopedGmsClient) client;
        // The callback completes the caller's source when the remote service answers.
        SignInCallback callback = new SignInCallback(signInClient, source);
        RemoteServiceProxy2 proxy = (ServiceProxy2) disconnector.getServiceOrThrow();
        BeginSignInRequest request = (BeginSignInRequest) this.holder;
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        ApiMetadata metadata = new ApiMetadata(options, false);
        // Clears the default flag after construction even though false was also passed to the
        // constructor.
        metadata.default_ = false;
        Parcel parcel = proxy.obtainRequest();
        int flags = ParcelReader.PARCEL_FLAGS;
        parcel.writeStrongBinder(callback);
        ParcelReader.writeToParcel(parcel, request);
        ParcelReader.writeToParcel(parcel, metadata);
        proxy.transactForResult(parcel, 1);
    }

    /**
     * Keys each operator by the decimal string of its code, so an operator with code 17 is stored
     * under "17". A second group registering the same code replaces the first.
     */
    public void registerOperatorGroup(OperatorGroup group) {
        for (OperatorType type : (ArrayList<OperatorType>) group.operators) {
            String key = Integer.valueOf(type.code).toString();
            ((HashMap) value).put(key, group);
        }
    }

    @Override
    public void onAuthSuccess(zzaia response) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onAuthSuccess(response);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending token result.");
            return;
        }
    }

    /**
     * Counts every evaluation on the scope, even for non-call nodes. A call is handled by the
     * group registered for its name or else by the fallback group in holder; any other node is
     * already a value and is returned unchanged, so names must be decimal operator codes to reach
     * a specific group.
     */
    public ScriptValue evaluateNode(KeysetPrimitiveIds scope, ScriptValue node) {
        Preconditions2.incrementRuntimeCounter(scope);
        if (node instanceof ScriptCall) {
            ScriptCall call = (ScriptCall) node;
            ArrayList arguments = call.arguments;
            String name = call.name;
            HashMap groups = (HashMap) this.value;
            return (groups.containsKey(name) ? (OperatorGroup) groups.get(name) : (OperatorGroup) holder)
                    .evaluate(name, scope, arguments);
        }
        return node;
    }

    @Override
    public void onLoadFailed(Exception e) {
        SourceFetcher fetcher = (SourceFetcher) this.holder;
        ResourceRequest request = (ResourceRequest) this.value;
        ResourceRequest currentRequest = fetcher.loadData;
        if (currentRequest != null && currentRequest == request) {
            SourceFetcher currentFetcher = (SourceFetcher) this.holder;
            ResourceRequest loadRequest = (ResourceRequest) this.value;
            DecodeJob callback = currentFetcher.callback;
            CacheKey originalKey = currentFetcher.originalKey;
            Session session = loadRequest.callback;
            // Reports against the fetcher's original key with the data source count from the
            // request's session.
            callback.onFailure(originalKey, e, session, session.getCount());
        }
    }

    @Override
    public void onUserInfo(KmlExporter info) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onUserInfo(info);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending failure result for mfa");
            return;
        }
    }

    @Override
    public void onDataReady(Object data) {
        SourceFetcher fetcher = (SourceFetcher) this.holder;
        ResourceRequest request = (ResourceRequest) this.value;
        ResourceRequest currentRequest = fetcher.loadData;
        if (currentRequest != null && currentRequest == request) {
            SourceFetcher currentFetcher = (SourceFetcher) this.holder;
            ResourceRequest loadRequest = (ResourceRequest) this.value;
            DiskCacheStrategy cacheStrategy = currentFetcher.helper.diskCacheStrategy;
            if (data != null && cacheStrategy.isCacheable(loadRequest.callback.getCount())) {
                currentFetcher.dataToCache = data;
                DecodeJob callback = currentFetcher.callback;
                callback.runReason = 2;
                EngineJob engineJob = callback.engineJob;
                (engineJob.useUnlimitedSourcePool ? engineJob.unlimitedSourceExecutor : engineJob.sourceExecutor).execute(callback);
                return;
            }
            DecodeJob callback = currentFetcher.callback;
            CacheKey sourceKey = loadRequest.key;
            Session session = loadRequest.callback;
            // Passes both the request's own key and the fetcher's original key to the decode job.
            callback.onSuccess(sourceKey, data, session, session.getCount(), currentFetcher.originalKey);
        }
    }

    @Override
    public void fixMarkLimit() {
        PooledBufferedInputStream stream = (PooledBufferedInputStream) this.value;
        synchronized (stream) {
            stream.markLimit = stream.buf.length;
        }
    }

    /**
     * value holds one int per position and holder the full-span items. Opens count empty slots at
     * position by shifting later entries right; the last count entries fall off the end. Example
     * with length 11 and insertGap(1, 2): end is 3, entries from 1 move to 3, and slots 1 and 2
     * become -1.
     */
    public void insertGap(int position, int count) {
        int[] slots = (int[]) this.value;
        // A null array or a position at or beyond its length leaves everything unchanged.
        if (slots != null && position < slots.length) {
            int end = position + count;
            // Grows the array so index end exists before copying into it.
            ensureCapacity(end);
            int[] resized = (int[]) this.value;
            System.arraycopy(resized, position, resized, end, resized.length - position - count);
            Arrays.fill((int[]) this.value, position, end, -1);
            List items = (ArrayList) this.holder;
            if (items != null) {
                // Every full-span item at or after position moves right by count, matching the
                // shifted slots.
                for (int index = items.size() - 1; index >= 0; index--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.holder).get(index);
                    int itemPosition = item.position;
                    if (itemPosition >= position) {
                        item.position = itemPosition + count;
                    }
                }
            }
        }
    }

    /**
     * holder records the elapsed realtime of the last logging failure, or -1 if none has been
     * recorded. Logs only when no failure is recorded or more than 1800000 ms (30 minutes) have
     * passed since it; otherwise the sample is dropped. The method is synchronized so the check
     * and the send happen together.
     */
    public synchronized void sendTelemetry(int methodKey, int resultStatusCode, int latencyMillis,
            long startTimeMillis, long endTimeMillis) {
        AtomicLong lastFailure = (AtomicLong) this.holder;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (lastFailure.get() == -1L || elapsedRealtime - ((AtomicLong) this.holder).get() > 1800000L) {
            ((StatsLogger) value)
                    .logTelemetry(new TelemetryData(0,
                    Arrays.asList(new MethodInvocation[]{new MethodInvocation(methodKey, resultStatusCode, 0,
                            startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)})))
                    .addOnFailureListener(new RetryBackoff(this, elapsedRealtime, (byte) 2));
            return;
        }
    }

    public LinearLayout getLayout() {
        // Returns the root layout stored by bind.
        return (LinearLayout) value;
    }

    @Override
    public void updateHolder(DiskCacheHolder valueHolder) {
        // This role has no replaceable holder, so any attempt to set one fails.
        throw new IllegalStateException();
    }

    /**
     * The kind-0 constructor records its creating thread in holder; only that thread may read
     * value. Other threads go to failState, and get null if it returns normally.
     */
    public Object getValue() {
        if (isCurrentThread()) {
            return value;
        }
        Logger2.failState("No value in this thread (hasValue should be checked before)");
        return null;
    }

    @Override
    public void onRecaptcha(LayoutStateHolder renderer) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onRecaptcha(renderer);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending failure result with credential");
            return;
        }
    }

    /**
     * True while either a builder or a string is held; after appendString("") value is "" and this
     * still returns true.
     */
    public boolean hasContent() {
        return (StringBuilder) holder != null || (String) value != null;
    }

    @Override
    public void onFailure2(Status status) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onFailure2(status);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending failure result.");
            return;
        }
    }

    @Override
    public void handle(ResponseInfo result) {
        BillingLog.verbose("BillingClient", "Reconnection finished with result: " + result.responseCode);
        try {
            ((DeferredResult) value).complete(result);
        } catch (Throwable e) {
            int ignoredLevel = BillingLog.level;
        }
        BillingConnection builder = (BillingConnection) this.holder;
        if (builder.stateListener != null) {
            ReconnectNotifier notifier = new ReconnectNotifier(this, result, (byte) 8);
            // The notifier runs at once on the main thread, otherwise it is posted to the
            // connection's handler, so the listener runs on the main thread either way.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifier.run();
            } else {
                builder.handler.post(notifier);
            }
        }
    }

    @Override
    public void onTokenRefresh(RecaptchaConfig config) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onTokenRefresh(config);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending get recaptcha config response.");
            return;
        }
    }

    /**
     * Turns a held builder into a string, hands the builder back through toStringAndRecycle and
     * caches the string in value, so later calls return the same text without a builder. The
     * builder must not be used after this; an instance holding neither returns "".
     */
    public String toStringValue() {
        StringBuilder builder = (StringBuilder) this.holder;
        if (builder != null) {
            String text = Platform2.toStringAndRecycle(builder);
            this.value = text;
            this.holder = null;
            return text;
        }
        String text = (String) this.value;
        if (text != null) {
            return text;
        }
        return "";
    }

    /**
     * value is the review session. Without a service connection the result is an already failed
     * task; with one, the request is posted to the connection's handler and the returned task
     * completes when that request sets source.
     */
    public Task requestReviewFlow() {
        Object[] args = new Object[1];
        ReviewSession session = (ReviewSession) this.value;
        args[0] = session.packageName;
        BinderLogger logger = ReviewSession.LOGGER;
        logger.info("requestInAppReview (%s)", args);
        ReviewServiceConnector connection = session.connection;
        if (connection == null) {
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                BinderLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs);
            }
            // Builds the text "Review Error(-1): " followed by the table message and its reference
            // suffix; when the table has no -1 entry nothing follows the colon.
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap messages = ReviewErrors.MESSAGES;
            Integer key = -1;
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !messages.containsKey(key) ? ""
                    : (String) messages.get(key)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrors.CODE_NAMES.get(key) + ")");
            Status status = new Status(-1, message, null, null);
            return Tasks.forException(new ReviewException(status));
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The same source is passed twice, once for each of the two completion roles the request
        // and task take.
        ReviewRequest request = new ReviewRequest(session, source, source);
        ServiceConnectTask serviceTask = new ServiceConnectTask(connection, source, source, request);
        connection.getHandler().post(serviceTask);
        return source.getTask();
    }

    /**
     * Holds a lone string in value without a builder; a second append moves it into a pooled
     * builder in holder. Example: appending "a" sets value to "a"; then appending "b" gives
     * builder "ab" and value null.
     */
    public void appendString(String text) {
        StringBuilder builder = (StringBuilder) this.holder;
        if (builder != null) {
            builder.append(text);
            return;
        }
        if ((String) this.value != null) {
            StringBuilder newBuilder = Platform2.obtainBuilder();
            this.holder = newBuilder;
            newBuilder.append((String) this.value);
            this.value = null;
            ((StringBuilder) this.holder).append(text);
            return;
        }
        this.value = text;
    }

    // Inputs of up to 64 bytes use the first cipher, longer ones the second.
    @Override
    public byte[] transform(byte[] input, int length) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // The threshold is the array's length, not length; a 64-byte array with length 10 still
        // uses the first cipher.
        if (input.length <= 64) {
            return ((SmallInputCipher) value).transform(input, length);
        }
        return ((KeyTemplateBuilder) holder).compute(input, length);
    }

    @Override
    public void onCanceled() {
        LocationApiClient registry = (LocationApiClient) this.value;
        IdentityKey2 key = (IdentityKey2) this.holder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            registry.unregister(key, true, new TaskCompletionSource<>());
        } catch (RemoteException e) {}
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 11:
                {
                    ReviewServiceConnector manager = (ReviewServiceConnector) this.value;
                    TaskCompletionSource source = (TaskCompletionSource) this.holder;
                    // Removal happens under the manager's lock because other threads add and
                    // remove sources in the same set.
                    synchronized (manager.lock) {
                        manager.taskSources.remove(source);
                        return;
                    }
                }
            case 20:
                {
                    GenericIdpActivity activity = (GenericIdpActivity) this.value;
                    String applicationId = (String) this.holder;
                    int unusedState = GenericIdpActivity.l;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // No activity can handle a view intent, so the flow ends with a canceled
                    // result instead of opening anything.
                    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                        List<ResolveInfo> services = activity.getPackageManager()
                                .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"),
                                0);
                        // A Custom Tabs service is present: open the URI in a tab; otherwise fall
                        // back to a plain view intent tagged with the application ID.
                        if (services != null && !services.isEmpty()) {
                            Intent tabIntent = new Intent("android.intent.action.VIEW");
                            // The intent is new, so this branch always runs and puts a null
                            // session binder into the extras.
                            if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                tabIntent.putExtras(bundle);
                            }
                            tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            tabIntent.putExtras(new Bundle());
                            tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            tabIntent.setData((Uri) task.getResult());
                            activity.startActivity(tabIntent, null);
                        } else {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                            viewIntent.putExtra("com.android.browser.application_id", applicationId);
                            viewIntent.addFlags(1073741824);
                            viewIntent.addFlags(268435456);
                            activity.startActivity(viewIntent);
                        }
                    } else {
                        activity.finishCanceled();
                    }
                    return;
                }
            default:
                {
                    RecaptchaActivity activity = (RecaptchaActivity) this.value;
                    String applicationId = (String) this.holder;
                    ConfigHolder unusedConfig = RecaptchaActivity.l;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Same decision as for kind 20; the difference is that the Custom Tabs intent
                    // here also gets the two activity flags that the fallback intent uses.
                    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                        List<ResolveInfo> services = activity.getPackageManager()
                                .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"),
                                0);
                        if (services != null && !services.isEmpty()) {
                            Intent tabIntent = new Intent("android.intent.action.VIEW");
                            if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                tabIntent.putExtras(bundle);
                            }
                            tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            tabIntent.putExtras(new Bundle());
                            tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            tabIntent.addFlags(1073741824);
                            tabIntent.addFlags(268435456);
                            tabIntent.setData((Uri) task.getResult());
                            activity.startActivity(tabIntent, null);
                        } else {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                            viewIntent.putExtra("com.android.browser.application_id", applicationId);
                            viewIntent.addFlags(1073741824);
                            viewIntent.addFlags(268435456);
                            activity.startActivity(viewIntent);
                        }
                    } else {
                        activity.finishCanceled();
                    }
                    return;
                }
        }
    }

    /**
     * Compares against the thread captured by the kind-0 constructor; getValue depends on it.
     */
    public boolean isCurrentThread() {
        return (Thread) holder == Thread.currentThread();
    }

    /** Whether the scheduled task is still pending: neither started nor cancelled. */
    public boolean isReady() {
        ScheduledTask task = (ScheduledTask) this.value;
        return !task.started && !task.cancelled;
    }

    /**
     * Builders of at most 8192 characters are emptied and returned to the shared pool; longer ones
     * are dropped. Both slots end up null, so the accumulator is empty afterwards.
     */
    public void resetBuilder() {
        StringBuilder builder = (StringBuilder) this.holder;
        if (builder != null) {
            String[] names = Platform2.spaces;
            if (builder.length() <= 8192) {
                builder.delete(0, builder.length());
                Platform2.BUILDER_POOL.releaseToPool(builder);
            }
            this.holder = null;
        }
        value = null;
    }

    /**
     * value is a per-thread slot holding a soft reference to a deque. The garbage collector may
     * clear the reference, so a missing deque is recreated. The most recently released item is
     * reused; an empty deque falls back to the Supplier in holder.
     */
    public Object acquireFromPool() {
        ThreadLocal pools = (ThreadLocal) this.value;
        ArrayDeque deque = (ArrayDeque) ((SoftReference) pools.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            pools.set(new SoftReference<>(deque));
        }
        if (!deque.isEmpty()) {
            return deque.pop();
        }
        return ((Supplier) holder).get();
    }

    /**
     * The cancelled flag is set before the future is cancelled, so isReady turns false even while
     * the future is being stopped; false lets a running task finish instead of being interrupted.
     */
    public void cancelTask() {
        ((ScheduledTask) value).cancelled = true;
        ((ScheduledFuture) holder).cancel(false);
    }

    /**
     * Removes count slots at position by shifting later entries left and filling the freed tail
     * with -1. Example: removeRange(1, 2) moves entries from 3 to 1; items at positions 1 or 2 are
     * removed and items at 3 or beyond move back by 2.
     */
    public void removeRange(int position, int count) {
        int[] slots = (int[]) this.value;
        if (slots != null && position < slots.length) {
            int end = position + count;
            ensureCapacity(end);
            int[] resized = (int[]) this.value;
            System.arraycopy(resized, end, resized, position, resized.length - position - count);
            int[] current = (int[]) this.value;
            Arrays.fill(current, current.length - count, current.length, -1);
            List items = (ArrayList) this.holder;
            if (items != null) {
                // Iterating backwards keeps the remaining indices valid while items are removed.
                for (int index = items.size() - 1; index >= 0; index--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.holder).get(index);
                    int itemPosition = item.position;
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            ((ArrayList) this.holder).remove(index);
                        } else {
                            item.position = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void flush() {
        BillingLog.verbose("BillingClient", "Reconnection attempt failed.");
        try {
            ((DeferredResult) value).complete(BillingResults.DISCONNECTED_RESULT);
        } catch (Throwable e) {
            int ignoredLevel = BillingLog.level;
        }
        BillingConnection builder = (BillingConnection) this.holder;
        if (builder.stateListener != null) {
            FailureNotifier notifier = new FailureNotifier(this, (byte) 0);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifier.run();
            } else {
                builder.handler.post(notifier);
            }
        }
    }

    /**
     * Keeps the array's size but marks every slot empty with -1, and drops the full-span items.
     */
    public void clearSlots() {
        int[] slots = (int[]) this.value;
        if (slots != null) {
            Arrays.fill(slots, -1);
        }
        holder = null;
    }

    /**
     * holder's owner is the dialog host; the current request is cleared before the message is
     * queued so a new request can start, and the dialog is dismissed only if still showing.
     */
    public void dismissDialog() {
        DialogHost host = (DialogHost) ((DispatchTask2) this.holder).owner;
        host.currentRequest.set(null);
        Handler handler = host.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        Dialog dialog = (Dialog) this.value;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public Object then(Task task) {
        byte mode = this.kind;
        String siteKey = null;
        switch (mode) {
            case 19:
                {
                    ShareableTimeSignalSupplierManager manager = (ShareableTimeSignalSupplierManager) this.value;
                    TrustedTimeInitializer initializer = (TrustedTimeInitializer) this.holder;
                    Task resultTask;
                    // On failure the initializer is disposed and the manager's cached supplier
                    // task and usage count are reset under its lock, and the failure is passed on
                    // in normalized form.
                    if (task.isSuccessful()) {
                        TaskProvider provider = (TaskProvider) task.getResult();
                        DefaultClock clock = DefaultClock.INSTANCE;
                        StringKey key = new StringKey("ShareableTimeSignalSupplierAdapter");
                        ListenersManager listeners = new ListenersManager(clock, key, (byte) 0);
                        resultTask = Tasks.forResult(new ShareableTimeSignalSupplier(manager, provider, listeners));
                    } else {
                        initializer.dispose();
                        synchronized (manager.lock) {
                            manager.supplierTask = null;
                            manager.usageCount = 0;
                        }
                        resultTask = UiHelpers.normalizeTask(task);
                    }
                    return resultTask;
                }
            default:
                {
                    Task<RecaptchaTasksClient> clientTask;
                    // A failed config task becomes a failure whose message is the original
                    // exception's; both exception and message must be non-null.
                    if (!task.isSuccessful()) {
                        Throwable exception = task.getException();
                        Preconditions3.checkNotNull(exception);
                        String message = exception.getMessage();
                        Preconditions3.checkNotNull(message);
                        clientTask = Tasks.forException(new zzbw(message));
                    } else {
                        RecaptchaConfig config = (RecaptchaConfig) task.getResult();
                        String siteKeyPath = config.siteKey;
                        // The site key path is split on '/' and must have exactly four parts, the
                        // fourth being the key: "a/b/c/k" yields "k". Any other part count leaves
                        // siteKey null, which is reported as an invalid format.
                        if (siteKeyPath != null && !siteKeyPath.isEmpty()) {
                            SingleCharMatcher separator = new SingleCharMatcher('/');
                            ConnectionCallbacksAdapter template = new ConnectionCallbacksAdapter();
                            template.delegate = separator;
                            List parts = new ConnectionCallbacksAdapter(template).splitToList(siteKeyPath);
                            if (parts.size() == 4) {
                                siteKey = (String) parts.get(3);
                            }
                            if (TextUtils.isEmpty(siteKey)) {
                                String error = "Invalid siteKey format ".concat(siteKeyPath);
                                clientTask = Tasks.forException(new Exception(error));
                            } else {
                                RequestBuilder2 builder = (RequestBuilder2) this.holder;
                                Object extra = builder.subject;
                                ClockSource app = (ClockSource) builder.bccAddresses;
                                app.checkNotDeleted();
                                // The app must not be deleted before its context is used to fetch
                                // the client.
                                clientTask = Recaptcha.fetchTaskClient((Application) app.context, siteKey);
                                RequestBuilder2 currentBuilder = (RequestBuilder2) this.holder;
                                String tenant = (String) this.value;
                                // The config and the client task are cached under the tenant name
                                // in value while holding the builder's context lock.
                                synchronized (currentBuilder.context) {
                                    currentBuilder.ccAddresses = config;
                                    ((HashMap) currentBuilder.toAddresses).put(tenant, clientTask);
                                }
                            }
                        } else {
                            // A missing or empty site key fails with a message naming the tenant
                            // or project from value.
                            String error = StringConcat.concat("No Recaptcha Enterprise siteKey configured for tenant/project ",
                                    (String) this.value);
                            clientTask = Tasks.forException(new zzbw(error));
                        }
                    }
                    return clientTask;
                }
        }
    }

    @Override
    public void onCodeSentWithToken(zzaia response, UserInfo userInfo) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onCodeSentWithToken(response, userInfo);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending get token and account info user response");
            return;
        }
    }

    @Override
    public void onDecodeComplete(BitmapPool2 pool, Bitmap bitmap) {
        try {
            IOException exception = ((PooledInputStream) holder).lastException;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ensures index is a valid position. A null array starts at max(index, 10) + 1 entries, so
     * index 3 gives 11. Otherwise the length doubles until it exceeds index: length 11 and index
     * 30 go to 22 and then 44, with new slots set to -1.
     */
    public void ensureCapacity(int index) {
        int[] slots = (int[]) this.value;
        if (slots == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            this.value = created;
            Arrays.fill(created, -1);
            return;
        }
        if (index >= slots.length) {
            int length;
            for (length = slots.length; length <= index; length *= 2) {}
            // value is replaced by the new array before the old contents are copied into it.
            System.arraycopy(slots, 0, this.value = new int[length], 0, slots.length);
            int[] grown = (int[]) this.value;
            Arrays.fill(grown, slots.length, grown.length, -1);
        }
    }

    @Override
    public String toString() {
        // kind 7 reads the accumulated text without recycling the builder, unlike toStringValue;
        // kind 10 prints the stored insets; other kinds use the default Object text.
        switch (kind) {
            case 7:
                {
                    StringBuilder builder = (StringBuilder) this.holder;
                    String text;
                    if (builder != null) {
                        text = builder.toString();
                    } else {
                        text = (String) value;
                        if (text == null) {
                            text = "";
                        }
                    }
                    return text;
                }
            case 10:
                return "Bounds{lower=" + (OverlayState) value + " upper=" + (OverlayState) this.holder + "}";
            default:
                return super.toString();
        }
    }

    public WindowInsetsAnimation.Bounds toBounds() {
        // prepare runs before create; both stored insets are converted to platform insets.
        BoundsFactory.prepare();
        return BoundsFactory.create(((OverlayState) value).toPlatformInsets(), ((OverlayState) holder).toPlatformInsets());
    }

    @Override
    public void onCredentialResult(Status status, PhoneAuthCredential credential) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AuthCallbacks) value).onCredentialResult(status, credential);
            return;
        } catch (RemoteException e) {
            ((Logger) holder).e("RemoteException when sending failure result.");
            return;
        }
    }

    /**
     * Returns an item to this thread's deque, keeping at most 12; extra items are dropped.
     */
    public void releaseToPool(Object item) {
        ThreadLocal pools = (ThreadLocal) this.value;
        ArrayDeque deque = (ArrayDeque) ((SoftReference) pools.get()).get();
        if (deque == null) {
            deque = new ArrayDeque<>();
            pools.set(new SoftReference<>(deque));
        }
        if (deque.size() < 12) {
            deque.push(item);
        }
    }

    /**
     * Same three-state rules as appendString, applied to one character.
     */
    public void appendChar(char c) {
        StringBuilder builder = (StringBuilder) this.holder;
        if (builder != null) {
            builder.append(c);
            return;
        }
        if ((String) value != null) {
            StringBuilder newBuilder = Platform2.obtainBuilder();
            this.holder = newBuilder;
            newBuilder.append((String) value);
            value = null;
            ((StringBuilder) this.holder).append(c);
            return;
        }
        value = String.valueOf(c);
    }

    @Override
    public DiskCacheHolder getValueHolder() {
        // Returns the disk cache holder stored by the kind-27 constructor.
        return (DiskCacheHolder) value;
    }

    @Override
    public void signal() {
        ((TaskCompletionSource) holder).trySetResult(null);
    }

    /**
     * Stores first in holder and second in value, the reverse of the four-argument constructor.
     */
    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        holder = first;
        value = second;
    }

    /**
     * Stores first in value and second in holder; swapped itself is not read.
     */
    public TaskDispatcher(Object first, Object second, byte kind, boolean swapped) {
        this.kind = kind;
        value = first;
        holder = second;
    }

    /**
     * Both slots start null, which is the empty state for the string accumulator and the slot
     * table.
     */
    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The registry argument is not stored; only value and holder are kept.
     */
    public TaskDispatcher(ListenerRegistry registry, DiskCacheHolder value, TaskCompletionSource holder) {
        kind = 27;
        this.value = value;
        this.holder = holder;
    }

    public TaskDispatcher(ReviewSession value) {
        kind = 26;
        // The handler runs on the main looper so launchReviewFlow's result receiver is called back
        // there.
        holder = new Handler(Looper.getMainLooper());
        this.value = value;
    }

    public TaskDispatcher(Context context) {
        kind = 24;
        // -1 means no telemetry failure has been recorded, so the first sendTelemetry call always
        // logs.
        holder = new AtomicLong(-1L);
        StringWrapper key = new StringWrapper("trusted_time");
        value = new StatsLogger(context, null, StatsLogger.API, key, MainThreadScheduler.INSTANCE);
    }

    /**
     * Both the wrapped callbacks and the logger must be non-null; every forwarding method uses
     * them.
     */
    public TaskDispatcher(AuthCallbacks value, Logger holder) {
        kind = 16;
        Preconditions3.checkNotNull(value);
        this.value = value;
        Preconditions3.checkNotNull(holder);
        this.holder = holder;
    }

    public TaskDispatcher(Object value) {
        kind = 0;
        this.value = value;
        // Captures the creating thread, which isCurrentThread and getValue compare against.
        holder = Thread.currentThread();
    }

    /**
     * value is the tenant name and holder the builder where then caches config and client tasks.
     */
    public TaskDispatcher(RequestBuilder2 holder, String value) {
        kind = 25;
        this.value = value;
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    public TaskDispatcher(Supplier holder) {
        kind = 1;
        this.holder = holder;
        // Each thread gets its own initial slot from BufferFactory, so acquireFromPool and
        // releaseToPool never share a deque between threads.
        value = ThreadLocal.withInitial(new BufferFactory((byte) 4));
    }

    public TaskDispatcher(WindowInsetsAnimation.Bounds bounds) {
        kind = 10;
        value = InsetsAnimationCompat.getLowerBoundInsets(bounds);
        holder = InsetsAnimationCompat.getUpperBoundInsets(bounds);
    }

    public TaskDispatcher(ScheduledTask value, ScheduledFuture holder) {
        kind = 6;
        this.value = value;
        // The future must be non-null because cancelTask cancels it.
        ArgChecks.checkNotNull(holder, "future");
        this.holder = holder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need no throws clause.
        // The cast is erased at run time, so the original checked exception is thrown unchanged,
        // and the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
