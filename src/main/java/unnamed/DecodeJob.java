/*
 * Decodes one requested resource by walking a chain of generators chosen from stage codes, each of
 * which may fetch data and report back through onSuccess or onFailure. On success,
 * decodeFromRetrievedData decodes and transforms the data, hands the result to the EngineJob's
 * callbacks and, if an encode was deferred, writes it to the disk cache. When every generator is
 * used up or the job is cancelled, notifyFailed reports all collected exceptions. Callbacks that
 * arrive on another thread re-queue the job on the engine job's source executor with runReason
 * set, so run() resumes at the right step. Jobs order by their resource and then by order, and
 * release() clears most per-request state before handing the job to decodeJobListener.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * A class responsible for decoding resources either from cached data or from the original source.
 */
public final class DecodeJob implements ExecutionListener, Runnable, Comparable, ValueProvider2 {

    /**
     * Supplies load paths, transformations and decode paths; release() nulls its request fields
     * and empties both path lists.
     */
    public final LoadRequest decodeRegistry = new LoadRequest();
    /**
     * Collects every fetch and decode failure; notifyFailed wraps a copy of it, and markNotified
     * takes its cause from it.
     */
    public final ArrayList exceptions = new ArrayList();
    public final ValueSource stateVerifier = new ValueSource();
    /**
     * When toEncode is set, the decoded resource is written to the disk cache after the callbacks
     * have been dispatched.
     */
    public final BackingStore deferredEncodeManager = new BackingStore();
    /**
     * Holds encodeComplete, failed and released, always changed under its own lock; shouldRelease
     * decides whether release() runs.
     */
    public final ReleaseFlags stateFlags = new ReleaseFlags();
    public final DiskCacheHolder diskCacheProvider;
    public final Matcher3 decodeJobListener;
    public AppContext2 glide;
    public DiskCacheStrategy decodeHelper;
    public Object model;
    public int width;
    public int height;
    public EngineKey callback;
    public OptionsMap options;
    public int order;
    /**
     * From runWrapped's error message, 1 is INITIALIZE, 2 SWITCH_TO_SOURCE_SERVICE and 3
     * DECODE_DATA; onFailure and runGenerators set 2, and onSuccess sets 3.
     */
    public int runReason;
    public CacheKey originalKey;
    public CacheKey cacheKey;
    public Object data;
    /**
     * Holds the data source code passed to onSuccess; decoding and EngineJob.dataSource read it
     * from here.
     */
    public int priority;
    public DataRequest resource;
    public CacheKey sourceKey;
    public Session dataFetcher;
    /**
     * Current generator; null ends the loop in runGenerators.
     */
    public volatile Cancellable generator;
    public volatile boolean isNotified;
    public volatile boolean isCancelled;
    public Supplier threadPrioritySupplier;
    public static final Option threadPriorityOverrideOption = new Option("glide_thread_priority_override", null, Option.EMPTY_UPDATER);
    /**
     * Set by runGenerators; onSuccess and onFailure compare it with the calling thread to decide
     * whether to continue inline or re-queue.
     */
    public Thread runningThread;
    public boolean isFromCache;
    public EngineJob engineJob;
    public Listener8 requestContext;
    /**
     * Stage code: 4 hands work to the source executor, 5 marks a delivered resource and 6 means no
     * stage is left.
     */
    public int stage;
    public boolean isDataCacheKey;

    public DecodeJob(DiskCacheHolder diskCacheProvider, Matcher3 decodeJobListener) {
        this.diskCacheProvider = diskCacheProvider;
        this.decodeJobListener = decodeJobListener;
    }

    @Override
    public final void onSuccess(CacheKey sourceKey, Object data, Session fetcher, int dataSource, CacheKey attemptedKey) {
        // Stores the fetched data and its keys so a later run() with runReason 3 can decode them.
        this.cacheKey = sourceKey;
        this.data = data;
        this.dataFetcher = fetcher;
        this.priority = dataSource;
        this.originalKey = attemptedKey;
        // Reference comparison: true when the key that succeeded is not the first unique decode
        // path.
        this.isDataCacheKey = sourceKey != this.decodeRegistry.getUniqueDecodePaths().get(0);
        // A callback from a foreign thread must not decode there; the job is re-queued with
        // runReason 3 so run() reaches decodeFromRetrievedData on the source executor.
        if (Thread.currentThread() != this.runningThread) {
            this.runReason = 3;
            EngineJob engineJob = this.engineJob;
            (engineJob.useUnlimitedSourcePool ? engineJob.unlimitedSourceExecutor : engineJob.sourceExecutor).execute(this);
        } else {
            decodeFromRetrievedData();
        }
    }

