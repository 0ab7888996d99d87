/*
 * Serves resource load requests. load builds an EngineKey and, under the engine lock, looks first
 * in activeResources and then in memoryCache; a hit goes straight to the callback. On a miss,
 * startJob either attaches the callback to an in-flight job for the same key or fills a pooled
 * EngineJob and DecodeJob. It then registers the job in jobs and submits the decode to an executor
 * chosen by its next stage. onEngineJobComplete later activates a cacheable result and drops the
 * job entry, and removeActive moves a released resource into memoryCache or hands it to
 * resourceReleaser.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ResourceEngine {

    /**
     * Read once, when the class loads, from the VERBOSE level of the "Engine" tag; changing the
     * log level later does not change timing.
     */
    public static final boolean DEBUG_TRACKING;
    /**
     * Also used as a TimedLruCache in loadFromCache, whose map and currentWeight are changed under
     * the cache's own lock.
     */
    public final TrackSlotHandler memoryCache;
    /**
     * References keyed by cache key for resources in use; every direct access to its refs map in
     * this class holds this object's lock.
     */
    public final SocketConnection activeResources;
    /**
     * Two job maps, primary for normal loads and secondary for cache-only loads, so cache-only and
     * normal requests for the same key never share a job.
     */
    public final EncoderRegistry jobs;
    public final CrashFileStore engineJobFactory;
    /**
     * Supplies pooled DecodeJob objects and counts creations; the count becomes each job's order.
     */
    public final Logger2 decodeJobPool;

    public final SessionConfigSerializer resourcePool;
    public final BottomSheetInsetsListener resourceReleaser;

    static {
        DEBUG_TRACKING = Log.isLoggable("Engine", 2);
    }

    public ResourceEngine(final TrackSlotHandler trackSlotHandler, final TypedBuffer typedBuffer, final DelegatingExecutorService delegatingExecutorService, final DelegatingExecutorService delegatingExecutorService2, final DelegatingExecutorService delegatingExecutorService3, final DelegatingExecutorService delegatingExecutorService4) {
        memoryCache = trackSlotHandler;
        final DiskCacheHolder diskCacheHolder = new DiskCacheHolder(typedBuffer);
        activeResources = new SocketConnection((byte)0);
        // Both monitors are held, engine first, while the engine becomes the active-resources
        // listener.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }
        resourcePool = new SessionConfigSerializer((byte)27);
        jobs = new EncoderRegistry((byte)0);
        engineJobFactory = new CrashFileStore(delegatingExecutorService, delegatingExecutorService2, delegatingExecutorService3, delegatingExecutorService4, this, this);
        decodeJobPool = new Logger2(0, 0);
        decodeJobPool.pool = TagFactory.createPool(150, new CanvasDelegate(decodeJobPool));

        decodeJobPool.diskCacheProvider = diskCacheHolder;
        resourceReleaser = new BottomSheetInsetsListener((byte)3);
        // The memory cache gets the engine as its listener only after every other field is
        // assigned.
        memoryCache.listener = this;
    }

    public static void release(final DecodeResult resource) {
        // Only reference-counted resources can be released; any other DecodeResult goes to
        // Preconditions.fail.
        if (resource instanceof ReferenceCountedResource) {
            ((ReferenceCountedResource) resource).release();
            return;
        }
        Preconditions.fail("Cannot release anything but an EngineResource");
    }

    public static void logBitmapMemory(final ReferenceCountedResource engineResource) {
        // Level 3 is DEBUG, so the resource is inspected only when that level is enabled for the
        // memory-tracking tag.
        if (Log.isLoggable("GlideMemoryTracking", 3)) {
            final Object value = engineResource.resource.get();
            Bitmap bitmap;
            // A Bitmap is used directly and a BitmapDrawable supplies its bitmap; any other value
            // leaves bitmap null, so nothing more is read.
            if (value instanceof Bitmap) {
                bitmap = (Bitmap) value;
            }
            else if (value instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) value).getBitmap();
            }
            else {
                bitmap = null;
            }
            if (bitmap != null) {
                System.identityHashCode(bitmap);
                final String device = Build.DEVICE;
                bitmap.getWidth();
                bitmap.getHeight();
                BitmapUtil.byteSizeOf(bitmap);
            }
        }
    }

    public final synchronized void onEngineJobComplete(final EngineJob job, final EngineKey key, final ReferenceCountedResource resource) {
        // Only a non-null, memory-cacheable result becomes an active resource.
        if (resource != null && resource.isMemoryCacheable) {
            activeResources.activate(key, resource);
        }
        final EncoderRegistry registry = jobs;
        HashMap jobMap;
        // The map is picked by the job's own onlyRetrieveFromCache, which is the map that startJob
        // registered it in.
        if (job.onlyRetrieveFromCache) {
            jobMap = registry.secondary;
        }
        else {
            jobMap = registry.primary;
        }
        // Identity check, so a different job registered later under the same key is not removed.
        if (job == jobMap.get(key)) {
            jobMap.remove(key);
        }
    }

    public final void removeActive(final CacheKey key, final ReferenceCountedResource resource) {
        final SocketConnection active = activeResources;
        synchronized (active) {
            // The reference is removed and cleared under the active-resources lock, so later
            // lookups no longer find the resource.
            final OwnerDescriptorRef ref = (OwnerDescriptorRef) ((HashMap) active.refs).remove(key);
            if (ref != null) {
                ref.resource = null;
                ref.clear();
            }
        }
        // Cacheable resources go back into the memory cache under the same key; others are
        // dispatched to resourceReleaser with false.
        if (resource.isMemoryCacheable) {
            final DecodeResult previous = (DecodeResult) memoryCache.put2(key, resource);
            return;
        }
        resourceReleaser.dispatchOnMainThread(resource, false);
    }

    public final CanvasState load(final AppContext2 appContext, final Object model, final CacheKey signature, final int width, final int height, final Class resourceClass, final Class transcodeClass, final DataRequest request, final DiskCacheStrategy diskCacheStrategy, final TransformationSet transformations, final boolean isTransformationRequired, final boolean isScaleOnlyOrNoTransform, final OptionsMap options, final boolean isMemoryCacheable, final boolean useUnlimitedSourcePool, final boolean onlyRetrieveFromCache, final ExecutorOwner callback, final Executor executor) {
        long elapsedRealtimeNanos;
        // A start time is taken only when debug tracking is on; otherwise 0 is passed along.
        if (ResourceEngine.DEBUG_TRACKING) {
            final int initMarker = Constants5.ZERO;
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        }
        else {
            elapsedRealtimeNanos = 0L;
        }
        resourcePool.getClass();
        // The key covers the model, signature, size, transformations, both classes and options.
        // The request, disk strategy and flags are not part of it, so loads that differ only in
        // those share cache entries and, within one job map, jobs.
        final EngineKey key = new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
        ReferenceCountedResource fromCache;
        // The cache check and the job start run under one engine lock, so two concurrent loads of
        // one key cannot both create jobs.
        synchronized (this) {
            fromCache = this.loadFromCache(key, isMemoryCacheable, elapsedRealtimeNanos);
            if (fromCache == null) {
                return this.startJob(appContext, model, signature, width, height, resourceClass, transcodeClass, request, diskCacheStrategy, transformations, isTransformationRequired, isScaleOnlyOrNoTransform, options, isMemoryCacheable, useUnlimitedSourcePool, onlyRetrieveFromCache, callback, executor, key, elapsedRealtimeNanos);
            }
        }
        // A cache hit is delivered outside the lock with the constant 5, and load returns null.
        // Callers therefore get a CanvasState only when a job was started or joined.
        callback.onResourceReady(fromCache, 5);
        return null;
    }

    public final ReferenceCountedResource loadFromCache(final EngineKey key, final boolean isMemoryCacheable, final long startTime) {
        // Non-cacheable loads skip both the active set and the memory cache.
        if (!isMemoryCacheable) {
            return null;
        }
        ReferenceCountedResource active;
        final SocketConnection activeRef = activeResources;
        synchronized (activeRef) {
            final OwnerDescriptorRef ref = (OwnerDescriptorRef) ((HashMap) activeRef.refs).get(key);
            if (ref == null) {
                active = null;
            }
            else {
                active = (ReferenceCountedResource) ref.get();
                // The reference no longer yields a resource, so the stale entry is cleaned up and
                // the lookup counts as a miss.
                if (active == null) {
                    activeRef.cleanupRef(ref);
                }
            }
        }
        if (active != null) {
            active.acquire();
        }
        if (active != null) {
            if (ResourceEngine.DEBUG_TRACKING) {
                final int initMarker = Constants5.ZERO;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                logBitmapMemory(active);
            }
            return active;
        }
        final TimedLruCache cache = memoryCache;
        Object cached;
        synchronized (cache) {
            // The entry is removed rather than read, so a memory-cache hit leaves the LRU map and
            // its weight is subtracted; for example, weight 1000 with an entry of 200 drops to
            // 800.
            final ObjectIntPair entry = (ObjectIntPair) ((LinkedHashMap) cache.map).remove(key);
            if (entry == null) {
                cached = null;
            }
            else {
                cache.currentWeight -= (long) entry.intValue;
                cached = entry.objectValue;
            }
        }
        final DecodeResult decoded = (DecodeResult) cached;
        ReferenceCountedResource cachedResource;
        if (decoded == null) {
            cachedResource = null;
        }
        else if (decoded instanceof ReferenceCountedResource) {
            cachedResource = (ReferenceCountedResource) decoded;
        }
        else {
            // A cached value that is not reference-counted is wrapped, together with the key and
            // this engine, before it is acquired and activated.
            cachedResource = new ReferenceCountedResource(decoded, true, true, key, this);
        }
        if (cachedResource != null) {
            cachedResource.acquire();
            activeResources.activate(key, cachedResource);
        }
        if (cachedResource != null) {
            if (ResourceEngine.DEBUG_TRACKING) {
                final int initMarker = Constants5.ZERO;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                logBitmapMemory(cachedResource);
            }
            return cachedResource;
        }
        return null;
    }

    public final CanvasState startJob(final AppContext2 appContext, final Object model, final CacheKey signature, final int width, final int height, final Class resourceClass, final Class transcodeClass, final DataRequest request, final DiskCacheStrategy diskCacheStrategy, final TransformationSet transformations, final boolean isTransformationRequired, final boolean isScaleOnlyOrNoTransform, final OptionsMap options, final boolean isMemoryCacheable, final boolean useUnlimitedSourcePool, final boolean onlyRetrieveFromCache, final ExecutorOwner callback, final Executor executor, final EngineKey key, final long startTime) {
        final EncoderRegistry registry = jobs;
        // Uses the same map choice as onEngineJobComplete, so a job is looked up and removed in
        // the map it was put in.
        final HashMap map = onlyRetrieveFromCache ? registry.secondary : registry.primary;
        final EngineJob current = (EngineJob) map.get(key);
        // An in-flight job for this key only gains the callback; no new job or decode work is
        // created.
        if (current != null) {
            current.addCallback(callback, executor);
            if (ResourceEngine.DEBUG_TRACKING) {
                final int initMarker = Constants5.ZERO;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return new CanvasState(this, callback, current);
        }
        final EngineJob engineJob = (EngineJob) ((ByteBufferSource) engineJobFactory.nativeReportsDir).acquire();
        synchronized (engineJob) {
            engineJob.key = key;
            engineJob.isMemoryCacheable = isMemoryCacheable;
            engineJob.useUnlimitedSourcePool = useUnlimitedSourcePool;
            // Set under the job's lock before the job is published in the map by the put below.
            engineJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
        }
        final Logger2 jobPool = decodeJobPool;
        final DecodeJob decodeJob = (DecodeJob) ((ByteBufferSource) jobPool.pool).acquire();
        // Post-increment, so the first decode job gets order 0, the next gets 1, and so on.
        final int order = jobPool.creationCount++;
        final LoadRequest loadRequest = decodeJob.decodeRegistry;
        final DiskCacheHolder diskCacheProvider = decodeJob.diskCacheProvider;
        loadRequest.glideRegistry = appContext;
        loadRequest.model = model;
        loadRequest.key = signature;
        loadRequest.width = width;
        loadRequest.height = height;
        loadRequest.diskCacheStrategy = diskCacheStrategy;
        loadRequest.resourceClass = resourceClass;
        loadRequest.engine = diskCacheProvider;
        loadRequest.transcodeClass = transcodeClass;
        loadRequest.priority2 = request;
        loadRequest.rewinder = options;
        loadRequest.transformations = transformations;
        loadRequest.allowMissingTransform = isTransformationRequired;
        loadRequest.memoryCacheable = isScaleOnlyOrNoTransform;
        decodeJob.glide = appContext;
        decodeJob.sourceKey = signature;
        decodeJob.resource = request;
        decodeJob.callback = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.decodeHelper = diskCacheStrategy;
        decodeJob.isFromCache = onlyRetrieveFromCache;
        decodeJob.options = options;
        decodeJob.engineJob = engineJob;
        decodeJob.order = order;
        decodeJob.runReason = 1;
        decodeJob.model = model;
        decodeJob.requestContext = appContext.logger;
        decodeJob.threadPrioritySupplier = (Supplier) options.getValue(DecodeJob.threadPriorityOverrideOption);
        final EncoderRegistry targetRegistry = jobs;
        HashMap targetJobs;
        if (engineJob.onlyRetrieveFromCache) {
            targetJobs = targetRegistry.secondary;
        }
        else {
            targetJobs = targetRegistry.primary;
        }
        // Registered before dispatch, so loads of the same key from now on join this job instead
        // of starting another.
        targetJobs.put(key, engineJob);
        engineJob.addCallback(callback, executor);
        synchronized (engineJob) {
            engineJob.decodeJob = decodeJob;
            // The next stage after stage 1 picks the executor. Stages 2 and 3 go to
            // diskCacheExecutor; any other stage goes to the source executor, or to the unlimited
            // one when useUnlimitedSourcePool is set. For example, stage 3 runs on
            // diskCacheExecutor.
            final int nextStage = decodeJob.getNextStage(1);
            Executor stageExecutor;
            if (nextStage != 2) {
                if (nextStage != 3) {
                    if (engineJob.useUnlimitedSourcePool) {
                        stageExecutor = engineJob.unlimitedSourceExecutor;
                    }
                    else {
                        stageExecutor = engineJob.sourceExecutor;
                    }
                }
                else {
                    stageExecutor = engineJob.diskCacheExecutor;
                }
            }
            else {
                stageExecutor = engineJob.diskCacheExecutor;
            }
            stageExecutor.execute(decodeJob);
        }
        if (ResourceEngine.DEBUG_TRACKING) {
            final int initMarker = Constants5.ZERO;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }
        // Both branches return a CanvasState that ties together the engine, this callback and the
        // job.
        return new CanvasState(this, callback, engineJob);
    }
}
