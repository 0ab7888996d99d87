package unnamed;

import android.util.LruCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several callers; kind picks the role:
 * 28 a saved-state saver (saver saves a value within its entry, converter restores it),
 * 20 a listener registration (registration and unregistration calls),
 * 18 a query result (documents and their remote keys), 10 an error-context pair (first, second),
 * 25 the disk-cache key generator (toKey), 7 the on-demand report counter,
 * 24 the rollouts-state factory (activateTask, defaultsTask),
 * KIND_PERSONALIZATION the remote-config personalization logger (provider, cache),
 * KIND_ROW_CURSOR points at one node (current) of a solver goal row (owner); list is the list of
 * a list holder,
 * 22 the listener of one attempt (current, a substream) of a retriable stream (owner),
 * KIND_DECODER_REGISTRY the image registry's decoders (glide's ResourceDecoderRegistry): the
 * TypeBinding entries of each bucket (entriesByBucket), the buckets in priority order (bucketOrder).
 */
public final class ClosableHandle implements ValueConverter, FlowCallback, Tracker {
    public static final byte KIND_PERSONALIZATION = 2;
    public static final byte KIND_ROW_CURSOR = 3;
    public static final byte KIND_DECODER_REGISTRY = 26;

    public final byte kind;
    public Object saver;
    public Object converter;
    public Object registration;
    public Object unregistration;
    public Object documents;
    public Object remoteKeys;
    public Object first;
    public Object second;
    public Object activateTask;
    public Object defaultsTask;
    public TaskHandler provider;
    public Map cache;
    public LruCache safeKeys;
    public Object owner;
    public Object current;
    public Object list;
    public ArrayList bucketOrder;
    public HashMap entriesByBucket;
    /** Kind 7: on-demand reports handed to the sender, and those dropped for a full queue. */
    public java.util.concurrent.atomic.AtomicInteger recordedCount;
    public java.util.concurrent.atomic.AtomicInteger droppedCount;