    @Override
    public final void onFailure(CacheKey key, Exception exception, Session dataFetcher, int dataSource) {
        dataFetcher.start();
        // Each failed fetch is kept with its key, source and data class so the final
        // GlideException lists every attempt.
        GlideException e = new GlideException("Fetching data failed", Collections.singletonList(exception));
        Class<?> cls = dataFetcher.getType();
        e.key = key;
        e.dataSource = dataSource;
        e.dataClass = cls;
        this.exceptions.add(e);
        // As in onSuccess, on a foreign thread runReason 2 re-queues the job so runGenerators
        // moves to the next generator.
        if (Thread.currentThread() != this.runningThread) {
            this.runReason = 2;
            EngineJob engineJob = this.engineJob;
            (engineJob.useUnlimitedSourcePool ? engineJob.unlimitedSourceExecutor : engineJob.sourceExecutor).execute(this);
        } else {
            runGenerators();
        }
    }

    @Override
    public final void run() {
        // Captured before any work, so the finally block still reaches the fetcher in use on entry
        // even if release() clears the field meanwhile.
        Session fetcher = this.dataFetcher;
        try {
            // A job cancelled before it runs reports failure straight away, without starting any
            // generator.
            if (this.isCancelled) {
                notifyFailed();
            } else {
                runWrapped();
            }
        } catch (CallbackException e) {
            throw e;
        } catch (Throwable th) {
            // Failures after the resource was delivered are only rethrown, not reported.
            if (this.stage != 5) {
                this.exceptions.add(th);
                notifyFailed();
            }
            if (!this.isCancelled) {
                throw th;
            }
            throw th;
        } finally {
            // Null when no fetch has happened yet.
            if (fetcher != null) {
                fetcher.start();
            }
        }
    }

    @Override
    public final ValueSource provide() {
        return this.stateVerifier;
    }

    @Override
    public final int compareTo(Object other) {
        // Sorts by resource first; when those compare equal, the lower order wins, e.g. order 3
        // against 5 gives -2.
        DecodeJob decodeJob = (DecodeJob) other;
        int priorityDiff = this.resource.compareTo(decodeJob.resource);
        return priorityDiff == 0 ? this.order - decodeJob.order : priorityDiff;
    }

    /**
     * Valid only when the request context holds the Flags.class key; otherwise it fails through
     * Preconditions.fail.
     */
    public final void applyThreadPriorityOverride() {
        if (((Map) this.requestContext.value).containsKey(Flags.class)) {
            Supplier supplier = this.threadPrioritySupplier;
            // Does nothing when there is no supplier or it yields null.
            if (supplier == null || supplier.get() == null) {
                return;
            }
            try {
                // Uses the fixed level 9, not the supplier's value.
                android.os.Process.setThreadPriority(android.os.Process.myTid(), 9);
                return;
            } catch (IllegalArgumentException | SecurityException e) {
                // If setting the priority is refused, the supplier is dropped so later calls skip
                // it.
                this.threadPrioritySupplier = null;
                return;
            }
        }
        Preconditions.fail("OverrideGlideThreadPriority experiment is not enabled.");
    }

