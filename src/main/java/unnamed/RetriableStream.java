/*
 * Runs one client call as a series of substream attempts and delivers each caller operation to
 * them. Operations arrive through the EventSink2 methods and go through addPendingCall into the
 * shared buffer, and from there to every substream already drained. A new substream from
 * newSubstream replays the buffer in drainPendingCalls until it joins the drained set.
 * commitSubstream picks one winner, and once that winner is in pass-through mode, request, flush
 * and writeBufferedMessage skip the buffer. Every state change replaces the volatile RetryState
 * under lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps one call in a series of substream attempts, for retry or hedging. Calls made before commit
 * are buffered in state.buffer and replayed onto each new substream. Once one substream is
 * committed, later calls go straight to it.
 */
public final class RetriableStream implements EventSink2 {
    public static final ServiceState GRPC_PREVIOUS_RPC_ATTEMPTS_KEY;
    public static final ServiceState GRPC_RETRY_PUSHBACK_MS_KEY;
    public static final Status2 THROWN_AWAY_STREAM_CANCEL;
    public static final Random random;
    /**
     * Holds the pending hedge timer. commitSubstream, cancelHedging and scheduleHedging read and
     * clear it under lock, and scheduleHedging also replaces it.
     */
    public KeysetBuilder hedgingFuture;
    /**
     * Status that drainPendingCalls hands to the committed substream when replay stops. onError
     * sets it when the winner has not yet drained.
     */
    public Status2 finalListener;
    public boolean isRetryEnabled;
    /**
     * Status, outcome and headers recorded by commitWithStatus.
     */
    public ByteBufferSource pendingCommit;
    /**
     * Subtracted from the throttle's shared AtomicLong when commitSubstream picks a winner.
     */
    public long perRpcBufferLimit;
    public FlowCallback listener;
    /**
     * Holds the pending retry timer. commitSubstream takes its future and clears the field, so the
     * returned CancelRunnable can cancel it.
     */
    public KeysetBuilder retryFuture;
    public final ContextHolder serverCallTracer;
    public final Request2 method;
    public final DiskCacheHolder channelBuilder;
    public final HedgingPolicy hedgingPolicy;
    public final boolean hedgingEnabled;
    public final Headers2 retryPolicyProvider;
    public final RetryPolicyConfig retryPolicy;
    public long retryBufferLimit;
    public final TokenBucket retryDelayState;
    public final CallConfig callOptions;
    public final SerialExecutor scheduledRetry;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final int maxAttempts;
    public final int maxRetryBufferSize;
    /**
     * Guards every replacement of state, the timer holders and finalListener. Actions are applied
     * to substreams outside it.
     */
    public final Object lock = new Object();
    public final DebugBuilder bufferedCommit = new DebugBuilder((byte) 1);
    /**
     * Each change builds a new RetryState under lock, though the buffer list is appended to in
     * place. Lock-free readers such as request and isReady therefore see a consistent snapshot. It
     * starts with an empty buffer, no drained substreams, no winner, all flags false and
     * attemptCount 0.
     */
    public volatile RetryState state = new RetryState(new ArrayList(8), Collections.emptyList(), null, null, false, false, false, 0);
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicInteger inFlightCount = new AtomicInteger();
    /**
     * Counts the substreams started by newSubstream. commitWithStatus adds Integer.MIN_VALUE,
     * which makes it negative so newSubstream refuses further attempts.
     */
    public final AtomicInteger inFlightSubstreams = new AtomicInteger();
    /** Set once a refused attempt has been retried transparently, or any attempt failed otherwise. */
    public final AtomicBoolean noMoreTransparentRetry = new AtomicBoolean();
    public final Request2 metadata;
    public final ConnectionFailedAdapter throttle;