    public ClosableHandle(Object first, Object second, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.documents = first;
                this.remoteKeys = second;
                return;
            case 20:
                this.registration = first;
                this.unregistration = second;
                return;
            case 28:
                this.saver = first;
                this.converter = second;
                return;
            default:
                this.first = first;
                this.second = second;
        }
    }

    public ClosableHandle(byte kind) {
        this.kind = kind;
        if (kind == 25) {
            // Keys already hashed are remembered, up to 1000 of them.
            this.safeKeys = new LruCache(1000);
        } else if (kind == 7) {
            this.recordedCount = new java.util.concurrent.atomic.AtomicInteger();
            this.droppedCount = new java.util.concurrent.atomic.AtomicInteger();
        } else if (kind == KIND_DECODER_REGISTRY) {
            this.bucketOrder = new ArrayList();
            this.entriesByBucket = new HashMap();
        }
    }

    /**
     * Kind KIND_DECODER_REGISTRY: the distinct resource classes that registered decoders make from
     * dataClass (or a supertype of it) and that are resourceClass or a subclass of it, in bucket order.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (int i = 0, size = this.bucketOrder.size(); i < size; i++) {
            List entries = (List) this.entriesByBucket.get(this.bucketOrder.get(i));
            if (entries == null) {
                continue;
            }
            for (int j = 0, count = entries.size(); j < count; j++) {
                TypeBinding entry = (TypeBinding) entries.get(j);
                if (entry.serviceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.implClass)
                        && !result.contains(entry.implClass)) {
                    result.add(entry.implClass);
                }
            }
        }
        return result;
    }

    public ClosableHandle(TaskHandler analyticsConnector) {
        this.kind = KIND_PERSONALIZATION;
        this.provider = analyticsConnector;
        this.cache = Collections.synchronizedMap(new HashMap());
    }

    public ClosableHandle(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 10 (the enclosing error context, the writer of an inserted table): the frames from the
     * writer's open group out to its root, then those of the enclosing context.
     */
    @Override
    public final List collectFor(Integer groupOffset) {
        List parentFrames = ((Tracker) this.first).collectFor(null);
        Mutation writer = (Mutation) this.second;
        int parent = writer.currentIndex;
        return parent < 0 ? parentFrames : CollectionUtils.plus(StackTraceFrameKey.collect(writer, null, parent, groupOffset), parentFrames);
    }

    /** Kind 10: source information as the enclosing context has it. */
    @Override
    public final boolean snapshot() {
        return ((Tracker) this.first).snapshot();
    }

    /** Kind 22: the listener of attempt substream of stream. */
    public ClosableHandle(Object stream, Object substream, byte kind, boolean unused) {
        this.kind = kind;
        this.owner = stream;
        this.current = substream;
    }

    /**
     * Kind 22: the attempt got its headers. It commits; when it is the committed one, the call's
     * listener gets the headers (with the attempt count of a retried attempt).
     */
    @Override
    public final void onSubscribe(Headers2 headers) {
        RetriableStream stream = (RetriableStream) this.owner;
        PointerTracker substream = (PointerTracker) this.current;
        if (substream.pointerId > 0) {
            headers.discardAll(RetriableStream.GRPC_PREVIOUS_RPC_ATTEMPTS_KEY);
            headers.put(RetriableStream.GRPC_PREVIOUS_RPC_ATTEMPTS_KEY, String.valueOf(substream.pointerId));
        }
        commitAndRun(stream, substream);
        if (stream.state.winner == substream) {
            stream.scheduledRetry.execute(() -> stream.listener.onSubscribe(headers));
        }
    }

    /** Kind 22: messages of the attempt reach the call's listener only from the committed one. */
    @Override
    public final void onError(ViewPositionCalculator producer) {
        RetriableStream stream = (RetriableStream) this.owner;
        RetryState savedState = stream.state;
        ArgumentChecks.checkState("Headers should be received prior to messages.", savedState.winner != null);
        if (savedState.winner != this.current) {
            return;
        }
        stream.scheduledRetry.execute(() -> stream.listener.onError(producer));
    }

    /** Kind 22: the attempt can take more; the call's listener hears it (TaskRunnable kind 19). */
    @Override
    public final void onClosed() {
        RetriableStream stream = (RetriableStream) this.owner;
        if (stream.isReady()) {
            stream.scheduledRetry.execute(new TaskRunnable(this, (byte) 19));
        }
    }

    /**
     * Kind 22: the attempt closed. A call closed meanwhile is closed for the listener (DispatchRunnable6
     * kind 23); a transparent retry starts a new attempt; else the attempt commits and, when it is
     * the committed one, the call closes with its status.
     */
    @Override
    public final void dispatch(Status2 status, DeliveryOutcome progress, Headers2 trailers) {
        RetriableStream stream = (RetriableStream) this.owner;
        PointerTracker substream = (PointerTracker) this.current;
        synchronized (stream.lock) {
            substream.pressed = true;
            RetryState state = stream.state;
            if (state.drained.contains(substream)) {
                ArrayList drained = new ArrayList(state.drained);
                drained.remove(substream);
                stream.state = new RetryState(state.buffer, Collections.unmodifiableCollection(drained), state.activeHedges, state.winner, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
            }
            stream.bufferedCommit.entries.add(String.valueOf(status.code));
        }
        if (stream.inFlightSubstreams.decrementAndGet() == Integer.MIN_VALUE) {
            ArgumentChecks.checkState("Expected savedCloseMasterListenerReason to be set", stream.pendingCommit != null);
            stream.scheduledRetry.execute(new DispatchRunnable6(this, (byte) 23));
            return;
        }
        if (stream.state.winner == null) {
            if (progress == DeliveryOutcome.MISCARRIED
                    || (progress == DeliveryOutcome.REFUSED && stream.noMoreTransparentRetry.compareAndSet(false, true))) {
                PointerTracker newSubstream = stream.newSubstream(substream.pointerId, true);
                if (newSubstream == null) {
                    return;
                }
                if (stream.hedgingEnabled) {
                    synchronized (stream.lock) {
                        RetryState state = stream.state;
                        stream.state = new RetryState(state.buffer, state.drained, replaced(state.activeHedges, substream, newSubstream), state.winner, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
                    }
                }
                stream.executor.execute(() -> stream.drainPendingCalls(newSubstream));
                return;
            } else if (progress == DeliveryOutcome.DROPPED) {
                if (stream.hedgingEnabled) {
                    stream.cancelHedging();
                }
            } else {
                stream.noMoreTransparentRetry.set(true);
                // The policies carry no retryable or non-fatal codes, so a failed attempt is
                // neither retried nor hedged: it is dropped from the hedges and committed.
                if (stream.hedgingEnabled) {
                    synchronized (stream.lock) {
                        RetryState state = stream.state;
                        stream.state = new RetryState(state.buffer, state.drained, replaced(state.activeHedges, substream, null), state.winner, state.cancelled, state.passThrough, state.frozen, state.attemptCount);
                    }
                }
            }
        }
        commitAndRun(stream, substream);
        if (stream.state.winner == substream) {
            stream.commitWithStatus(status, progress, trailers);
        }
    }

    /** Commits substream, then cancels the others on the call executor. */
    public static void commitAndRun(RetriableStream stream, PointerTracker substream) {
        CancelRunnable postCommitTask = stream.commitSubstream(substream);
        if (postCommitTask != null) {
            stream.executor.execute(postCommitTask);
        }
    }

    /** hedges with old replaced by replacement, or only without old when replacement is null. */
    public static Collection replaced(Collection hedges, Object old, Object replacement) {
        ArrayList copy = hedges == null ? new ArrayList() : new ArrayList(hedges);
        copy.remove(old);
        if (replacement != null) {
            copy.add(replacement);
        }
        return Collections.unmodifiableCollection(copy);
    }

    /** Saves value within entry (a saver's save function). */
    @Override
    public final Object combine(SaveableEntry entry, Object value) {
        return ((Function2) this.saver).invoke(entry, value);
    }

    /** Restores a value from what combine returned (a saver's restore function). */
    @Override
    public final Object map(Object saved) {
        return ((Function1) this.converter).invoke(saved);
    }

    /**
     * The disk-cache file name of key: the hex SHA-256 of the key's digest input, 64 characters.
     */
    public final String toKey(CacheKey key) {
        LruCache safeKeys = this.safeKeys;
        String safeKey;
        synchronized (safeKeys) {
            safeKey = (String) safeKeys.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDigest(digest);
                safeKey = ResultUtils.toHexString(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        synchronized (safeKeys) {
            safeKeys.put(key, safeKey);
        }
        return safeKey;
    }
}