    public final void decodeFromRetrievedData() {
        // Runs only when verbose logging (level 2) is enabled for the DecodeJob tag; the values it
        // builds are never written out.
        if (Log.isLoggable("DecodeJob", 2)) {
            StringBuilder sb = new StringBuilder();
            sb.append("data: ");
            sb.append(this.data);
            sb.append(", cache key: ");
            sb.append(this.cacheKey);
            sb.append(", fetcher: ");
            sb.append(this.dataFetcher);
            int i = Constants5.ZERO;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(this.callback);
            ", ".concat(sb.toString());
            Thread.currentThread().getName();
        }
        // Applies the supplied thread priority while decoding.
        if (((Map) this.requestContext.value).containsKey(Flags.class)) {
            Supplier supplier = this.threadPrioritySupplier;
            if (supplier != null && supplier.get() != null) {
                try {
                    android.os.Process.setThreadPriority(android.os.Process.myTid(),
                            ((Integer) this.threadPrioritySupplier.get()).intValue());
                } catch (IllegalArgumentException | SecurityException e) {
                    // As in applyThreadPriorityOverride, a rejected priority clears the supplier.
                    this.threadPrioritySupplier = null;
                }
            }
        }
        LockedResource lockedResource = null;
        DecodeResult decodeResult = null;
        try {
            // A GlideException is recorded with the attempted key instead of propagating, so
            // decodeResult stays null and control falls through to runGenerators.
            decodeResult = decodeFromFetcher(this.dataFetcher, this.data, this.priority);
        } catch (GlideException e) {
            e.key = this.originalKey;
            e.dataSource = this.priority;
            e.dataClass = null;
            this.exceptions.add(e);
        }
        if (decodeResult != null) {
            int i = this.priority;
            if (decodeResult instanceof Action) {
                ((Action) decodeResult).perform();
            }
            // With a deferred encode, the result is wrapped in a LockedResource that the finally
            // block below unlocks after the disk write.
            if (((LockedResource) this.deferredEncodeManager.toEncode) != null) {
                lockedResource = LockedResource.obtain(decodeResult);
                decodeResult = lockedResource;
            }
            if (((Map) this.requestContext.value).containsKey(Flags.class)) {
                applyThreadPriorityOverride();
            }
            // Throws if this job already delivered a result or a failure, so callbacks fire at
            // most once.
            markNotified();
            EngineJob engineJob = this.engineJob;
            // Resource and source are published under the engine job's lock before any callback is
            // scheduled.
            synchronized (engineJob) {
                engineJob.resource = decodeResult;
                engineJob.dataSource = i;
            }
            // The labelled block lets a cancelled engine job skip callback dispatch while the
            // stage update and disk write below still run.
            notifyCallbacks:
            {
                ArrayList arrayList;
                EngineKey key2;
                ReferenceCountedResource referenceCountedResource;
                synchronized (engineJob) {
                    engineJob.stateVerifier.verify();
                    // When cancelled, the resource is recycled and the engine job released instead
                    // of being delivered.
                    if (engineJob.isCancelled) {
                        engineJob.resource.recycle();
                        engineJob.release();
                        break notifyCallbacks;
                    }
                    // Delivering with no registered callbacks, or delivering a second resource, is
                    // an illegal state.
                    if (engineJob.callbacks.items.isEmpty()) {
                        throw new IllegalStateException("Received a resource without any callbacks to notify");
                    }
                    if (engineJob.hasResource) {
                        throw new IllegalStateException("Already have resource");
                    }
                    engineJob.engineResource = new ReferenceCountedResource(engineJob.resource, engineJob.isMemoryCacheable, true, engineJob.key, engineJob.resourceListener);
                    engineJob.hasResource = true;
                    ArrayListIterable a = engineJob.callbacks;
                    // The callback list is copied inside the lock so the dispatch loop below runs
                    // outside it.
                    arrayList = new ArrayList(a.items);
                    // One pending count for each copied callback plus one held by this method,
                    // returned at decrementPendingCallbacks; two callbacks give 3.
                    engineJob.incrementPendingCallbacks(arrayList.size() + 1);
                    key2 = engineJob.key;
                    referenceCountedResource = engineJob.engineResource;
                }
                // The listener is told of completion outside the lock, before the callbacks are
                // queued on their executors.
                engineJob.listener.onEngineJobComplete(engineJob, key2, referenceCountedResource);
                for (ExecutorKey a2 : (ArrayList<ExecutorKey>) arrayList) {
                    a2.executor.execute(new CallbackRunnable(engineJob, a2.owner, (byte) 10, false));
                }
                engineJob.decrementPendingCallbacks();
            }
            // Set before the disk write, so an exception from encoding is not reported by run() as
            // a load failure.
            this.stage = 5;
            try {
                BackingStore backingStore = this.deferredEncodeManager;
                // The cached copy is unlocked even if the store throws.
                if (((LockedResource) backingStore.toEncode) != null) {
                    DiskCacheHolder diskCacheProvider = this.diskCacheProvider;
                    OptionsMap options = this.options;
                    try {
                        diskCacheProvider.getDiskCache().store((CacheKey) backingStore.key,
                                new KmlExporter((ParserCallback) backingStore.encoder, (LockedResource) backingStore.toEncode, options, (byte) 4));
                    } finally {
                        ((LockedResource) backingStore.toEncode).unlock();
                    }
                }
            } finally {
                if (lockedResource != null) {
                    lockedResource.unlock();
                }
            }
            ReleaseFlags releaseFlags = this.stateFlags;
            boolean z = false;
            // Marks encoding done; only if shouldRelease then agrees is the job released.
            synchronized (releaseFlags) {
                releaseFlags.encodeComplete = true;
                z = releaseFlags.shouldRelease();
            }
            if (z) {
                release();
            }
        } else {
            // No decoded result, so the next generator gets a chance.
            runGenerators();
        }
    }