    public RetriableStream(DiskCacheHolder channelBuilder, Request2 method, Headers2 retryPolicyProvider, CallConfig callOptions, RetryPolicyConfig retryPolicy, HedgingPolicy hedgingPolicy, ContextHolder serverCallTracer) {
        this.channelBuilder = channelBuilder;
        this.method = method;
        this.callOptions = callOptions;
        this.serverCallTracer = serverCallTracer;
        InternalChannel internalChannel = (InternalChannel) channelBuilder.executor;
        ConnectionFailedAdapter connectionFailedAdapter = internalChannel.throttle;
        long j = internalChannel.maxAttempts;
        long j2 = internalChannel.maxRetryBufferSize;
        Executor executor = callOptions.executor;
        // A call-specific executor takes precedence; otherwise the channel's default executor is
        // used.
        executor = executor != null ? executor : internalChannel.defaultExecutor;
        ScheduledExecutorService scheduledExecutorService = internalChannel.transport.factory.timerService;
        TokenBucket retryDelayState = (TokenBucket) channelBuilder.value;
        this.scheduledRetry = new SerialExecutor(new UncaughtExceptionRethrower());
        this.metadata = method;
        this.throttle = connectionFailedAdapter;
        this.maxAttempts = (int) j;
        this.maxRetryBufferSize = (int) j2;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.retryPolicyProvider = retryPolicyProvider;
        this.retryPolicy = retryPolicy;
        // Without a retry policy, retryBufferLimit stays 0.
        if (retryPolicy != null) {
            this.retryBufferLimit = retryPolicy.bufferLimit;
        }
        this.hedgingPolicy = hedgingPolicy;
        // At most one policy may be given, so hedgingEnabled follows from hedgingPolicy alone.
        CoreUtils.checkCondition("Should not provide both retryPolicy and hedgingPolicy", retryPolicy == null || hedgingPolicy == null);
        this.hedgingEnabled = hedgingPolicy != null;
        this.retryDelayState = retryDelayState;
    }

    @Override // unnamed.EventSink2
    public final void onStart() {
        addPendingCall(new TriggerAction((byte) 1));
    }

    @Override // unnamed.EventSink2
    public final void onItem(MessageEncoding throwable) {
        addPendingCall(new TypedPayload(throwable, (byte) 1));
    }

    @Override // unnamed.EventSink2
    public final void request(int throwable) {
        RetryState streamState = this.state;
        // Once the winner is in pass-through mode, it gets the request directly, with no buffering
        // and no lock. Before that, the request is buffered for replay.
        if (streamState.passThrough) {
            ((PointerTracker) streamState.winner).handler.request(throwable);
        } else {
            addPendingCall(new ByteOperand(throwable));
        }
    }

    @Override // unnamed.EventSink2
    public final void onIndex(int throwable) {
        addPendingCall(new IntAction(throwable, (byte) 0));
    }

    @Override // unnamed.EventSink2
    public final void onResult(FlowCallback flowCallback) {
        this.listener = flowCallback;
        SocketConnection socketConnection = ((InternalChannel) this.channelBuilder.executor).connection;
        Status2 status2;
        KeysetBuilder keysetBuilder = null;
        // Registers with the connection unless the connection already carries a status. In that
        // case the call fails at once with that status, and no substream is created.
        synchronized (socketConnection.lock) {
            status2 = (Status2) socketConnection.status;
            if (status2 == null) {
                ((HashSet) socketConnection.listeners).add(this);
            }
        }
        if (status2 != null) {
            onError(status2);
            return;
        }
        synchronized (this.lock) {
            // Queued before any replay, so every substream that drains the buffer gets its
            // listener step. drainPendingCalls records this as readySeen.
            this.state.buffer.add(new DeferredPostAction(this));
        }
        // Starts the first attempt, number 0, which is not a hedge. A null result means a final
        // status was already committed, so nothing more is done.
        PointerTracker pointerTracker = newSubstream(0, false);
        if (pointerTracker != null) {
            if (this.hedgingEnabled) {
                synchronized (this.lock) {
                    // Records the new substream as an active hedge. The next hedge timer is armed
                    // only if isCommitAllowed holds and the token bucket is absent or has enough
                    // tokens.
                    this.state = this.state.withPayload(pointerTracker);
                    if (isCommitAllowed(this.state)) {
                        TokenBucket tokenBucket = this.retryDelayState;
                        if (!(tokenBucket != null && !tokenBucket.hasEnoughTokens())) {
                            keysetBuilder = new KeysetBuilder(this.lock);
                            this.hedgingFuture = keysetBuilder;
                        }
                    }
                }
                if (keysetBuilder != null) {
                    // Scheduling happens outside the lock, but the holder is already published, so
                    // commitSubstream or cancelHedging can cancel it. This delay is in
                    // nanoseconds, unlike the millisecond pushback in scheduleHedging.
                    keysetBuilder.setValue(this.scheduler.schedule(new DispatchTask2(this, keysetBuilder, (byte) 28, false), this.hedgingPolicy.hedgingDelay, TimeUnit.NANOSECONDS));
                }
            }
            drainPendingCalls(pointerTracker);
        }
    }

