/*
 * Runs one of many small deferred actions, chosen by the kind byte set at construction, on
 * whatever thread or executor the instance is handed to. Each instance carries two untyped
 * references, owner and arg, and each branch of run casts them to the types it expects, so a
 * caller must pair a kind with matching objects or the cast throws a ClassCastException. The
 * branches cover future completion callbacks, connection error dialogs, popup menus, activity
 * recreation, channel and subchannel transport bookkeeping, hedged retry attempts, loader results
 * and foreground work constraint tracking. Kinds 27 and 28 work together: a 28 task creates a
 * substream and submits a 27 task, which through startHedge may schedule the next 28 task after
 * the hedging delay. Any throwable from a branch leaves run as the same object through
 * rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.measurement.internal.zzoh;

import java.lang.reflect.Method;
import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

/**
 * All three fields are final, so what run does depends only on them and on the state of the
 * objects they point to when it executes.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run and toString: kinds 0 to 28 each have their own branch, and every
     * other byte value, including negative ones, falls to the default foreground-work branch.
     */
    public final byte kind;
    /**
     * Per-branch input whose runtime type is set by kind, for example a Status2 for kind 9, a List
     * of address groups for kind 19 or a work id String for the default branch.
     */
    public final Object arg;
    /**
     * The object the branch acts on, such as the RetriableStream for kind 28 or the EngineJob for
     * kind 16; for kind 27 it is the kind-28 task that submitted it.
     */
    public final Object owner;

    /**
     * Takes arg before owner, the reverse of the four-argument constructor below, so swapping the
     * two changes which object each branch casts.
     */
    public DispatchTask2(Object arg, Object owner, byte kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    // Starts the hedged attempt and schedules the next one while hedging is still allowed.
    private final void startHedge() {
        // These locals carry decisions made under the stream lock out to the work done after it is
        // released, so the handler callbacks, the scheduling and the draining below run without
        // holding the lock.
        DispatchTask2 retryTask;
        KeysetBuilder hedgingFuture;
        boolean toRemove;
        // this.owner is the kind-28 task that scheduled this attempt, and its owner is the
        // RetriableStream. All reads and writes of the holder state happen under that holder's lock.
        synchronized (((RetriableStream) ((DispatchTask2) this.owner).owner).lock) {
            retryTask = (DispatchTask2) this.owner;
            boolean built = ((KeysetBuilder) retryTask.arg).flag;
            hedgingFuture = null;
            // The cancelled flag is checked on the future that scheduled this attempt. If it is already set,
            // this hedge is not wanted and the substream is dropped below.
            if (built) {
                toRemove = true;
            } else {
                RetriableStream managerHolder2 = (RetriableStream) retryTask.owner;
                // Folds this attempt's substream into the state first, so isCommitAllowed on the
                // following lines is evaluated against the updated state.
                managerHolder2.state = managerHolder2.state.withPayload((PointerTracker) this.arg);
                RetriableStream managerHolder3 = (RetriableStream) ((DispatchTask2) this.owner).owner;
                boolean scheduleNext = false;
                // Another hedge is scheduled only when isCommitAllowed accepts the state and there
                // is either no token bucket or one that still has enough tokens; a null
                // retryDelayState counts as no limit.
                if (managerHolder3.isCommitAllowed(managerHolder3.state)) {
                    TokenBucket limiter = ((RetriableStream) ((DispatchTask2) this.owner).owner).retryDelayState;
                    scheduleNext = limiter == null || limiter.hasEnoughTokens();
                }
                if (scheduleNext) {
                    retryTask = (DispatchTask2) this.owner;
                    RetriableStream managerHolder5 = (RetriableStream) retryTask.owner;
                    // A new future sharing the stream lock is published as hedgingFuture while the
                    // lock is still held, so it is in place before the next task exists; its value
                    // is filled in only after the lock is released.
                    hedgingFuture = new KeysetBuilder(managerHolder5.lock);
                    managerHolder5.hedgingFuture = hedgingFuture;
                } else {
                    RetriableStream managerHolder4 = (RetriableStream) ((DispatchTask2) this.owner).owner;
                    RetryState retryState = managerHolder4.state;
                    // When frozen is false the state is rebuilt with every field carried over
                    // except the seventh constructor argument, which becomes true; when frozen is
                    // already true the same state object is kept. In both cases hedgingFuture is
                    // then cleared.
                    managerHolder4.state = !retryState.frozen
                            ? new RetryState(retryState.buffer, retryState.drained, retryState.activeHedges,
                            retryState.winner, retryState.cancelled, retryState.passThrough, true,
                            retryState.attemptCount) : retryState;
                    retryTask = (DispatchTask2) this.owner;
                    ((RetriableStream) retryTask.owner).hedgingFuture = null;
                }
                toRemove = false;
            }
        }
        // An unneeded attempt is closed instead of drained: its handler first gets a kind-22
        // ClosableHandle result and then a cancelled status, and the method returns before any
        // scheduling or draining.
        if (toRemove) {
            PointerTracker payload = (PointerTracker) this.arg;
            payload.handler.onResult(new ClosableHandle((RetriableStream) retryTask.owner, payload, (byte) 22, false));
            ((PointerTracker) this.arg).handler.onError(Status2.cancelled.withDescription("Unneeded hedging"));
            return;
        }
        // The next kind-28 task is scheduled on the stream scheduler after hedgingDelay
        // nanoseconds, with the stream as owner and the published future as arg, and its handle is
        // stored in that same future.
        if (hedgingFuture != null) {
            RetriableStream managerHolder6 = (RetriableStream) retryTask.owner;
            hedgingFuture.setValue(managerHolder6.scheduler.schedule(
                    new DispatchTask2(managerHolder6, hedgingFuture, (byte) 28, false),
                    managerHolder6.hedgingPolicy.hedgingDelay, TimeUnit.NANOSECONDS));
        }
        ((RetriableStream) ((DispatchTask2) this.owner).owner).drainPendingCalls((PointerTracker) this.arg);
    }

    @Override
    public final void run() {
        // Every branch runs inside this one try, so any throwable, checked or not, is rethrown
        // unchanged by rethrowUnchecked.
        try {
            // status stays true and is read only by kind 20; i serves as the interrupted flag in
            // kind 0 and as the group loop index in kind 19; workSpec is used only by the default
            // branch.
            boolean status = true;
            WorkSpec workSpec = null;
            int i = 0;
            switch (this.kind) {
                // Forwards a completed future's outcome to dispatchTarget: a failure from
                // createThrowable or from get goes to setException, otherwise the Integer result
                // picks between the override consumer and the plain callback.
                case 0: {
                    DispatchTarget dispatchTarget = (DispatchTarget) this.owner;
                    Future executableFuture = (ExecutableFuture) this.arg;
                    // For AbstractFuture3 a non-null createThrowable goes straight to
                    // setException, so get is never called for that failure.
                    if (executableFuture instanceof AbstractFuture3) {
                        Throwable failure = ((AbstractFuture3) executableFuture).createThrowable();
                        if (failure != null) {
                            dispatchTarget.setException(failure);
                            return;
                        }
                    }
                    Object result;
                    try {
                        // The future must already be done; if not, the IllegalStateException
                        // reaches setException through the Throwable catch below, and get on a
                        // done future does not wait.
                        if (!executableFuture.isDone()) {
                            throw new IllegalStateException(
                                    com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", executableFuture));
                        }
                        // Waits without giving up on interrupts, then restores the interrupt flag.
                        while (true) {
                            try {
                                result = executableFuture.get();
                            } catch (InterruptedException e) {
                                i = 1;
                                continue;
                            } catch (Throwable e) {
                                if (i != 0) {
                                    Thread.currentThread().interrupt();
                                }
                                throw e;
                            }
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException e) {
                        // Passes the underlying cause rather than the ExecutionException wrapper.
                        dispatchTarget.setException(e.getCause());
                        return;
                    } catch (Throwable e) {
                        dispatchTarget.setException(e);
                        return;
                    }
                    // The future must yield a non-null Integer; a null result fails unboxing with
                    // a NullPointerException that leaves run instead of reaching setException.
                    Integer overrideValue = (Integer) result;
                    int intValue = overrideValue;
                    BillingConnection billingOverride = (BillingConnection) dispatchTarget.billing;
                    // A positive value, for example 3, is wrapped as a ResponseInfo, logged
                    // through logTimingEvent with 93 and the target kind, then passed to consumer;
                    // zero or a negative value skips all of that and only runs callback.
                    if (intValue > 0) {
                        byte targetKind = dispatchTarget.kind;
                        ResponseInfo configValue = BillingResults.of(overrideValue,
                                "Billing override value was set by a license tester.");
                        billingOverride.logTimingEvent(93, targetKind, configValue);
                        ((Acceptor) dispatchTarget.consumer).accept(configValue);
                    } else {
                        ((Runnable) dispatchTarget.callback).run();
                    }
                    return;
                }
                case 1: {
                    // Acts only while shouldShow is set; otherwise the connection outcome is
                    // dropped without any call.
                    DialogHost errorDialogFragment = (DialogHost) this.owner;
                    if (errorDialogFragment.shouldShow) {
                        ConnectionOutcome connectionOutcome = (ConnectionOutcome) this.arg;
                        ConnectionResult connectionResult = connectionOutcome.connectionResult;
                        int errorCode = connectionResult.errorCode;
                        AvailabilityErrorHandler availabilityErrorHandler = errorDialogFragment.handler;
                        // Only user-facing error codes get a dialog.
                        switch (errorCode) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 9:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                break;
                            // Any other code, such as 8 or 10, bypasses every dialog path and goes
                            // straight to handleFailure with the original request code.
                            default:
                                errorDialogFragment.handleFailure(connectionResult, connectionOutcome.requestCode);
                                return;
                        }
                        // A nonzero code that carries a resolution PendingIntent launches it
                        // through GoogleApiActivity with request code 1; without one, the
                        // handler's error dialog is tried, then the code 18 updating case, and
                        // finally handleFailure.
                        if (connectionResult.errorCode != 0 && connectionResult.resolution != null) {
                            ActivityHost mLifecycleFragment = errorDialogFragment.mLifecycleFragment;
                            Activity activity = errorDialogFragment.getActivity();
                            PendingIntent resolution = connectionResult.resolution;
                            Preconditions3.checkNotNull(resolution);
                            mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(activity, resolution,
                                    connectionOutcome.requestCode, false), 1);
                        } else if (availabilityErrorHandler.getErrorResolutionIntent(errorDialogFragment.getActivity(), null,
                                connectionResult.errorCode) != null) {
                            availabilityErrorHandler.showErrorDialog(errorDialogFragment.getActivity(),
                                    errorDialogFragment.mLifecycleFragment, connectionResult.errorCode,
                                    errorDialogFragment);
                            availabilityErrorHandler.reportConnectionResult(
                                    errorDialogFragment.getActivity().getApplicationContext(), connectionResult, true);
                        } else if (connectionResult.errorCode == 18) {
                            Activity activity = errorDialogFragment.getActivity();
                            ProgressBar progressBar = new ProgressBar(activity, null,
                                    android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorStringResolver.getErrorMessage(activity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog alertDialog = builder.create();
                            AvailabilityErrorHandler.showDialogFragment(activity, alertDialog,
                                    "GooglePlayServicesUpdatingDialog", errorDialogFragment);
                            Context context = errorDialogFragment.getActivity().getApplicationContext();
                            // The kind-12 dispatcher holds this task and the dialog, and the
                            // receiver built on it listens for package-added broadcasts with the
                            // package data scheme.
                            TaskDispatcher dialogDispatcher = new TaskDispatcher(this, alertDialog, (byte) 12);
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            ReceiverRegistration receiverRegistration = new ReceiverRegistration(dialogDispatcher);
                            UiHelpers.registerReceiverCompat(context, receiverRegistration, intentFilter, null);
                            receiverRegistration.context = context;
                            if (!GmsFlags.isInstantApp(context)) {
                                dialogDispatcher.dismissDialog();
                                receiverRegistration.unregister();
                            }
                            availabilityErrorHandler.reportConnectionResult(
                                    errorDialogFragment.getActivity().getApplicationContext(), connectionResult, true);
                        } else {
                            errorDialogFragment.handleFailure(connectionResult, connectionOutcome.requestCode);
                        }
                    }
                    return;
                }
                case 2: {
                    // Notifies the menu's callback when both the menu and the callback exist, then
                    // tries to show the pending overflow popup.
                    OverflowMenuPopup popup = (OverflowMenuPopup) this.arg;
                    ActionMenuHolder listenerItem = (ActionMenuHolder) this.owner;
                    MenuBuilder menu = listenerItem.menu;
                    if (menu != null) {
                        SelectionListener callback = menu.callback;
                        if (callback != null) {
                            callback.onAction(menu);
                        }
                    }
                    View anchor = (View) listenerItem.fallbackView;
                    // The popup is shown only while the anchor is attached to a window (non-null
                    // window token). Without an anchor view it is not shown and activePopup keeps
                    // its old value.
                    if (anchor != null && anchor.getWindowToken() != null) {
                        if (!popup.isShowing()) {
                            // A popup that is not showing is shown only when it already has an
                            // anchorView, and only then becomes popupHelper; a popup already
                            // showing is adopted as is.
                            if (popup.anchorView != null) {
                                popup.showAt(0, 0, false, false);
                                listenerItem.popupHelper = popup;
                            }
                        } else {
                            listenerItem.popupHelper = popup;
                        }
                    }
                    // pendingMenu is cleared on every path, including when nothing was shown.
                    listenerItem.pendingMenu = null;
                    return;
                }
                case 3: {
                    ((RecreationCallbacks) this.arg).target = this.owner;
                    return;
                }
                case 4: {
                    ((Application) this.arg).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.owner);
                    return;
                }
                // Stops the activity identified by token on the activity thread through
                // reflection, preferring the three-argument stop method and using the legacy
                // two-argument one when it is null.
                case 5: {
                    Object token = this.owner;
                    Object activityThread = this.arg;
                    try {
                        Method stopMethod = ActivityThreadReflection.stopActivityWithToken;
                        if (stopMethod != null) {
                            stopMethod.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityThreadReflection.stopActivityLegacy.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable throwable) {
                        // Other reflection failures are ignored.
                    }
                    return;
                }
                case 6: {
                    ((ReconnectHandler) this.owner).context.unregisterReceiver((ConnectivityReceiver) this.arg);
                    return;
                }
                case 7: {
                    // Applies the typeface only while the holder's payload is non-null; a cleared
                    // payload makes this a no-op.
                    TypedHolder holder = (TypedHolder) this.arg;
                    Typeface typeface = (Typeface) this.owner;
                    DelayHelper helper = (DelayHelper) holder.payload;
                    if (helper != null) {
                        helper.setTypeface(typeface);
                    }
                    return;
                }
                case 8: {
                    ((ClientCallImpl) this.owner).closeWith(
                            Status2.deadlineExceeded.withDescription(((StringBuilder) this.arg).toString()), true);
                    return;
                }
                case 9: {
                    ResponseListener realCall = ((ClientCallImpl) this.owner).realCall;
                    Status2 errorStatus = (Status2) this.arg;
                    // Passes the status's description and cause separately to the real call's
                    // onError, not the Status2 object itself.
                    realCall.onError(errorStatus.description, errorStatus.cause);
                    return;
                }
                // Kinds 10 and 11 forward headers or a message unchanged to the delegate observer.
                case 10: {
                    ((BufferingObserver) this.owner).delegate.onHeaders((Headers2) this.arg);
                    return;
                }
                case 11: {
                    ((BufferingObserver) this.owner).delegate.onMessage(this.arg);
                    return;
                }
                case 12: {
                    // Only checks the channel's shutdown flag, with no other effect.
                    CoreUtils.checkState("Channel must have been shut down",
                            ((InternalChannel) ((ManagedSubchannel) this.owner).channel).shutdown.get());
                    return;
                }
                case 13: {
                    ((BufferingEventSink) this.owner).realStream.onBatch((Deadline) this.arg);
                    return;
                }
                case 14: {
                    ((BufferingEventSink) this.owner).realStream.onError((Status2) this.arg);
                    return;
                }
                case 15: {
                    ((ReconnectHandler) this.owner).connectivityManager.unregisterNetworkCallback((ConnectivityCallback) this.arg);
                    return;
                }
                case 16: {
                    // Takes the owner's lock first and then the job's monitor, so other code that
                    // locks both must use the same order to avoid deadlock.
                    ExecutorOwner executorOwner = (ExecutorOwner) this.arg;
                    synchronized (executorOwner.getLock()) {
                        synchronized ((EngineJob) this.owner) {
                            EngineJob executorHolder = (EngineJob) this.owner;
                            // The owner executes only if its key is still registered. A failure is
                            // wrapped in WrappedException, and in that case decrementPendingCallbacks is skipped.
                            if (executorHolder.callbacks.items.contains(
                                    new ExecutorKey(executorOwner, DirectExecutor2.INSTANCE))) {
                                try {
                                    executorOwner.onLoadFailed(executorHolder.exception);
                                } catch (Throwable e) {
                                    throw new WrappedException(e);
                                }
                            }
                            // Reached whether or not the key was still registered.
                            executorHolder.decrementPendingCallbacks();
                        }
                    }
                    return;
                }
                case 17: {
                    // Must run on the main thread, which assertMainThread checks before anything
                    // changes; then the shared draw state is enabled, the owner marked finished,
                    // the listener in arg detached from the view and the owner's pending list
                    // cleared.
                    DrawState drawState = DrawState.getInstance();
                    BitmapUtil.assertMainThread();
                    drawState.enabled.set(true);
                    ((MainThreadDrawListener) this.owner).owner.finished = true;
                    View view = ((MainThreadDrawListener) this.owner).view;
                    MainThreadDrawListener listener = (MainThreadDrawListener) this.arg;
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((MainThreadDrawListener) this.owner).owner.pending.clear();
                    return;
                }
                case 18: {
                    // Completes a trigger-URI registration: if the future failed,
                    // onTriggerRegistrationFailed is called and nothing is stored; on success the
                    // trigger's source and timestamp are recorded and the whole pending map is
                    // saved.
                    KeyTemplateBuilder keyTemplateBuilder = (KeyTemplateBuilder) this.owner;
                    ExecutableFuture future = (ExecutableFuture) this.arg;
                    if (future instanceof AbstractFuture3) {
                        Throwable failure = ((AbstractFuture3) future).createThrowable();
                        if (failure != null) {
                            keyTemplateBuilder.onTriggerRegistrationFailed(failure);
                            return;
                        }
                    }
                    try {
                        // The result is discarded; only whether awaitFuture throws matters here.
                        ActionDispatcher6.awaitFuture(future);
                    } catch (ExecutionException e) {
                        keyTemplateBuilder.onTriggerRegistrationFailed(e.getCause());
                        return;
                    } catch (RuntimeException e) {
                        keyTemplateBuilder.onTriggerRegistrationFailed(e);
                        return;
                    } catch (Error e) {
                        keyTemplateBuilder.onTriggerRegistrationFailed(e);
                        return;
                    }
                    AnalyticsEventSink eventSink = (AnalyticsEventSink) keyTemplateBuilder.extra;
                    eventSink.begin();
                    AppContext appContext = (AppContext) eventSink.context;
                    PrefsHolder prefs = appContext.prefs;
                    AppContext.checkInitialized(prefs);
                    SparseArray pending = prefs.getPending();
                    zzoh trigger = (zzoh) keyTemplateBuilder.value;
                    // The timestamp is stored under the trigger's source key, so a later trigger
                    // with the same source replaces the earlier timestamp instead of adding an
                    // entry.
                    pending.put(trigger.source, trigger.timestamp);
                    PrefsHolder prefs1 = appContext.prefs;
                    AppContext.checkInitialized(prefs1);
                    // The map is flattened into two parallel arrays of equal length, key and
                    // timestamp at the same index; after the put above it holds at least one
                    // entry.
                    int[] nArray = new int[pending.size()];
                    long[] lArray = new long[pending.size()];
                    for (int index = 0; index < pending.size(); index++) {
                        nArray[index] = pending.keyAt(index);
                        // Each stored value must be a Long, or this cast fails.
                        lArray[index] = (Long) pending.valueAt(index);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("uriSources", nArray);
                    bundle.putLongArray("uriTimestamps", lArray);
                    prefs1.store.save(bundle);
                    // The event sink flags are reset before the flush.
                    eventSink.inProgress = false;
                    eventSink.attempts = 1;
                    Logger3 logger = appContext.logger;
                    AppContext.requireLogger(logger);
                    logger.debug.logWithValue(trigger.uri, "Successfully registered trigger URI");
                    eventSink.flush();
                    return;
                }
                case 19: {
                    // Replaces the subchannel's address list while trying to keep the current
                    // address: the address the cursor points at is read before the list is
                    // swapped, then looked up in the new groups.
                    AddressIterator cursor = ((SubchannelHolder) this.owner).addressIndex;
                    SocketAddress address = (SocketAddress) ((AddressGroup) ((List) cursor.addresses)
                            .get(cursor.groupIndex)).addresses.get(cursor.addressIndex);
                    AddressIterator cursor1 = ((SubchannelHolder) this.owner).addressIndex;
                    cursor1.addresses = (List) this.arg;
                    // Resets the cursor to the first address of the first group before any search.
                    cursor1.setPosition(0, 0);
                    ((SubchannelHolder) this.owner).addresses = (List) this.arg;
                    ConnectivityState state = ((SubchannelHolder) this.owner).stateInfo.state;
                    ConnectivityState ready = ConnectivityState.READY;
                    DelegatingFactory transportToShutdown = null;
                    // States other than READY and CONNECTING only take the new list, and no
                    // transport is touched.
                    if (state == ready
                            || ((SubchannelHolder) this.owner).stateInfo.state == ConnectivityState.CONNECTING) {
                        AddressIterator cursor2 = ((SubchannelHolder) this.owner).addressIndex;
                        boolean found = false;
                        // For example, if the old address now sits at index 1 of group 2, the
                        // cursor moves to group 2, address 1 and the connection is left alone.
                        for (; i < ((List) cursor2.addresses).size(); i++) {
                            int indexOf = ((AddressGroup) ((List) cursor2.addresses).get(i)).addresses.indexOf(address);
                            if (indexOf != -1) {
                                cursor2.groupIndex = i;
                                cursor2.addressIndex = indexOf;
                                found = true;
                                break;
                            }
                        }
                        // If the address is gone while READY, the live transport is detached, the
                        // cursor reset and the state set to IDLE, and that transport is shut down
                        // below; while CONNECTING, the pending attempt is unregistered with an
                        // unavailable status and a new connect starts from the first address.
                        if (!found) {
                            SubchannelHolder holder = (SubchannelHolder) this.owner;
                            if (holder.stateInfo.state == ready) {
                                transportToShutdown = holder.activeTransport;
                                holder.activeTransport = null;
                                holder.addressIndex.setPosition(0, 0);
                                holder.setState(ConnectivityState.IDLE);
                            } else {
                                holder.connecting.unregister(Status2.unavailable.withDescription(
                                        "InternalSubchannel closed pending transport due to address change"));
                                holder.connecting = null;
                                holder.addressIndex.setPosition(0, 0);
                                holder.connect();
                            }
                        }
                    }
                    if (transportToShutdown != null) {
                        SubchannelHolder holder = (SubchannelHolder) this.owner;
                        // An earlier delayed shutdown that is still pending is run early: its
                        // transport is unregistered and its scheduled task cancelled before the
                        // new one takes its place.
                        if (holder.pending != null) {
                            holder.transport.unregister(Status2.unavailable.withDescription(
                                    "InternalSubchannel closed transport early due to address change"));
                            holder.pending.cancelTask();
                            holder.pending = null;
                            holder.transport = null;
                        }
                        holder.transport = transportToShutdown;
                        // The transport whose address went away is kept as transport, and a
                        // DispatchRunnable6 task is scheduled to run 5 seconds later.
                        holder.pending = holder.executor.schedule(new DispatchRunnable6(this, (byte) 12),
                                5L, TimeUnit.SECONDS, holder.scheduledExecutor);
                    }
                    return;
                }
                case 20: {
                    // Handles a transport that shut down unless the subchannel is already
                    // SHUTDOWN: the active transport sends the subchannel back to IDLE, the
                    // connecting transport advances to the next address, and any other transport
                    // is ignored.
                    if (((SubchannelTransportListener) this.owner).subchannel.stateInfo.state
                            != ConnectivityState.SHUTDOWN) {
                        DelegatingFactory pendingTransport =
                                ((SubchannelTransportListener) this.owner).subchannel.activeTransport;
                        SubchannelTransportListener delegate = (SubchannelTransportListener) this.owner;
                        DelegatingFactory transport = delegate.transport;
                        SubchannelHolder subchannel = delegate.subchannel;
                        if (pendingTransport == transport) {
                            subchannel.activeTransport = null;
                            subchannel.addressIndex.setPosition(0, 0);
                            subchannel.setState(ConnectivityState.IDLE);
                        } else if (subchannel.connecting == transport) {
                            boolean connecting = subchannel.stateInfo.state == ConnectivityState.CONNECTING;
                            CoreUtils.checkState(subchannel.stateInfo.state,
                                    "Expected state is CONNECTING, actual state is %s", connecting);
                            AddressIterator cursor = subchannel.addressIndex;
                            AddressGroup group = (AddressGroup) ((List) cursor.addresses).get(cursor.groupIndex);
                            // For example, with groups of sizes 2 and 1 and the cursor at group 0,
                            // address 1, the increment gives 2, which is not below 2, so the
                            // cursor moves to group 1, address 0.
                            if (++cursor.addressIndex >= group.addresses.size()) {
                                cursor.groupIndex++;
                                cursor.addressIndex = 0;
                            }
                            AddressIterator cursor1 = subchannel.addressIndex;
                            int offset = cursor1.groupIndex;
                            int size = ((List) cursor1.addresses).size();
                            // While groups remain another connect starts; once every address has
                            // failed, the subchannel goes to TRANSIENT_FAILURE with arg as the
                            // status and a reconnect is scheduled.
                            if (offset < size) {
                                subchannel.connect();
                            } else {
                                subchannel.connecting = null;
                                subchannel.addressIndex.setPosition(0, 0);
                                Status2 errorStatus = (Status2) this.arg;
                                subchannel.executor.assertOnSerialThread();
                                // arg must be a non-OK status here.
                                CoreUtils.checkCondition("The error status must not be OK", !errorStatus.isOk());
                                subchannel.setStateInfo(new ConnectionStatusResult(ConnectivityState.TRANSIENT_FAILURE, errorStatus));
                                RetryBackoff backoffPolicy = subchannel.backoffPolicy;
                                if (backoffPolicy == null) {
                                    // The backoff policy is created on the first full failure and
                                    // kept on the subchannel, so later failures reuse it.
                                    backoffPolicy = new RetryBackoff((byte) 0);
                                    subchannel.backoffPolicy = backoffPolicy;
                                }
                                Object[] os = new Object[2];
                                long nextBackoff = backoffPolicy.nextDelay();
                                Stopwatch stopwatch = subchannel.stopwatch;
                                TimeUnit unit = TimeUnit.NANOSECONDS;
                                // The wait is the next backoff delay minus the stopwatch's elapsed
                                // value, scheduled in nanoseconds; a 1,000,000,000 backoff with
                                // 300,000,000 elapsed waits 700,000,000 ns.
                                long delay = nextBackoff - stopwatch.elapsed();
                                CoroutineBuilders channelLogger = subchannel.channelLogger;
                                os[0] = SubchannelHolder.describeStatus(errorStatus);
                                os[1] = delay;
                                channelLogger.logFormatted(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", os);
                                CoreUtils.checkState("previous reconnectTask is not done",
                                        subchannel.reconnectTask != null ? false : status);
                                // The reconnect runs a kind-0 ConnectRunnable through the
                                // subchannel's executor after the computed delay, and its handle
                                // is kept so that only one reconnect is pending at a time.
                                subchannel.reconnectTask = subchannel.executor.schedule(
                                        new ConnectRunnable(subchannel, (byte) 0), delay, unit,
                                        subchannel.scheduledExecutor);
                            }
                        }
                    }
                    return;
                }
                case 21: {
                    // Resumes the intercepted continuation with a failure result carrying the
                    // throwable in owner, so the suspended code continues by throwing it.
                    ContinuationInterceptorHelper.intercepted((CoroutineContinuation5) this.arg)
                            .resumeWith(ResultUtils.failure((Throwable) this.owner));
                    return;
                }
                case 22: {
                    Object[] args = new Object[2];
                    // Handles a name-resolution failure: it logs a warning with the channel
                    // target, clears a still-pending config selector, logs the channel message on
                    // entering resolverState 3, and forwards the error to the balancer only if
                    // this handler's helper is still the channel's current one.
                    ErrorStatusHandler errorStatusHandler = (ErrorStatusHandler) this.owner;
                    Status2 errorStatus = (Status2) this.arg;
                    Logger logger = InternalChannel.logger;
                    Level level = Level.WARNING;
                    InternalChannel connection = errorStatusHandler.connection;
                    args[0] = connection.target;
                    args[1] = errorStatus;
                    logger.log(level, "[{0}] Failed to resolve name. status={1}", args);
                    ClientChannel wrapper = connection.realChannel;
                    // The config selector is cleared only while it is still the pending one, so waiting calls
                    // go on without one.
                    if (wrapper.selectorRef.get() == InternalChannel.pendingSelector) {
                        wrapper.updateConfigSelector(null);
                    }
                    // Since state 3 is set here, repeated failures log the channel message only on
                    // the first of them until something else changes resolverState.
                    if (connection.resolverState != 3) {
                        connection.channelLogger.logFormatted(3, "Failed to resolve name: {0}", errorStatus);
                        connection.resolverState = 3;
                    }
                    ChannelHelper helper = errorStatusHandler.statusFactory;
                    // Compared by identity, so a helper that has since been replaced does not
                    // reach the balancer.
                    if (helper == connection.helper) {
                        ((LoadBalancerBase) helper.picker.balancer).handleNameResolutionError(errorStatus);
                    }
                    return;
                }
                case 23: {
                    ((Scheduler) this.owner).subscribeObserver((SingleEmitterObserver) this.arg);
                    return;
                }
                case 24: {
                    // Delivers a loader result. A cancelled dispatcher, or one that is no longer
                    // the current task, only removes itself from active if it is there; the
                    // current task, unless abandoned, clears task and publishes the value, and an
                    // abandoned one is left in place. state becomes 3 on every path.
                    MainThreadDispatcher dispatcher = (MainThreadDispatcher) this.owner;
                    Object value = this.arg;
                    boolean cancelled = dispatcher.cancelled.get();
                    TaskLoader task = dispatcher.task;
                    if (cancelled) {
                        if (task.active == dispatcher) {
                            SystemClock.uptimeMillis();
                            task.active = null;
                            task.clearActive();
                        }
                    } else if (task.task != dispatcher) {
                        if (task.active == dispatcher) {
                            SystemClock.uptimeMillis();
                            task.active = null;
                            task.clearActive();
                        }
                    } else if (!task.abandoned) {
                        SystemClock.uptimeMillis();
                        task.task = null;
                        LoaderInfo liveData = task.listener;
                        if (liveData != null) {
                            // On the main looper the value is set at once; from any other thread
                            // it is posted.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                liveData.setValue(value);
                            } else {
                                liveData.postValue(value);
                            }
                        }
                    }
                    dispatcher.state = 3;
                    return;
                }
                case 25: {
                    ((Consumer2) this.arg).accept(this.owner);
                    return;
                }
                case 26: {
                    ((Continuation2) this.owner).resume((kotlinx.coroutines.CoroutineDispatcher) this.arg, Unit.INSTANCE);
                    return;
                }
                case 27: {
                    this.startHedge();
                    return;
                }
                case 28: {
                    // Creates a new hedged substream at the current attempt count; a null
                    // substream means nothing runs and nothing more is scheduled from here,
                    // otherwise a kind-27 task with this task as owner runs startHedge on the
                    // stream executor.
                    RetriableStream managerHolder = (RetriableStream) this.owner;
                    PointerTracker payload = managerHolder.newSubstream(managerHolder.state.attemptCount, false);
                    if (payload != null) {
                        ((RetriableStream) this.owner).executor.execute(
                                new DispatchTask2(this, payload, (byte) 27, false));
                    }
                    return;
                }
                default: {
                    // Looks up the worker for the work id under the registry lock, then registers
                    // its spec and starts constraint tracking under the dispatcher lock; the two
                    // locks are never held at the same time.
                    WorkRunnerRegistry foregroundWorks = ((SystemForegroundDispatcher) this.owner).processor.taskExecutor;
                    String workId = (String) this.arg;
                    Object registryLock = foregroundWorks.lock;
                    synchronized (registryLock) {
                        WorkerContext worker = foregroundWorks.getWorker(workId);
                        // An unknown id leaves workSpec null, and the branch does nothing more.
                        if (worker != null) {
                            workSpec = worker.workSpec;
                        }
                    }
                    // Constraint tracking starts only when the work spec's constraints differ from
                    // Constraints.NONE.
                    if (workSpec != null && !ComposeParcelUtils.nullSafeEquals(androidx.work.Constraints.NONE, workSpec.constraints)) {
                        Object dispatcherLock = ((SystemForegroundDispatcher) this.owner).lock;
                        synchronized (dispatcherLock) {
                            ((SystemForegroundDispatcher) this.owner).pendingWorkSpecs
                                    .put(PlatformUtils.toSnapshot(workSpec), workSpec);
                            SystemForegroundDispatcher dispatcher = (SystemForegroundDispatcher) this.owner;
                            kotlinx.coroutines.Job job = ConstraintTrackers.launchConstraintTracking(
                                    dispatcher.constraintsTracker, workSpec, dispatcher.taskExecutor.dispatcher,
                                    dispatcher);
                            ((SystemForegroundDispatcher) this.owner).cancellables
                                    .put(PlatformUtils.toSnapshot(workSpec), job);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler see that
            // run ends here.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public String toString() {
        // Kinds 0 and 18 append their owner through ToStringHelper, kind 0 labelled with this
        // class's simple name and kind 18 through describeClass; every other kind uses Object's
        // default.
        switch (this.kind) {
            case 0: {
                ToStringHelper helper = new ToStringHelper(DispatchTask2.class.getSimpleName());
                helper.addValue(this.owner);
                return helper.toString();
            }
            case 18: {
                ToStringHelper helper = ToStringHelper.describeClass(this);
                KeyTemplateBuilder keyTemplateBuilder = (KeyTemplateBuilder) this.owner;
                helper.addValue(keyTemplateBuilder);
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The boolean is ignored; it only gives this owner-first constructor a signature distinct from
     * the arg-first one above, which has the same three leading parameter types.
     */
    public DispatchTask2(Object owner, Object arg, byte kind, boolean paramBoolean) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * At the call site T is inferred as RuntimeException, so a checked throwable passes out of run
     * without being declared or wrapped; the unchecked cast is erased and does nothing at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