    public final DecodeResult decodeFromFetcher(Session dataFetcher, Object data, int dataSource) throws GlideException {
        // Null data yields null, so the caller falls back to runGenerators; the fetcher's start is
        // still called on this path and, through finally, on every other.
        if (data == null) {
            dataFetcher.start();
            return null;
        }
        try {
            int i = Constants5.ZERO;
            SystemClock.elapsedRealtimeNanos();
            DecodeResult decodeResult = decodeFromData(dataSource, data);
            // Verbose-only block that computes values without logging them.
            if (Log.isLoggable("DecodeJob", 2)) {
                decodeResult.toString();
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(this.callback);
                Thread.currentThread().getName();
            }
            return decodeResult;
        } finally {
            dataFetcher.start();
        }
    }

    /**
     * A resource decoded from data of dataSource: unless it came from the resource disk cache
     * (source 4), where it was stored transformed, the transformation set for its class is
     * applied; a replaced resource is recycled.
     */
    public final DecodeResult onResourceDecoded(int dataSource, DecodeResult decoded) {
        Class resourceSubClass = decoded.get().getClass();
        DecodeResult transformed = decoded;
        if (dataSource != 4) {
            Transformation appliedTransformation = this.decodeRegistry.getTransformationFor(resourceSubClass);
            transformed = (DecodeResult) appliedTransformation.transform(this.glide, decoded, this.width, this.height);
        }
        // A transformation that returns the same instance leaves it alive; only a replaced
        // original is recycled.
        if (!decoded.equals(transformed)) {
            decoded.recycle();
        }
        return transformed;
    }

    public final DecodeResult decodeFromData(int dataSource, Object data) throws GlideException {
        // The load path is picked from the data's runtime class.
        Class<?> loadPath = data.getClass();
        LoadRequest decodeRegistry = this.decodeRegistry;
        ResolvedLoadPath loadPathRequest = decodeRegistry.getLoadPath(loadPath);
        OptionsMap options = this.options;
        // Hardware config is allowed only for data source 4 or when the registry is memory
        // cacheable.
        boolean isLoadFromAlternateCacheKey = dataSource == 4 || decodeRegistry.memoryCacheable;
        Option allowHardwareMemoryCache = BitmapDecoder.ALLOW_HARDWARE_CONFIG;
        Boolean boolValue = (Boolean) options.getValue(allowHardwareMemoryCache);
        // If the option is unset, or set true while not allowed, a copy of the options is used
        // with the option set to the allowed value; e.g. true with source 2 and a registry that is
        // not memory cacheable gives false. this.options itself is never changed.
        if (boolValue == null || (boolValue.booleanValue() && !isLoadFromAlternateCacheKey)) {
            options = new OptionsMap();
            TransformationSet self = options.values;
            TransformationSet self2 = options.values;
            self.putAll(this.options.values);
            self2.put(allowHardwareMemoryCache, Boolean.valueOf(isLoadFromAlternateCacheKey));
        }
        // The rewinder obtained for this data is reset in finally, whether load returns or throws.
        StatefulStep pool = this.glide.getComponent().getRewinder(data);
        try {
            return loadPathRequest.load(this.width, this.height, new TypedBuffer(this, dataSource), pool, options);
        } finally {
            pool.reset();
        }
    }