    @Override // unnamed.EventSink2
    public final void onError(Status2 status) {
        // A placeholder substream whose handler ignores all events is committed instead of a real
        // attempt, so no attempt can win after this error.
        PointerTracker pointerTracker = new PointerTracker(0);
        pointerTracker.handler = new NoOpEventListener();
        CancelRunnable commitSubstream = commitSubstream(pointerTracker);
        // Non-null only if nothing was committed before. The placeholder is then marked drained,
        // the cleanup runs outside the lock, and the final status goes out with PROCESSED and
        // empty headers.
        if (commitSubstream != null) {
            synchronized (this.lock) {
                this.state = this.state.withDrained(pointerTracker, pointerTracker.pressed);
            }
            commitSubstream.run();
            commitWithStatus(status, DeliveryOutcome.PROCESSED, new Headers2());
            return;
        }
        // Already committed. If the committed substream is active, it gets the error directly.
        // Otherwise the status is kept in finalListener for drainPendingCalls to deliver. In both
        // cases the state is marked cancelled, which stops further replay.
        synchronized (this.lock) {
            if (this.state.drained.contains(this.state.winner)) {
                pointerTracker = (PointerTracker) this.state.winner;
            } else {
                this.finalListener = status;
                pointerTracker = null;
            }
            RetryState streamState = this.state;
            this.state = new RetryState(streamState.buffer, streamState.drained, streamState.activeHedges, streamState.winner, true, streamState.passThrough, streamState.frozen, streamState.attemptCount);
        }
        if (pointerTracker != null) {
            pointerTracker.handler.onError(status);
        }
    }

    @Override // unnamed.EventSink2
    public final void onComplete(DebugBuilder annotator) {
        RetryState streamState;
        synchronized (this.lock) {
            // The closed annotations are copied under the lock, together with the state snapshot.
            annotator.addSection(this.bufferedCommit, "closed");
            streamState = this.state;
        }
        // After a commit, only the winner reports, under "committed". Before that, every drained
        // substream reports, and the collected list goes under "open".
        if (streamState.winner != null) {
            DebugBuilder annotator2 = new DebugBuilder((byte) 1);
            ((PointerTracker) streamState.winner).handler.onComplete(annotator2);
            annotator.addSection(annotator2, "committed");
            return;
        }
        DebugBuilder committedAnn = new DebugBuilder((byte) 1);
        for (PointerTracker pointerTracker : (Collection<PointerTracker>) streamState.drained) {
            DebugBuilder substreamAnn = new DebugBuilder((byte) 1);
            pointerTracker.handler.onComplete(substreamAnn);
            committedAnn.entries.add(String.valueOf(substreamAnn));
        }
        annotator.addSection(committedAnn, "open");
    }

    @Override // unnamed.EventSink2
    public final void flush() {
        RetryState streamState = this.state;
        if (streamState.passThrough) {
            ((PointerTracker) streamState.winner).handler.flush();
        } else {
            addPendingCall(new TriggerAction((byte) 0));
        }
    }

