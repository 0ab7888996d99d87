/*
 * Builds one log event and, when log is called, decides whether to emit it and hands it to the
 * backend. Callers add metadata (putMetadata, withCause), may set a site (prepare), and then call
 * log once. Log resolves a site key, applies per-site count limiting and sampling through shared
 * per-site state, and may attach a captured stack as the cause. It then merges scoped context
 * metadata and publishes under a nesting-depth guard. Backend and handler failures are reported
 * instead of thrown, except zzzg.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyg;
import com.google.android.gms.internal.measurement.zzzg;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

public final class LogEventBuilder implements ElementMarker, Marker4 {
    /**
     * Compared by reference in log, so only this exact instance skips building a FormatContext; an
     * equal string from elsewhere does not.
     */
    public static final String EMPTY = new String();
    public final ConscryptKeyFactory context;
    public MetadataMap attributes;
    public LogSite scope;
    public LockBase sink;
    public FormatContext ctx;
    public Object[] args;
    public final Level level;
    /**
     * Wall-clock milliseconds converted to nanoseconds, so the last six decimal digits are always
     * zero.
     */
    public final long startNanos;

    public LogEventBuilder(ConscryptKeyFactory context, Level level) {
        this.context = context;
        LoggerFactory.platform.getClass();
        long startNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        this.attributes = null;
        this.scope = null;
        this.sink = null;
        this.ctx = null;
        this.args = null;
        Checks.checkNotNull(level, "level");
        this.level = level;
        this.startNanos = startNanos;
    }

    /**
     * Creates the map on first use with eight slots, which is four key/value pairs, because keys
     * and values sit in alternating slots.
     */
    public final void putMetadata(NamedKey key, Object value) {
        MetadataMap map = this.attributes;
        if (map == null) {
            map = new MetadataMap();
            map.entries = new Object[8];
            map.count = 0;
            this.attributes = map;
        }
        map.put(key, value);
    }

    @Override
    public final void log(String messageTemplate, Object[] args) {
        // With no site set, the empty site is used and then turned into a null key, which skips
        // every per-site check below. For a real site, each siteGrouping value wraps the key, so
        // two grouping entries give ScopedSiteKey(ScopedSiteKey(site, v1), v2) and separate
        // per-site state.
        LogSiteProvider siteKey = this.scope;
        LogSite emptySite = LogSite.EMPTY;
        if (siteKey == null) {
            ((CallerStack) LoggerFactory.platform).getClass();
            CallerStack.instance.getClass();
            this.scope = emptySite;
            siteKey = emptySite;
        }
        if (siteKey != emptySite) {
            MetadataMap metadata = this.attributes;
            if (metadata != null) {
                int count = metadata.count;
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        if (MetadataKeys.siteGrouping.equals(metadata.keyAt(i))) {
                            Object value = metadata.valueAt(i);
                            siteKey = new ScopedSiteKey(siteKey, value);
                        }
                    }
                }
            }
        } else {
            siteKey = null;
        }
        Interpolation view = attributes();
        int size = view.size();
        // Finds the first key whose identifier is this same string object. When there is no cause
        // and no stack-size entry yet, a small stack capture is requested. The loop stops at the
        // first match either way.
        for (int i = 0; i < size; i++) {
            if (view.keyAt(i).identifier == "eye3tag") {
                if (view.get(MetadataKeys.level) == null) {
                    NamedKey stackKey = MetadataKeys.EMPTY;
                    if (view.get(stackKey) == null) {
                        putMetadata(stackKey, DepthLimit.SMALL);
                    }
                }
                break;
            }
        }
        MetadataMap metadata = this.attributes;
        int skipped = -1;
        LockBase disallow = LockBase.READ_LOCK;
        boolean pass;
        checks: {
            if (metadata != null) {
                if (siteKey != null) {
                    // A site key combined with a scope entry goes to Unreachable.fail, and the
                    // method returns without logging.
                    if (metadata.get(MetadataKeys.scope) != null) {
                        Unreachable.fail();
                        return;
                    }
                    MetadataMap counted = this.attributes;
                    // Count limiting: each call increments the per-site counter, and while the
                    // count stays below the limit the result is the disallow marker. Example:
                    // limit 3 disallows calls 1 and 2, and call 3 yields the counter itself.
                    Integer quotaSize = (Integer) counted.get(MetadataKeys.limit);
                    LockBase quota;
                    if (quotaSize == null) {
                        quota = null;
                    } else {
                        ResettableCounter counter = (ResettableCounter) ResettableCounter.INSTANCE.getOrCreate(siteKey, counted);
                        quota = counter;
                        AtomicLong hits = counter.counter;
                        long limit = quotaSize.intValue();
                        if (hits.incrementAndGet() < limit) {
                            quota = disallow;
                        }
                    }
                    MetadataMap sampled = this.attributes;
                    // Sampling: a draw in [0, rate) equal to 0 increments the site's pending
                    // count, while any other draw only reads it. The result is disallow while that
                    // count is zero or less.
                    Integer rate = (Integer) sampled.get(MetadataKeys.rate);
                    LockBase sample;
                    if (rate != null && rate.intValue() > 0) {
                        ReferenceCounter sampler = (ReferenceCounter) ReferenceCounter.zeroValue.getOrCreate(siteKey, sampled);
                        sample = sampler;
                        int bound = rate;
                        int draw = ((Random) ReferenceCounter.defaultTimeout.get()).nextInt(bound);
                        AtomicInteger pending = sampler.activeCount;
                        if ((draw == 0 ? pending.incrementAndGet() : pending.get()) <= 0) {
                            sample = disallow;
                        }
                    } else {
                        sample = null;
                    }
                    // Merges the two results. A disallow from either side wins, an absent or allow
                    // result yields the other one, and two real results become a PairedTask.
                    if (quota != null) {
                        if (sample != null && quota != disallow) {
                            LockBase allow = LockBase.WRITE_LOCK;
                            if (sample != allow) {
                                if (sample != disallow && quota != allow) {
                                    quota = new PairedTask(quota, sample);
                                } else {
                                    quota = sample;
                                }
                            }
                        }
                    } else {
                        quota = sample;
                    }
                    this.sink = quota;
                    // Disallowed events skip the stack capture and are not published. They still
                    // increment the per-site identifier counter below, which is how skipped calls
                    // are counted.
                    if (quota == disallow) {
                        pass = false;
                        break checks;
                    }
                }
                MetadataMap withStack = this.attributes;
                NamedKey stackKey = MetadataKeys.EMPTY;
                DepthLimit depthLimit = (DepthLimit) withStack.get(stackKey);
                // A stack-size request is removed from the metadata, and a synthetic Throwable is
                // stored as the cause. Its stack starts at the caller frame found below, and any
                // earlier cause is nested inside it.
                if (depthLimit != null) {
                    MetadataMap cleaned = this.attributes;
                    if (cleaned != null) {
                        int index = cleaned.indexOf(stackKey);
                        if (index >= 0) {
                            // Compacts the key/value slots, dropping every entry under the stack-size key.
                            int dst = index + index;
                            int src = dst + 2;
                            int count;
                            while (true) {
                                count = cleaned.count;
                                if (src >= count + count) {
                                    break;
                                }
                                Object key = cleaned.entries[src];
                                if (!key.equals(stackKey)) {
                                    Object[] slots = cleaned.entries;
                                    slots[dst] = key;
                                    slots[dst + 1] = slots[src + 1];
                                    dst += 2;
                                }
                                src += 2;
                            }
                            // src - dst counts the freed slots, and halving gives pairs. Example:
                            // three pairs with the key at pairs 0 and 2 leaves dst at 2 and src at
                            // 6, count becomes 3 - 2 = 1, and slots 2 to 5 are nulled.
                            cleaned.count = count - (src - dst >> 1);
                            for (; dst < src; dst++) {
                                cleaned.entries[dst] = null;
                            }
                        }
                    }
                    Interpolation current = attributes();
                    NamedKey causeKey = MetadataKeys.level;
                    Throwable cause = (Throwable) current.get(causeKey);
                    int maxDepth = depthLimit.maxDepth;
                    // Both checks reject 0 and every negative depth except -1, which means no
                    // limit.
                    if (maxDepth <= 0 && maxDepth != -1) {
                        Logger2.warn("invalid maximum depth: 0");
                        return;
                    }
                    CallerStack.instance.getClass();
                    if (maxDepth != -1 && maxDepth <= 0) {
                        Logger2.warn("maxDepth must be > 0 or -1");
                        return;
                    }
                    StackTraceElement[] innerFrames = new Throwable().getStackTrace();
                    String className = LogEventBuilder.class.getName();
                    // The search starts at frame 3 and finds the first frame of this class. It
                    // stops at the first frame after that run, the caller of log. If there is no
                    // such frame, the index becomes -1 and an empty stack is used.
                    int logCallIndex = 3;
                    boolean foundLogCall = false;
                    while (true) {
                        if (logCallIndex >= innerFrames.length) {
                            logCallIndex = -1;
                            break;
                        }
                        if (innerFrames[logCallIndex].getClassName().equals(className)) {
                            foundLogCall = true;
                        } else if (foundLogCall) {
                            break;
                        }
                        logCallIndex++;
                    }
                    StackTraceElement[] peerStackTrace;
                    if (logCallIndex == -1) {
                        peerStackTrace = new StackTraceElement[0];
                    } else {
                        int availableDepth = innerFrames.length - logCallIndex;
                        // With -1, or a depth past the remaining frames, all remaining frames are
                        // kept. Example: 40 remaining frames with maxDepth 10 copies 10.
                        if (maxDepth <= 0 || maxDepth >= availableDepth) {
                            maxDepth = availableDepth;
                        }
                        peerStackTrace = new StackTraceElement[maxDepth];
                        System.arraycopy(innerFrames, logCallIndex, peerStackTrace, 0, maxDepth);
                    }
                    String message = depthLimit.toString();
                    Throwable wrapped = new zzyg(message, cause);
                    wrapped.setStackTrace(peerStackTrace);
                    putMetadata(causeKey, wrapped);
                }
            }
            pass = true;
        }
        // Every call increments the site's counter. Only a non-disallowed call that wins the
        // closed flag runs release, then subtracts the count it saw and records count - 1 as
        // skipped. Example: three disallowed calls and then a fourth give identifier 4 and skipped
        // 3.
        LockBase status = this.sink;
        if (status != null) {
            MetadataMap current = this.attributes;
            ConcurrencyState state = (ConcurrencyState) ConcurrencyState.SHARED.getOrCreate(siteKey, current);
            AtomicInteger identifierCounter = state.counter;
            AtomicBoolean concurrencyState = state.closed;
            int identifier = identifierCounter.incrementAndGet();
            if (status != disallow && concurrencyState.compareAndSet(false, true)) {
                try {
                    status.release();
                } finally {
                    concurrencyState.set(false);
                }
                identifierCounter.addAndGet(-identifier);
                skipped = -1 + identifier;
            }
            if (pass && skipped > 0) {
                MetadataMap target = this.attributes;
                if (target != null) {
                    target.put(MetadataKeys.skippedCount, skipped);
                }
            }
            // A call that loses the closed-flag race keeps skipped at -1, so it is dropped.
            pass &= skipped >= 0;
        }
        if (pass) {
            // Publishes a copy, so later changes to the caller's array do not reach the event.
            Object[] copy = Arrays.copyOf(args, args.length);
            this.args = copy;
            if (messageTemplate != LogEventBuilder.EMPTY) {
                this.ctx = new FormatContext(messageTemplate);
            }
            ((CallerStack) LoggerFactory.platform).getClass();
            MetadataSnapshot snapshot = MetadataProvider.instance.currentSnapshot();
            // When attached context metadata also has entries, both are combined into a new
            // snapshot. Otherwise the current snapshot replaces it.
            if (!snapshot.entries.isEmpty()) {
                Interpolation view2 = attributes();
                NamedKey contextKey = MetadataKeys.contextMetadata;
                MetadataSnapshot existing = (MetadataSnapshot) view2.get(contextKey);
                if (existing != null) {
                    SortedArrayMap2 existingEntries = existing.entries;
                    if (!existingEntries.isEmpty()) {
                        SortedArrayMap2 currentEntries = snapshot.entries;
                        snapshot = !currentEntries.isEmpty() ? new MetadataSnapshot(new SortedArrayMap2(currentEntries, existingEntries)) : existing;
                    }
                }
                putMetadata(contextKey, snapshot);
            }
            AbstractLogHandler backend = (AbstractLogHandler) this.context.backend;
            try {
                // Tracks nested logging from within the backend to stop runaway recursion.
                RecursionGuard2 depth = (RecursionGuard2) RecursionGuard2.instance.get();
                // A value that wraps to 0 signals int overflow. Past 100 nested levels the event
                // is reported instead of published. close runs on both paths, and on failure any
                // close error is added as suppressed.
                int value = depth.depth + 1;
                depth.depth = value;
                if (value == 0) {
                    throw new AssertionError("Overflow of RecursionDepth (possible error in core library)");
                }
                try {
                    if (value <= 100) {
                        backend.publish(this);
                    } else {
                        ConscryptKeyFactory.reportError("unbounded recursion in log statement", this);
                    }
                } catch (Throwable e) {
                    try {
                        depth.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                depth.close();
                return;
            } catch (RuntimeException exception) {
                // The backend handles its own failure. zzzg from that handler propagates, and any
                // other RuntimeException is reported as "Class: message", sized as name + 2 +
                // message text, then printed to stderr, where printing errors are ignored.
                try {
                    backend.reportFailure(exception, this);
                    return;
                } catch (zzzg fatal) {
                    throw fatal;
                } catch (RuntimeException handlerError) {
                    String name = handlerError.getClass().getName();
                    String message = handlerError.getMessage();
                    int capacity = name.length() + 2 + String.valueOf(message).length();
                    ConscryptKeyFactory.reportError(new StringBuilder(capacity).append(name).append(": ").append(message).toString(), this);
                    try {
                        handlerError.printStackTrace(System.err);
                        return;
                    } catch (RuntimeException ignored) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final Marker4 withCause(Throwable cause) {
        // The cause is stored under the level key, a null cause leaves the metadata unchanged, and
        // the method returns this for chaining.
        NamedKey key = MetadataKeys.level;
        Checks.checkNotNull(key, "metadata key");
        if (cause != null) {
            this.putMetadata(key, cause);
        }
        return this;
    }

    public final Interpolation attributes() {
        MetadataMap attributes = this.attributes;
        return attributes != null ? attributes : EmptyMetadata.EMPTY;
    }

    @Override
    public final Marker4 prepare() {
        PhloggerStackFrame frame = new PhloggerStackFrame();
        frame.cachedHash = 0;
        // An already set site takes precedence, so the fresh frame is used only when none exists.
        if (this.scope == null) {
            this.scope = frame;
        }
        return this;
    }
}