    public final void notifyFailed() {
        if (((Map) this.requestContext.value).containsKey(Flags.class)) {
            applyThreadPriorityOverride();
        }
        markNotified();
        // Wraps a copy of exceptions, so clearing the list later in release() leaves the reported
        // exception intact.
        GlideException e = new GlideException("Failed to load resource", new ArrayList(this.exceptions));
        EngineJob engineJob = this.engineJob;
        synchronized (engineJob) {
            engineJob.exception = e;
        }
        notifyCallbacks:
        {
            EngineKey key;
            ArrayList arrayList;
            synchronized (engineJob) {
                engineJob.stateVerifier.verify();
                // A cancelled engine job is released without notifying anyone.
                if (engineJob.isCancelled) {
                    engineJob.release();
                    break notifyCallbacks;
                }
                if (engineJob.callbacks.items.isEmpty()) {
                    throw new IllegalStateException("Received an exception without any callbacks to notify");
                }
                // A second failure report for the same engine job is rejected.
                if (engineJob.hasException) {
                    throw new IllegalStateException("Already failed once");
                }
                engineJob.hasException = true;
                key = engineJob.key;
                ArrayListIterable switchScope = engineJob.callbacks;
                arrayList = new ArrayList(switchScope.items);
                // Same counting as on success: one for each callback plus one, returned below
                // after dispatch.
                engineJob.incrementPendingCallbacks(arrayList.size() + 1);
            }
            // A null resource tells the listener that the load ended in failure.
            engineJob.listener.onEngineJobComplete(engineJob, key, null);
            for (ExecutorKey a3 : (ArrayList<ExecutorKey>) arrayList) {
                a3.executor.execute(new CallbackRunnable(engineJob, a3.owner, (byte) 16, false));
            }
            engineJob.decrementPendingCallbacks();
        }
        ReleaseFlags releaseFlags = this.stateFlags;
        boolean z = false;
        synchronized (releaseFlags) {
            // Records the failure; as with encodeComplete, release() runs only when shouldRelease
            // agrees.
            releaseFlags.failed = true;
            z = releaseFlags.shouldRelease();
        }
        if (z) {
            release();
        }
    }