    @Override // unnamed.EventSink2
    public final boolean isReady() {
        RetryState streamState = this.state;
        // Returns true if any drained substream is ready; with none drained, the result is false.
        for (PointerTracker pointerTracker : (Collection<PointerTracker>) streamState.drained) {
            if (pointerTracker.handler.isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.EventSink2
    public final void onBatch(Deadline messageBatch) {
        addPendingCall(new GotoCommand(messageBatch));
    }

    public final void addPendingCall(SubstreamAction substreamAction) {
        Collection substreams;
        synchronized (this.lock) {
            // Once pass-through begins, the buffer is no longer kept. Before that, buffering lets
            // substreams that are still replaying pick the action up later.
            if (!this.state.passThrough) {
                this.state.buffer.add(substreamAction);
            }
            // Substreams in this drained snapshot get the action now, outside the lock. A
            // substream that joins drained later gets the action from the buffer instead, so the
            // action is neither missed nor applied twice.
            substreams = this.state.drained;
        }
        for (PointerTracker substream : (Collection<PointerTracker>) substreams) {
            substreamAction.accept(substream);
        }
    }

    /**
     * Replays the buffer onto one substream in chunks of at most 128 actions, copied under the
     * lock and applied outside it. Replay continues until the substream catches up and joins
     * drained, or another substream wins. Example: with 300 buffered actions, the chunks cover
     * 0-128, 128-256 and 256-300, and at i = 300 the substream is added to drained.
     */
    public final void drainPendingCalls(PointerTracker pointerTracker) {
        DispatchRunnable6 dispatchRunnable6 = null;
        int i = 0;
        boolean readySeen = false;
        List list = null;
        while (true) {
            int min;
            synchronized (this.lock) {
                RetryState streamState = this.state;
                PointerTracker committedSubstream = (PointerTracker) streamState.winner;
                // Stop as soon as another substream has been committed or the state is cancelled;
                // this substream is then closed below.
                if ((committedSubstream != null && committedSubstream != pointerTracker) || streamState.cancelled) {
                    break;
                }
                // The substream has caught up. It joins drained under the same lock that
                // addPendingCall uses for buffering, so every later action reaches it directly.
                if (i == streamState.buffer.size()) {
                    this.state = streamState.withDrained(pointerTracker, pointerTracker.pressed);
                    // isReady now counts this substream. If any drained substream is ready,
                    // DispatchRunnable6 runs on the serial executor after the lock is released.
                    if (!isReady()) {
                        return;
                    }
                    dispatchRunnable6 = new DispatchRunnable6(this, (byte) 21);
                    break;
                }
                // A substream with pressed set stops replay here without being closed.
                if (pointerTracker.pressed) {
                    return;
                }
                min = Math.min(i + 128, streamState.buffer.size());
                if (list == null) {
                    list = new ArrayList(streamState.buffer.subList(i, min));
                } else {
                    list.clear();
                    list.addAll(streamState.buffer.subList(i, min));
                }
            }
            for (SubstreamAction substreamAction : (List<SubstreamAction>) list) {
                substreamAction.accept(pointerTracker);
                if (substreamAction instanceof DeferredPostAction) {
                    readySeen = true;
                }
                RetryState streamState = this.state;
                PointerTracker committedSubstream = (PointerTracker) streamState.winner;
                // Leaving the for loop early still advances i, and the check at the top of the
                // while loop then exits.
                if ((committedSubstream != null && committedSubstream != pointerTracker) || streamState.cancelled) {
                    break;
                }
            }
            i = min;
        }
        if (dispatchRunnable6 != null) {
            this.scheduledRetry.execute(dispatchRunnable6);
            return;
        }
        // A substream that never had DeferredPostAction replayed still receives a listener before it is
        // closed.
        if (!readySeen) {
            pointerTracker.handler.onResult(new ClosableHandle(this, pointerTracker, (byte) 22, false));
        }
        // The winner receives finalListener; a losing substream is cancelled with
        // THROWN_AWAY_STREAM_CANCEL.
        pointerTracker.handler.onError(this.state.winner == pointerTracker ? this.finalListener : THROWN_AWAY_STREAM_CANCEL);
    }

    @Override // unnamed.EventSink2
    public final void onEvent(KeyTemplate keyTemplate) {
        addPendingCall(new TypedPayload(keyTemplate, (byte) 0));
    }

    /**
     * Sets the frozen flag, so isCommitAllowed stays false, and cancels any pending hedge timer
     * without interrupting it.
     */
    public final void cancelHedging() {
        Future<?> future;
        synchronized (this.lock) {
            KeysetBuilder keysetBuilder = this.hedgingFuture;
            Future<?> future2 = null;
            if (keysetBuilder != null) {
                future2 = keysetBuilder.buildFuture();
                this.hedgingFuture = null;
            }
            RetryState streamState = this.state;
            if (!streamState.frozen) {
                this.state = new RetryState(streamState.buffer, streamState.drained, streamState.activeHedges, streamState.winner, streamState.cancelled, streamState.passThrough, true, streamState.attemptCount);
            }
            future = future2;
        }
        if (future != null) {
            future.cancel(false);
        }
    }

    /**
     * Another hedge may start only when there is no winner, fewer attempts have been counted than
     * hedgingPolicy.maxAttempts, and hedging is not frozen. Example: with maxAttempts 3, an
     * attemptCount of 2 allows one more and 3 allows none. Requires a non-null hedgingPolicy.
     */
    public final boolean isCommitAllowed(RetryState streamState) {
        return streamState.winner == null && streamState.attemptCount < this.hedgingPolicy.maxAttempts && !streamState.frozen;
    }

    /**
     * Applies a pushback value. Null leaves the timer alone and a negative value stops hedging.
     * Zero or more replaces a pending hedge timer with one that fires after that many
     * milliseconds; with no pending timer, nothing changes.
     */
    public final void scheduleHedging(Integer num) {
        Future<?> future;
        KeysetBuilder keysetBuilder2;
        if (num == null) {
            return;
        }
        if (num.intValue() < 0) {
            cancelHedging();
            return;
        }
        synchronized (this.lock) {
            KeysetBuilder keysetBuilder = this.hedgingFuture;
            if (keysetBuilder == null) {
                return;
            }
            future = keysetBuilder.buildFuture();
            // The new holder is published under the lock before the task is scheduled, so a
            // concurrent commit can still find and cancel it.
            keysetBuilder2 = new KeysetBuilder(this.lock);
            this.hedgingFuture = keysetBuilder2;
        }
        if (future != null) {
            future.cancel(false);
        }
        keysetBuilder2.setValue(this.scheduler.schedule(new DispatchTask2(this, keysetBuilder2, (byte) 28, false), num.intValue(), TimeUnit.MILLISECONDS));
    }

    @Override // unnamed.EventSink2
    public final void onFinish() {
        addPendingCall(new FinishAction());
    }

    public final void commitWithStatus(Status2 status, DeliveryOutcome deliveryOutcome, Headers2 headers) {
        this.pendingCommit = new ByteBufferSource(status, deliveryOutcome, headers, false);
        // Adding Integer.MIN_VALUE makes the counter negative. A result of exactly MIN_VALUE means
        // no substreams were counted, so the final callback is dispatched now. Example: a count of
        // 0 gives MIN_VALUE and dispatches; a count of 2 gives MIN_VALUE + 2 and does not.
        if (this.inFlightSubstreams.addAndGet(Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            this.scheduledRetry.execute(new TaskRunnable2(this, status, deliveryOutcome, headers, (byte) 2));
        }
    }

    @Override // unnamed.EventSink2
    public final void onFailure(ProtoInputStream protoInputStream) {
        // Direct writes are refused; messages must go through writeBufferedMessage.
        throw new IllegalStateException("RetriableStream.writeMessage() should not be called directly");
    }

    /**
     * If no winner exists yet, makes the given substream the winner and returns a CancelRunnable,
     * to be run outside the lock. The runnable holds the previous drained set and the taken retry
     * and hedge futures. Returns null when a winner already exists.
     */
    public final CancelRunnable commitSubstream(PointerTracker pointerTracker) {
        synchronized (this.lock) {
            if (this.state.winner == null) {
                Collection activeSubstreams = this.state.drained;
                RetryState streamState = this.state;
                CoreUtils.checkState("Already committed", streamState.winner == null);
                List list = streamState.buffer;
                boolean committed;
                Collection collection;
                // A winner that has already finished replay goes pass-through: it becomes the only
                // drained substream, and the buffer is dropped. Otherwise drained is emptied and
                // the buffer is kept, so the winner can still replay.
                if (streamState.drained.contains(pointerTracker)) {
                    collection = Collections.singleton(pointerTracker);
                    list = null;
                    committed = true;
                } else {
                    collection = Collections.emptyList();
                    committed = false;
                }
                this.state = new RetryState(list, collection, streamState.activeHedges, pointerTracker, streamState.cancelled, committed, streamState.frozen, streamState.attemptCount);
                ConnectionFailedAdapter connectionFailedAdapter = this.throttle;
                long j = -this.perRpcBufferLimit;
                ((AtomicLong) connectionFailedAdapter.value).addAndGet(j);
                KeysetBuilder keysetBuilder = this.retryFuture;
                Future retryScheduled;
                if (keysetBuilder != null) {
                    retryScheduled = keysetBuilder.buildFuture();
                    this.retryFuture = null;
                } else {
                    retryScheduled = null;
                }
                KeysetBuilder keysetBuilder2 = this.hedgingFuture;
                Future hedgingScheduled;
                if (keysetBuilder2 != null) {
                    hedgingScheduled = keysetBuilder2.buildFuture();
                    this.hedgingFuture = null;
                } else {
                    hedgingScheduled = null;
                }
                return new CancelRunnable(this, activeSubstreams, pointerTracker, retryScheduled, hedgingScheduled);
            }
        }
        return null;
    }

    public final void writeBufferedMessage(com.google.protobuf.g throwable) {
        RetryState streamState = this.state;
        // In pass-through mode, the message is wrapped with the schema from metadata's proto
        // defaults and written to the winner at once. The getClass call fails fast on a null
        // holder.
        if (streamState.passThrough) {
            ResultListener2 keysetHandle = ((PointerTracker) streamState.winner).handler;
            ProtoDefaultHolder builderPool = (ProtoDefaultHolder) this.metadata.protoDefaults;
            builderPool.getClass();
            keysetHandle.onFailure(new ProtoInputStream(throwable, builderPool.schema));
        } else {
            addPendingCall(new ProtoWriterAction(this, throwable));
        }
    }

    @Override // unnamed.EventSink2
    public final void onCount(int x) {
        addPendingCall(new IntAction(x, (byte) 1));
    }

    public final PointerTracker newSubstream(int attemptNumber, boolean isHedge) {
        AtomicInteger atomicInteger;
        int i;
        // The CAS loop reserves a slot only while the count is non-negative. Once commitWithStatus
        // has made it negative, null is returned.
        do {
            atomicInteger = this.inFlightSubstreams;
            i = atomicInteger.get();
            if (i < 0) {
                return null;
            }
        } while (!atomicInteger.compareAndSet(i, i + 1));
        PointerTracker ps = new PointerTracker(attemptNumber);
        FixedResultProvider clientTransportProvider = new FixedResultProvider(new SubstreamListener(this, ps));
        Headers2 newHeaders = new Headers2();
        newHeaders.addHeaders(this.retryPolicyProvider);
        // Retries carry their attempt number. For example, the third attempt, number 2, sends
        // grpc-previous-rpc-attempts: 2, and the first attempt sends no such header.
        if (attemptNumber > 0) {
            newHeaders.put(GRPC_PREVIOUS_RPC_ATTEMPTS_KEY, String.valueOf(attemptNumber));
        }
        CallConfig newOptions = this.callOptions;
        newOptions.getClass();
        // The interceptor list is copied with this substream's FixedResultProvider appended, and a
        // new CallConfig is built from it, so the shared callOptions stays unchanged.
        ArrayList arrayList = new ArrayList(newOptions.interceptors.size() + 1);
        arrayList.addAll(newOptions.interceptors);
        arrayList.add(clientTransportProvider);
        CallOptionsBuilder cb = CallConfig.toBuilder(newOptions);
        cb.interceptors = Collections.unmodifiableList(arrayList);
        CallConfig callOptions = new CallConfig(cb);
        StreamEventTracer[] tracers = TracerFactory.createTracers(callOptions, newHeaders, attemptNumber, isHedge);
        PickArguments methodInfo = new PickArguments(this.method, newHeaders, callOptions);
        RequestTransformer trans = this.channelBuilder.load(methodInfo);
        ContextHolder origCensusContext = this.serverCallTracer;
        // The stream is created with serverCallTracer attached, and the finally block detaches it
        // even if create throws.
        ContextHolder previousContext = origCensusContext.attach();
        EventSink2 realStream;
        try {
            realStream = trans.create(this.method, newHeaders, callOptions, tracers);
        } finally {
            origCensusContext.detach(previousContext);
        }
        ps.handler = realStream;
        return ps;
    }

    static {
        StringConverter asciiMarshaller = HeaderMetadata.headerFactory;
        BitSet validChars = HeaderKey.VALID_CHARS;
        // Both header keys use the ASCII string converter from HeaderMetadata.
        GRPC_PREVIOUS_RPC_ATTEMPTS_KEY = new ServiceState("grpc-previous-rpc-attempts", asciiMarshaller);
        GRPC_RETRY_PUSHBACK_MS_KEY = new ServiceState("grpc-retry-pushback-ms", asciiMarshaller);
        THROWN_AWAY_STREAM_CANCEL = Status2.cancelled.withDescription("Stream thrown away because RetriableStream committed");
        random = new Random();
    }
}
