/*
 * Packs many small deferred actions into one Runnable. A byte tag picks, in run(), which action
 * operates on the target and payload objects. Most constructors just store the three fields; the
 * tag-9 and tag-23 constructors check their argument first, and the tag-18 constructor leaves
 * payload null. The actions include applying a finished list diff as batched remove, insert, move
 * and change events, and running a proxy-aware address lookup whose result later settles the
 * channel's service config and load-balancer choice. Others drain a sequential task queue, relay
 * events to listeners and cancel a pending future. payload is mutable because the tag-12 and
 * tag-18 actions replace it while they run, and toString reports it for tag 18.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import android.os.StrictMode;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch of run() and of toString(); values 0 to 23 have their own cases and any
     * other value falls to the future-cancelling default.
     */
    public final byte tag;
    /**
     * The object the selected action works on; its runtime type must match the cast in that tag's
     * branch, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-tag argument; tags 12 and 18 overwrite it while running, so it also holds the task
     * currently in progress.
     */
    public Object payload;

    /**
     * Builds the tag-9 resolution action, with the resolver as target and the listener, after
     * Checks.checkNotNull, as payload.
     */
    public TaggedRunnable(DnsResolver dnsResolver, ResolverListener coroutineLauncher) {
        this.tag = (byte) 9;
        this.target = dnsResolver;
        Checks.checkNotNull(coroutineLauncher, "savedListener");
        this.payload = coroutineLauncher;
    }

    // Runs queued tasks until the queue is empty; state 4 marks a worker that is already running.
    public void drainQueue() {
        // started stays false until this worker has claimed the executor, so the runState test
        // happens only on the first pass through the loop.
        boolean started = false;
        // Collects any interrupt seen between tasks so it can be restored once draining stops.
        boolean interrupted = false;
        try {
            while (true) {
                SequentialExecutor executor = (SequentialExecutor) this.target;
                // Claiming the worker slot and polling both happen under the queue lock, so
                // runState and the queue contents change together.
                synchronized (executor.queue) {
                    if (!started) {
                        // Finding runState already 4 means another drain holds the executor, so
                        // this one returns without touching the queue.
                        if (executor.runState == 4) {
                            return;
                        }
                        // workerRunCount rises once per successful claim, not once per task.
                        executor.workerRunCount += 1L;
                        executor.runState = 4;
                        started = true;
                    }
                    // The polled task is kept in payload so toString can report it while it runs.
                    this.payload = (Runnable) executor.queue.poll();
                    // An empty queue releases the claim by setting runState to 1 while still under
                    // the lock, so the empty check and the release cannot be separated.
                    if (this.payload == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not carry into the next; the OR keeps the fact for the finally below.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; an
                    // Error escapes to the tag-18 branch of run().
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Clearing payload makes toString fall back to the executor's state between
                    // tasks.
                    this.payload = null;
                }
            }
        } finally {
            // The interrupt status seen during draining is set again on the worker thread here,
            // whether the loop returned or threw.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and payload to the types its action needs, so a tag must only be
        // paired with matching objects.
        switch (this.tag) {
            case 0:
                // Tag 0 unregisters the stored network callback from the handler's connectivity
                // manager.
                ReconnectHandler monitor = (ReconnectHandler) this.target;
                monitor.connectivityManager.unregisterNetworkCallback((ConnectivityCallback) this.payload);
                return;
            case 1: {
                ListDiffTask task = (ListDiffTask) this.target;
                ObserverRegistry differ = task.differ;
                // When the differ's count no longer equals the generation captured in the task,
                // the result is discarded without touching the stored lists.
                if (differ.count != task.generation) {
                    return;
                }
                List newList = task.newList;
                DiffOutcome outcome = (DiffOutcome) this.payload;
                // The mutable reference and an unmodifiable view of the new list are both stored
                // before any update event is sent, so callbacks already see the new contents.
                differ.pending = newList;
                differ.items = Collections.unmodifiableList(newList);
                ListUpdateCallback updateSink = differ.source;
                int[] oldStatuses = outcome.oldStatuses;
                ArrayList diagonals = outcome.diagonals;
                int currentSize = outcome.oldSize;
                ListDiffCallback itemCallback = outcome.itemCallback;
                // Consecutive removes or inserts at adjacent positions are merged in this wrapper
                // and are only sent out by dispatchLastEvent.
                BatchingUpdateCallback batching = new BatchingUpdateCallback(updateSink);
                // Moves whose partner has not been reached yet wait here until the walk finds the
                // other end.
                ArrayDeque postponed = new ArrayDeque<>();
                // posX and posY start one past the last old and new items; each diagonal then
                // lowers them to its own start.
                int posY = outcome.newSize;
                int posX = currentSize;
                // Walks the diagonals backwards and reports removals, insertions, moves and changes in batches.
                int diagonalIndex = diagonals.size() - 1;
                while (diagonalIndex >= 0) {
                    DiagonalRun diagonal = (DiagonalRun) diagonals.get(diagonalIndex);
                    int startX = diagonal.x;
                    int runSize = diagonal.size;
                    int startY = diagonal.y;
                    int endY = startY + runSize;
                    int endX = startX + runSize;
                    // Old items between the end of this diagonal and posX are not part of the
                    // matched run, so each is either moved or removed.
                    while (posX > endX) {
                        posX--;
                        int oldStatus = oldStatuses[posX];
                        // Any of the bits in 12 being set means the item also appears in the new
                        // list, at the position stored above the low four bits.
                        if ((oldStatus & 12) != 0) {
                            int newPos = oldStatus >> 4;
                            // Look for a postponed insertion for the same new position; a hit
                            // means both ends of the move are now known.
                            PostponedMove move = DiffOutcome.findPostponed(postponed, newPos, false);
                            if (move != null) {
                                // Postponed positions are stored counted from the end of the list,
                                // so they are turned back into indexes with the running size; with
                                // currentSize 10 and a stored 3, the move targets index 6.
                                int movedPos = currentSize - move.currentPos - 1;
                                batching.onMoved(posX, movedPos);
                                if ((oldStatus & 4) != 0) {
                                    batching.onChanged(movedPos, 1, itemCallback.changePayload(posX, newPos));
                                }
                            } else {
                                // No partner yet: record the old position counted from the end,
                                // and report the move when the matching new item is reached.
                                postponed.add(new PostponedMove(posX, currentSize - posX - 1, true));
                            }
                        } else {
                            int removedPos;
                            // A removal at posX, or just before the pending removal's position,
                            // extends that batch; a pending remove at 5 followed by posX 4 becomes
                            // one remove of count 2 starting at 4.
                            if (batching.lastEventType == 2 && (removedPos = batching.lastEventPosition) >= posX && removedPos <= posX + 1) {
                                batching.lastEventCount++;
                                batching.lastEventPosition = posX;
                            } else {
                                batching.dispatchLastEvent();
                                batching.lastEventPosition = posX;
                                batching.lastEventCount = 1;
                                batching.lastEventType = 2;
                            }
                            // Each removal shrinks the running size used to convert end-relative
                            // positions.
                            currentSize--;
                        }
                    }
                    // New items between this diagonal's end and posY are not matched by it, so
                    // each is either moved in or inserted.
                    while (posY > endY) {
                        posY--;
                        int newStatus = outcome.newStatuses[posY];
                        if ((newStatus & 12) != 0) {
                            int oldPos = newStatus >> 4;
                            // Search the postponed queue for the removal side of this move, keyed
                            // by its old position.
                            PostponedMove pending = DiffOutcome.findPostponed(postponed, oldPos, true);
                            if (pending == null) {
                                // Record the insertion point as a distance from the end so it
                                // stays valid as positions before it change.
                                postponed.add(new PostponedMove(posY, currentSize - posX, false));
                            } else {
                                // The removal side was seen earlier, so the item moves from its
                                // end-relative slot to posX now.
                                batching.onMoved(currentSize - pending.currentPos - 1, posX);
                                if ((newStatus & 4) != 0) {
                                    batching.onChanged(posX, 1, itemCallback.changePayload(oldPos, posY));
                                }
                            }
                        } else {
                            int insertedPos;
                            // An insertion at posX within or touching the pending insert range
                            // extends it and keeps the lower start; a pending insert at 3 with
                            // count 2 absorbs posX 5, giving count 3 at 3.
                            if (batching.lastEventType == 1 && posX >= (insertedPos = batching.lastEventPosition)
                                    && posX <= insertedPos + batching.lastEventCount) {
                                batching.lastEventCount++;
                                batching.lastEventPosition = Math.min(posX, insertedPos);
                            } else {
                                batching.dispatchLastEvent();
                                batching.lastEventPosition = posX;
                                batching.lastEventCount = 1;
                                batching.lastEventType = 1;
                            }
                            // Each insertion grows the running size.
                            currentSize++;
                        }
                    }
                    int newIndex = startY;
                    int oldIndex = startX;
                    // Items on the diagonal keep their place; only those whose low four status
                    // bits equal 2 get a change event with a payload from the item callback.
                    for (int step = 0; step < runSize; step++) {
                        if ((oldStatuses[oldIndex] & 15) == 2) {
                            batching.onChanged(oldIndex, 1, itemCallback.changePayload(oldIndex, newIndex));
                        }
                        oldIndex++;
                        newIndex++;
                    }
                    // Step to the previous diagonal, which ends where this one starts.
                    diagonalIndex--;
                    posY = startY;
                    posX = startX;
                }
                // Sends the last merged remove or insert before the observers are visited.
                batching.dispatchLastEvent();
                differ.visitObservers();
                return;
            }
            case 2:
                // Tag 2 starts the fade-in for a batch of added holders, adding each to
                // addAnimations before its animator starts.
                AnimationHost animator = (AnimationHost) this.target;
                ArrayList additions = (ArrayList) this.payload;
                for (AdapterItemHolder holder : (ArrayList<AdapterItemHolder>) additions) {
                    animator.getClass();
                    View itemView = holder.itemView;
                    ViewPropertyAnimator animate = itemView.animate();
                    animator.addAnimations.add(holder);
                    // Each fade runs to full opacity over addDuration, with a listener that gets
                    // the holder, view and animator.
                    animate.alpha(1.0f).setDuration(animator.addDuration).setListener(new ViewAnimationListener(animator, holder, itemView, animate)).start();
                }
                // The batch is emptied and taken out of additionsList once every animation in it
                // has been started.
                additions.clear();
                animator.additionsList.remove(additions);
                return;
            // Tags 3 to 7 forward the payload to one callback on the target's wrapped call, stream
            // or listener, cast to that callback's argument type.
            case 3:
                ((ClientCallImpl) this.target).realCall.onData((com.google.protobuf.g) this.payload);
                return;
            case 4:
                ((BufferingEventSink) this.target).realStream.onEvent((KeyTemplate) this.payload);
                return;
            case 5:
                ((BufferingEventSink) this.target).realStream.onItem((MessageEncoding) this.payload);
                return;
            case 6:
                ((BufferingEventSink) this.target).realStream.onFailure((ProtoInputStream) this.payload);
                return;
            case 7:
                ((UpdateRelay) this.target).listener.onUpdate((UpdateEvent) this.payload);
                return;
            // Tag 8 schedules the single stored work spec through the tracker's scheduler, passed
            // as a one-element array.
            case 8:
                ValuePolicies appLogger = ValuePolicies.getInstance();
                int schedulerFlags = DelayedWorkTracker.DEFAULT_VALUE;
                WorkSpec[] entries = {(WorkSpec) this.payload};
                appLogger.getClass();
                ((DelayedWorkTracker) this.target).scheduler.schedule(entries);
                return;
            case 9: {
                // Tag 9 resolves the host on the current thread, reports the outcome to the
                // listener, then always posts a completion task to syncContext.
                ResolverListener coroutineLauncher = (ResolverListener) this.payload;
                DnsResolver dnsResolver = (DnsResolver) this.target;
                String host = dnsResolver.host;
                SerialExecutor syncContext = dnsResolver.syncContext;
                Logger logger = DnsResolver.logger;
                Level level = Level.FINER;
                // The message string is only built when FINER logging is enabled.
                if (logger.isLoggable(level)) {
                    logger.finer("Attempting DNS resolution of " + host);
                }
                // Declared outside the try so the finally block can tell whether resolution ran
                // and succeeded.
                InternalResolution resolution = null;
                try {
                    // An unresolved socket address lets the proxy detector decide without any name
                    // lookup being made.
                    InetSocketAddress unresolved = InetSocketAddress.createUnresolved(host, dnsResolver.port);
                    ProxiedAddress proxied = dnsResolver.proxyDetector.detectProxy(unresolved);
                    AddressGroup proxyGroup;
                    if (proxied != null) {
                        proxyGroup = new AddressGroup(proxied);
                    } else {
                        proxyGroup = null;
                    }
                    List addresses = Collections.EMPTY_LIST;
                    StreamAttributes attributes = StreamAttributes.empty;
                    // When a proxy applies, the listener gets only the proxy address, and the
                    // direct lookup below is skipped.
                    if (proxyGroup != null) {
                        if (logger.isLoggable(level)) {
                            logger.finer("Using proxy address " + proxyGroup);
                        }
                        coroutineLauncher.accept(new ResolvedAddresses2(Collections.singletonList(proxyGroup), attributes, null));
                        return;
                    }
                    // Direct lookup path; an error status in the result is reported instead of any
                    // addresses.
                    resolution = dnsResolver.resolveAll();
                    Status2 resolutionError = (Status2) resolution.error;
                    if (resolutionError != null) {
                        coroutineLauncher.fail(resolutionError);
                        return;
                    }
                    List resolvedAddresses = (List) resolution.addresses;
                    // A null address list is replaced by the empty list, so the listener always
                    // gets a non-null list on this path.
                    if (resolvedAddresses != null) {
                        addresses = resolvedAddresses;
                    }
                    ConfigResult resolvedConfig = (ConfigResult) resolution.config;
                    coroutineLauncher.accept(new ResolvedAddresses2(addresses, attributes, resolvedConfig));
                } catch (IOException e) {
                    // An IOException from proxy detection or lookup becomes an unavailable status
                    // naming the host, with the exception as its cause.
                    coroutineLauncher.fail(Status2.unavailable.withDescription("Unable to resolve host " + host).withCause(e));
                } finally {
                    // Only a resolution that produced a result without an error counts as a success.
                    boolean succeeded = resolution != null && (Status2) resolution.error == null;
                    // The completion runs on the serialized context with the success flag; the
                    // proxy path leaves resolution null, so it is reported as not succeeded.
                    syncContext.execute(new ResolveCompletion((byte) 0, this, succeeded));
                }
                return;
            }
            case 10:
                // Tag 10 waits on the subscriber's gate, then takes the subscriber lock and then
                // the dispatcher lock, in that order, before delivering.
                Subscriber subscriber = (Subscriber) this.payload;
                subscriber.gate.await();
                synchronized (subscriber.lock) {
                    synchronized ((SubscriberDispatcher) this.target) {
                        // A new Subscription with the same subscriber and the direct executor is
                        // used as the lookup key, so membership depends on Subscription equality.
                        if (((SubscriberDispatcher) this.target).registry.subscriptions.contains(new Subscription((Subscriber) this.payload, DirectExecutor2.INSTANCE))) {
                            ((SubscriberDispatcher) this.target).snapshot.refresh();
                            SubscriberDispatcher dispatcher = (SubscriberDispatcher) this.target;
                            Subscriber deliveringSubscriber = (Subscriber) this.payload;
                            dispatcher.getClass();
                            try {
                                deliveringSubscriber.deliver(dispatcher.snapshot, dispatcher.currentEvent);
                            } catch (Throwable th) {
                                // Any throwable from delivery is rethrown wrapped, which skips
                                // release and flush for this run.
                                throw new WrappedException(th);
                            }
                            ((SubscriberDispatcher) this.target).release((Subscriber) this.payload);
                        }
                        ((SubscriberDispatcher) this.target).flush();
                    }
                }
                return;
            case 11:
                // Tag 11 runs the payload task; for a daemon-configured factory the thread first
                // gets a policy that ends the process on network access.
                GlideThreadFactory threadConfig = (GlideThreadFactory) this.target;
                if (threadConfig.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable taskFailure) {
                    // Any throwable from the task is logged at SEVERE and swallowed, so the thread
                    // returns normally.
                    Logger.getLogger(TaggedRunnable.class.getName()).log(Level.SEVERE, "Task threw uncaught throwable", taskFailure);
                    return;
                }
            // Tag 12 is a worker for the parallelism limiter: it runs its task and keeps pulling
            // further tasks from the limiter.
            case 12: {
                // Counts tasks run in this turn to bound how long one worker keeps the thread.
                int executedTasks = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable taskError) {
                            // A failing task goes to the coroutine exception handler with an empty
                            // context, and the loop continues.
                            ComposeParcelUtils.handleCoroutineException(EmptyContext.INSTANCE, taskError);
                        }
                        // A null next task ends this worker normally.
                        Runnable nextTask = ((ParallelismLimiter) this.target).nextTask();
                        if (nextTask == null) {
                            return;
                        }
                        this.payload = nextTask;
                        // After 16 tasks in a row the worker hands itself back to the underlying dispatcher.
                        if (++executedTasks >= 16) {
                            ParallelismLimiter bounded = (ParallelismLimiter) this.target;
                            // If the dispatcher needs a dispatch, this same runnable, now holding
                            // the next task, is resubmitted and the current thread is freed;
                            // otherwise the loop goes on.
                            if (DispatchedCoroutines.isDispatchNeeded(bounded.dispatcher, bounded)) {
                                ParallelismLimiter redispatched = (ParallelismLimiter) this.target;
                                DispatchedCoroutines.dispatchSafely(redispatched.dispatcher, redispatched, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // On an escaping failure the limiter's running-worker count is lowered under
                    // its lock before the failure is rethrown.
                    ParallelismLimiter failedDispatcher = (ParallelismLimiter) this.target;
                    synchronized (failedDispatcher.lock) {
                        ParallelismLimiter.runningWorkersUpdater.decrementAndGet(failedDispatcher);
                    }
                    throw failure;
                }
            }
            case 13: {
                NamedValue selectorKey = ResultProvider2.KEY;
                // Tag 13 applies a resolution result to the channel: it logs it, settles the
                // service config, passes addresses and attributes to the load balancer and tells
                // any attached result listener.
                ErrorStatusHandler resolverListener = (ErrorStatusHandler) this.target;
                InternalChannel channelCore = resolverListener.connection;
                // A result from a resolver that is no longer the channel's current one is ignored.
                if (channelCore.resolver != resolverListener.resolver) {
                    return;
                }
                ResolvedAddresses2 output = (ResolvedAddresses2) this.payload;
                List resolvedList = output.addresses;
                channelCore.channelLogger.logFormatted(1, "Resolved address: {0}, config={1}", new Object[] {resolvedList, output.attributes});
                InternalChannel stateCore = ((ErrorStatusHandler) this.target).connection;
                // The address-resolved message is logged only on the change into resolverState 2.
                if (stateCore.resolverState != 2) {
                    stateCore.channelLogger.logFormatted(2, "Address resolved: {0}", resolvedList);
                    ((ErrorStatusHandler) this.target).connection.resolverState = 2;
                }
                ResolvedAddresses2 resolverOutput = (ResolvedAddresses2) this.payload;
                ConfigResult configResult = (ConfigResult) resolverOutput.serviceConfig;
                StreamAttributes resolvedAttributes = resolverOutput.attributes;
                // The optional result listener and the optional config selector both travel inside
                // the attribute map.
                ResolutionListener resultCallback = (ResolutionListener) resolvedAttributes.data.get(DelegatingNameResolver.RESOLUTION_RESULT_LISTENER_KEY);
                ResultProvider2 configSelector = (ResultProvider2) ((ResolvedAddresses2) this.payload).attributes.data.get(selectorKey);
                ProfileSource serviceConfig;
                Object parsedConfig;
                // A config result without a parsed config leaves serviceConfig null; its error, if
                // any, is handled below.
                if (configResult != null && (parsedConfig = configResult.config) != null) {
                    serviceConfig = (ProfileSource) parsedConfig;
                } else {
                    serviceConfig = null;
                }
                Status2 configError = configResult != null ? configResult.error : null;
                InternalChannel core = ((ErrorStatusHandler) this.target).connection;
                // When the channel does not look up service configs, any config or selector from
                // the resolver is logged and replaced by the empty config's default selector.
                if (!core.lookUpServiceConfig) {
                    if (serviceConfig != null) {
                        core.channelLogger.logMessage(2, "Service config from name resolver discarded by channel settings");
                    }
                    InternalChannel settingsCore = ((ErrorStatusHandler) this.target).connection;
                    serviceConfig = ProfileSource.empty;
                    if (configSelector != null) {
                        settingsCore.channelLogger.logMessage(2, "Config selector from name resolver discarded by channel settings");
                    }
                    ((ErrorStatusHandler) this.target).connection.realChannel.updateConfigSelector(serviceConfig.defaultSelector());
                } else {
                    // With a parsed config, a selector from the resolver takes precedence over the
                    // config's default selector.
                    if (serviceConfig != null) {
                        ClientChannel facade = core.realChannel;
                        if (configSelector != null) {
                            facade.updateConfigSelector(configSelector);
                            if (serviceConfig.defaultSelector() != null) {
                                ((ErrorStatusHandler) this.target).connection.channelLogger
                                        .logMessage(1, "Method configs in service config will be discarded due to presence ofconfig-selector");
                            }
                        } else {
                            facade.updateConfigSelector(serviceConfig.defaultSelector());
                        }
                    } else if (configError != null) {
                        // An invalid config before any config has been applied fails the
                        // resolution and stops here; after that the last applied config is kept
                        // instead.
                        if (!core.serviceConfigUpdated) {
                            core.channelLogger.logMessage(2, "Fallback to error due to invalid first service config without default config");
                            ((ErrorStatusHandler) this.target).handleResolutionError(configResult.error);
                            // The result listener learns whether the error status is ok: ok runs
                            // pending work on the scheduler's serial executor, otherwise another
                            // resolution is scheduled.
                            if (resultCallback != null) {
                                boolean errorIsOk = configResult.error.isOk();
                                DelegatingNameResolver retryingResolver = resultCallback.resolver;
                                DnsResolveScheduler backoffScheduler = retryingResolver.syncContext;
                                if (errorIsOk) {
                                    SerialExecutor schedulerContext = backoffScheduler.executor;
                                    schedulerContext.assertOnSerialThread();
                                    schedulerContext.execute(new RunPendingWork(backoffScheduler, (byte) 6));
                                    return;
                                }
                                backoffScheduler.scheduleResolution(new DispatchRunnable6(retryingResolver, (byte) 24));
                            }
                            return;
                        }
                        serviceConfig = core.lastServiceConfig;
                    } else {
                        // No config and no error: the empty config is used and the selector is
                        // cleared.
                        serviceConfig = ProfileSource.empty;
                        core.realChannel.updateConfigSelector(null);
                    }
                    // Only a config that differs from the last one replaces it and the
                    // retry-throttling cache, so repeated equal results log nothing.
                    if (!serviceConfig.equals(((ErrorStatusHandler) this.target).connection.lastServiceConfig)) {
                        ((ErrorStatusHandler) this.target).connection.channelLogger
                                .logFormatted(2, "Service config changed{0}", serviceConfig == ProfileSource.empty ? " to empty" : "");
                        InternalChannel updatedCore = ((ErrorStatusHandler) this.target).connection;
                        updatedCore.lastServiceConfig = serviceConfig;
                        updatedCore.cacheHolder.value = serviceConfig.retryThrottling;
                    }
                    try {
                        ((ErrorStatusHandler) this.target).connection.serviceConfigUpdated = true;
                    } catch (RuntimeException parseError) {
                        InternalChannel.logger.log(Level.WARNING,
                                "[" + ((ErrorStatusHandler) this.target).connection.logId
                                + "] Unexpected exception from parsing service config", parseError);
                    }
                }
                StreamAttributes outputAttributes = ((ResolvedAddresses2) this.payload).attributes;
                ErrorStatusHandler currentListener = (ErrorStatusHandler) this.target;
                // The balancer is fed only while this listener's factory is still the channel's
                // helper.
                if (currentListener.statusFactory == currentListener.connection.helper) {
                    outputAttributes.getClass();
                    // A builder over the attributes; the selector key is removed from its base map
                    // and from any pending map, so it does not reach the balancer.
                    ConnectivityMonitor attributesBuilder = new ConnectivityMonitor(outputAttributes, (byte) 14);
                    if (outputAttributes.data.containsKey(selectorKey)) {
                        IdentityHashMap baseData = ((StreamAttributes) attributesBuilder.target).data;
                        IdentityHashMap trimmedData = new IdentityHashMap<>(baseData);
                        trimmedData.remove(selectorKey);
                        attributesBuilder.target = new StreamAttributes(trimmedData);
                    }
                    IdentityHashMap pendingData = (IdentityHashMap) attributesBuilder.state;
                    if (pendingData != null) {
                        pendingData.remove(selectorKey);
                    }
                    Map healthConfig = serviceConfig.healthCheckingConfig;
                    if (healthConfig != null) {
                        // A health-checking config from the service config is added as an
                        // attribute when present.
                        attributesBuilder.putMapping(LoadBalancerBase.HEALTH_CHECKING_CONFIG_KEY, healthConfig);
                        attributesBuilder.snapshot();
                    }
                    StreamAttributes balancerAttributes = attributesBuilder.snapshot();
                    SocketConnection autoBalancer = ((ErrorStatusHandler) this.target).statusFactory.picker;
                    StreamAttributes emptyAttributes = StreamAttributes.empty;
                    Object balancingConfig = serviceConfig.loadBalancingConfig;
                    Checks.checkNotNull(resolvedList, "addresses");
                    // A copied, unmodifiable list, so later changes to the resolver's list do not
                    // reach the balancer.
                    List balancerAddresses = Collections.unmodifiableList(new ArrayList<>(resolvedList));
                    Checks.checkNotNull(balancerAttributes, "attributes");
                    ChannelHelper balancerHelper = (ChannelHelper) autoBalancer.helper;
                    PolicySelection selection = (PolicySelection) balancingConfig;
                    Status2 acceptStatus;
                    selected: {
                        // No balancing config: fall back to the default policy named in the
                        // provider lookup.
                        if (selection == null) {
                            ProviderKey defaultProvider;
                            try {
                                ConnectivityMonitor providerLookup = (ConnectivityMonitor) autoBalancer.providerLookup;
                                String defaultPolicy = (String) providerLookup.state;
                                defaultProvider = ((LoadBalancerRegistry) providerLookup.target).getProvider(defaultPolicy);
                                if (defaultProvider == null) {
                                    String message = "Trying to load '" + defaultPolicy
                                            + "' because using default policy, but it's unavailable";
                                    throw new PolicyException(message);
                                }
                            } catch (PolicyException policyError) {
                                // A missing default provider puts the channel in transient failure
                                // with an internal-error picker, shuts the balancer down and
                                // installs a no-op handler, yet acceptance is still reported as
                                // ok.
                                Status2 failureStatus = Status2.internal.withDescription(policyError.getMessage());
                                balancerHelper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedResultPicker(PickOutcome.withError(failureStatus), (byte) 1));
                                ((LoadBalancerBase) autoBalancer.balancer).shutdown();
                                autoBalancer.provider = null;
                                autoBalancer.balancer = new NoOpHandler();
                                acceptStatus = Status2.ok;
                                break selected;
                            }
                            selection = new PolicySelection(defaultProvider, null);
                        }
                        Object policyConfig = selection.config;
                        ProviderKey selectedProvider = selection.provider;
                        // A new balancer is built only when no provider is set or the policy name
                        // differs; meanwhile the channel shows CONNECTING with a buffering picker.
                        if ((ProviderKey) autoBalancer.provider == null
                                || !selectedProvider.policyName().equals(((ProviderKey) autoBalancer.provider).policyName())) {
                            balancerHelper.updateBalancingState(ConnectivityState.CONNECTING, new BufferPickerPolicy((byte) 0));
                            ((LoadBalancerBase) autoBalancer.balancer).shutdown();
                            autoBalancer.provider = selectedProvider;
                            LoadBalancerBase previousBalancer = (LoadBalancerBase) autoBalancer.balancer;
                            autoBalancer.balancer = selectedProvider.newLoadBalancer(balancerHelper);
                            balancerHelper.channel.channelLogger.logFormatted(2, "Load balancer changed from {0} to {1}", new Object[] {
                                    previousBalancer.getClass().getSimpleName(),
                                    ((LoadBalancerBase) autoBalancer.balancer).getClass().getSimpleName()});
                        }
                        if (policyConfig != null) {
                            balancerHelper.channel.channelLogger.logFormatted(1, "Load-balancing config: {0}", policyConfig);
                        }
                        // The status the balancer returns decides below whether the resolver
                        // retries.
                        acceptStatus = ((LoadBalancerBase) autoBalancer.balancer)
                                .acceptResolvedAddresses(new ResolvedAddresses(balancerAddresses, balancerAttributes, policyConfig));
                    }
                    // An ok acceptance runs pending work on the scheduler's serial executor; any
                    // other status schedules a new resolution.
                    if (resultCallback != null) {
                        boolean acceptedOk = acceptStatus.isOk();
                        DelegatingNameResolver acceptingResolver = resultCallback.resolver;
                        DnsResolveScheduler acceptScheduler = acceptingResolver.syncContext;
                        if (acceptedOk) {
                            SerialExecutor acceptContext = acceptScheduler.executor;
                            acceptContext.assertOnSerialThread();
                            acceptContext.execute(new RunPendingWork(acceptScheduler, (byte) 6));
                        } else {
                            acceptScheduler.scheduleResolution(new DispatchRunnable6(acceptingResolver, (byte) 24));
                        }
                    }
                }
                return;
            }
            case 14:
                // Tag 14 starts the call at once unless the channel's selector is still the
                // pending placeholder, in which case the call is queued.
                ClientCallImpl pendingCall = (ClientCallImpl) this.payload;
                ClientChannel channelFacade = (ClientChannel) this.target;
                InternalChannel facadeCore = channelFacade.internalChannel;
                if (channelFacade.selectorRef.get() != InternalChannel.pendingSelector) {
                    pendingCall.runCall();
                    return;
                }
                // The first queued call creates the set and marks the pending-calls token in use;
                // later calls only join it, and the LinkedHashSet keeps their order and drops
                // duplicates.
                if (facadeCore.pendingCalls == null) {
                    facadeCore.pendingCalls = new LinkedHashSet<>();
                    facadeCore.inUseAggregator.updateInUse(facadeCore.pendingCallsToken, true);
                }
                facadeCore.pendingCalls.add(pendingCall);
                return;
            // Tag 15 runs the drain task, then posts an observer-removal task for the call onto
            // the channel's serial executor.
            case 15:
                ((DrainTask) this.payload).run();
                ClientCallImpl startedCall = (ClientCallImpl) this.target;
                startedCall.channel.internalChannel.serialExecutor.execute(new ObserverRemovalTask(startedCall, (byte) 1));
                return;
            // Tags 16 and 17 relay an update or a notice to the source's listener.
            case 16:
                ((RelayHolder) this.target).source.listener.onUpdate((UpdateEvent) this.payload);
                return;
            case 17:
                ((RelayHolder) this.target).source.listener.onNotice((Notice) this.payload);
                return;
            case 18:
                // Tag 18 drains the executor queue; an Error resets runState to 1 under the queue
                // lock, so a later drain is not stopped by a stale 4, and then propagates.
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).runState = 1;
                    }
                    throw error;
                }
            case 19:
                // Tag 19 runs the target and then, whether it returned or threw, advances the
                // serial executor under its lock.
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    synchronized (((SerialExecutor3) this.payload).lock) {
                        ((SerialExecutor3) this.payload).drainNext();
                    }
                }
            case 20: {
                // Tag 20 handles a service connection result for an API client, and does nothing
                // if the manager no longer maps the key to a connection.
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                ServiceConnectionState connectionState = (ServiceConnectionState) this.target;
                ApiManager apiManager = (ApiManager) connectionState.manager;
                ScopedGmsClient remoteClient = (ScopedGmsClient) connectionState.client;
                ClientConnection clientConnection = (ClientConnection) apiManager.clientMap.get((CacheKey4) connectionState.apiKey);
                if (clientConnection != null) {
                    // Error code 0 is treated as success; any other result goes to
                    // onConnectionFailed.
                    if (connectionResult.errorCode == 0) {
                        connectionState.connected = true;
                        // A client that needs no sign-in requests the service at once without an
                        // account; in this branch requiresSignIn() is false, so the scopes are
                        // always the empty set.
                        if (!remoteClient.requiresSignIn()) {
                            try {
                                Set scopes = remoteClient.requiresSignIn() ? remoteClient.mScopes : Collections.EMPTY_SET;
                                ((ServiceConnectionClient) remoteClient).requestService(null, scopes);
                            } catch (SecurityException securityError) {
                                ((ServiceConnectionClient) remoteClient).disconnect();
                                // A SecurityException disconnects the client and reports a failure
                                // result built with code 10.
                                clientConnection.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        } else if (connectionState.connected) {
                            // A client that needs sign-in requests the service only when an
                            // account accessor is present.
                            AccountAccessor accountAccessor = (AccountAccessor) connectionState.accountAccessor;
                            if (accountAccessor != null) {
                                Set requestedScopes = (Set) connectionState.scopes;
                                ((ServiceConnectionClient) remoteClient).requestService(accountAccessor, requestedScopes);
                            }
                        }
                    } else {
                        clientConnection.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 21:
                // Tag 21 notifies the listener with the boxed value's target, or does nothing if
                // the box is empty.
                DiskCacheHolder resultBox = (DiskCacheHolder) this.payload;
                com.google.android.gms.common.api.internal.ListenerHolder.Notifier outcomeSink = (com.google.android.gms.common.api.internal.ListenerHolder.Notifier) this.target;
                IdentityKey2 outcome = (IdentityKey2) resultBox.value;
                if (outcome != null) {
                    outcomeSink.notifyListener(outcome.target);
                    return;
                }
                return;
            case 22:
                // Tag 22 logs a timing event with the service-timeout result, then answers the
                // purchase query with that result and an empty list.
                BillingConnection billingLogger = (BillingConnection) this.payload;
                PurchaseQueryListener outcomeListener = (PurchaseQueryListener) this.target;
                ResponseInfo errorOutcome = BillingResults.SERVICE_TIMEOUT;
                billingLogger.logTimingEvent(24, 9, errorOutcome);
                outcomeListener.onQueryPurchasesResponse(errorOutcome, Collections.emptyList());
                return;
            case 23:
                // Tag 23 looks up the app by the stored name and gets its auth instance.
                ClockSource appHandle = ClockSource.forName((String) this.payload);
                ((FirebaseAuthRegistry) appHandle.get(FirebaseAuthRegistry.class)).getClass();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(appHandle);
                // A refresh is forced only when getCurrentUser() returns non-null. Only failures of the
                // refresh get a listener.
                if (firebaseAuth.getCurrentUser() != null) {
                    Task refreshTask = firebaseAuth.getAccessToken(true);
                    TokenRefresher.LOG.v("Token refreshing started");
                    // The failure listener is given this runnable.
                    refreshTask.addOnFailureListener(new MultiRoleHolder2(this, (byte) 28));
                    return;
                }
                return;
            default:
                // Default tag: if the future is still pending, cancel it with interruption and
                // then run the target runnable when one is set.
                Future future = (Future) this.payload;
                // A finished or cancelled future is left alone, and the target does not run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.target;
                future.cancel(true);
                int timeoutFlags = FutureTimeouts.flags;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only the tag-18 worker has its own form: the task being run if there is one, otherwise
        // the executor's described state.
        switch (this.tag) {
            case 18:
                Runnable runnable = (Runnable) this.payload;
                return runnable != null ? "SequentialExecutorWorker{running=" + runnable + "}" : "SequentialExecutorWorker{state=" + SequentialExecutor.describeState(((SequentialExecutor) this.target).runState) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Generic constructor with payload first; the boolean is not stored.
     */
    public TaggedRunnable(Object payload, Object target, byte tag, boolean flag) {
        this.tag = tag;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Tag-23 refresh action; the app name goes through Validation.requireText before being stored.
     */
    public TaggedRunnable(TokenRefresher tokenRefresher, String appName) {
        this.tag = (byte) 23;
        this.target = tokenRefresher;
        Validation.requireText(appName);
        this.payload = appName;
    }

    /**
     * Tag-18 worker for the executor; payload stays null until a task is polled.
     */
    public TaggedRunnable(SequentialExecutor sequentialExecutor) {
        this.tag = (byte) 18;
        this.target = sequentialExecutor;
    }

    /**
     * Generic constructor for any tag, with target first.
     */
    public TaggedRunnable(Object target, Object payload, byte tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }
}