    public final void runWrapped() {
        // Ordinal 0 starts from the first stage and its generator, 1 resumes generators, 2 decodes
        // retrieved data, and anything else fails.
        int i = HashUtils.ordinal(this.runReason);
        if (i == 0) {
            this.stage = getNextStage(1);
            this.generator = getNextGenerator();
            runGenerators();
        } else if (i == 1) {
            runGenerators();
        } else if (i == 2) {
            decodeFromRetrievedData();
        } else {
            int i2 = this.runReason;
            Preconditions.fail("Unrecognized run reason: ".concat(i2 != 1 ? i2 != 2 ? i2 != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE"));
        }
    }

    public final Cancellable getNextGenerator() {
        // Ordinal 1 gives a ModelFetchGenerator, 2 a FileSearchTask, 3 a SourceFetcher and 5 null,
        // which ends the loop; any other stage fails.
        int seek = HashUtils.ordinal(this.stage);
        if (seek != 1) {
            if (seek != 2) {
                if (seek == 3) {
                    return new SourceFetcher(this.decodeRegistry, this);
                }
                if (seek == 5) {
                    return null;
                }
                Preconditions.fail("Unrecognized stage: ".concat(HashUtils.stageName(this.stage)));
                return null;
            }
            return new FileSearchTask(this.decodeRegistry, this);
        }
        return new ModelFetchGenerator(this.decodeRegistry, this);
    }

    /**
     * Returns the stage after i. For ordinals 0 and 1, a decodeHelper.mode that skips the next
     * stage recurses past it; ordinal 2 gives 6 when isFromCache and 4 otherwise, and ordinals 3
     * and 5 give 6.
     */
    public final int getNextStage(int i) {
        // z is set when the current strategy mode does not skip the next stage
        boolean z = false;
        int seek = HashUtils.ordinal(i);
        if (seek != 0) {
            if (seek == 1) {
                DiskCacheStrategy diskCache = this.decodeHelper;
                int b = diskCache.mode;
                if (b != 1 && b != 3) {
                    z = true;
                }
                if (z) {
                    return 3;
                }
                return getNextStage(3);
            }
            if (seek != 2) {
                if (seek == 3 || seek == 5) {
                    return 6;
                }
                Preconditions.abort("Unrecognized stage: ".concat(HashUtils.stageName(i)));
                return 0;
            } else if (this.isFromCache) {
                return 6;
            } else {
                return 4;
            }
        }
        DiskCacheStrategy diskCache2 = this.decodeHelper;
        int b2 = diskCache2.mode;
        if (b2 != 1 && b2 != 2) {
            z = true;
        }
        if (z) {
            return 2;
        }
        return getNextStage(2);
    }

    public final void runGenerators() {
        // Recorded so onSuccess and onFailure can tell whether they are called on this thread.
        this.runningThread = Thread.currentThread();
        int i = Constants5.ZERO;
        SystemClock.elapsedRealtimeNanos();
        boolean isReadyInitiated = false;
        // A generator whose isReady is true has started work and will call back, so the loop
        // stops; otherwise the job advances to the next stage and generator.
        while (!this.isCancelled && this.generator != null) {
            isReadyInitiated = this.generator.isReady();
            if (isReadyInitiated) {
                break;
            }
            this.stage = getNextStage(this.stage);
            this.generator = getNextGenerator();
            // Stage 4 moves the rest of the work to the source executor with runReason 2; this
            // thread returns at once.
            if (this.stage == 4) {
                this.runReason = 2;
                EngineJob engineJob = this.engineJob;
                (engineJob.useUnlimitedSourcePool ? engineJob.unlimitedSourceExecutor : engineJob.sourceExecutor).execute(this);
                return;
            }
        }
        // Fails only when no generator started and either stage 6 was reached or the job was
        // cancelled.
        if ((this.stage == 6 || this.isCancelled) && !isReadyInitiated) {
            notifyFailed();
        }
    }

    /**
     * Resets the flags, deferred encode, registry and per-request fields, then passes this job to
     * decodeJobListener.matches; width, height, decodeHelper and requestContext are not reset
     * here.
     */
    public final void release() {
        ReleaseFlags releaseFlags = this.stateFlags;
        synchronized (releaseFlags) {
            releaseFlags.encodeComplete = false;
            releaseFlags.released = false;
            releaseFlags.failed = false;
        }
        BackingStore backingStore = this.deferredEncodeManager;
        backingStore.key = null;
        backingStore.encoder = null;
        backingStore.toEncode = null;
        LoadRequest decodeRegistry = this.decodeRegistry;
        decodeRegistry.glideRegistry = null;
        decodeRegistry.model = null;
        decodeRegistry.key = null;
        decodeRegistry.transcodeClass = null;
        decodeRegistry.resourceClass = null;
        decodeRegistry.rewinder = null;
        decodeRegistry.priority2 = null;
        decodeRegistry.transformations = null;
        decodeRegistry.options = null;
        decodeRegistry.decodePaths.clear();
        decodeRegistry.decodePathsBuilt = false;
        decodeRegistry.uniqueDecodePaths.clear();
        decodeRegistry.uniquePathsBuilt = false;
        this.isNotified = false;
        this.glide = null;
        this.sourceKey = null;
        this.options = null;
        this.resource = null;
        this.callback = null;
        this.engineJob = null;
        this.stage = 0;
        this.generator = null;
        this.runningThread = null;
        this.cacheKey = null;
        this.data = null;
        this.priority = 0;
        this.dataFetcher = null;
        this.isCancelled = false;
        this.model = null;
        this.exceptions.clear();
        this.decodeJobListener.matches(this);
    }

    public final void markNotified() {
        this.stateVerifier.verify();
        if (this.isNotified) {
            // The exception's cause is taken from exceptions when that list is not empty, and is
            // null otherwise.
            throw new IllegalStateException(
                    "Already notified", this.exceptions.isEmpty() ? null : (Throwable) HashUtils.fromEnd(1, this.exceptions));
        }
        this.isNotified = true;
    }
}
