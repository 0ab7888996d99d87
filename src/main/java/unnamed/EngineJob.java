package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One running load of the image engine (glide's EngineJob): the DecodeJob doing the work, the
 * executors it runs on, and the request callbacks told when the resource is ready or the load
 * failed. ResourceEngine starts it and keeps it in its job maps until it completes; DecodeJob sets
 * {@link #resource} or {@link #exception} and notifies the callbacks. Jobs come from a pool and
 * are reset by release.
 */
public final class EngineJob {
    public final ValueSource stateVerifier = new ValueSource();
    /** The request callbacks (ExecutorKey: the callback and the executor it is told on). */
    public final ArrayListIterable callbacks = new ArrayListIterable(new ArrayList(2));
    public final AtomicInteger pendingCallbacks = new AtomicInteger();

    public final Executor diskCacheExecutor;
    public final Executor sourceExecutor;
    public final Executor unlimitedSourceExecutor;
    public final Executor animationExecutor;
    /** Told when the job completes (onEngineJobComplete). */
    public final ResourceEngine listener;
    /** Told when the engine resource is released, so it moves to the memory cache. */
    public final ResourceEngine resourceListener;
    public final ByteBufferSource pool;

    public EngineKey key;
    public boolean isMemoryCacheable;
    public boolean useUnlimitedSourcePool;
    public boolean onlyRetrieveFromCache;

    public DecodeResult resource;
    public int dataSource;
    public boolean hasResource;
    public GlideException exception;
    public boolean hasException;
    public ReferenceCountedResource engineResource;
    public DecodeJob decodeJob;
    public volatile boolean isCancelled;

    public EngineJob(Executor diskCacheExecutor, Executor sourceExecutor, Executor unlimitedSourceExecutor, Executor animationExecutor,
            ResourceEngine listener, ResourceEngine resourceListener, ByteBufferSource pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedSourceExecutor = unlimitedSourceExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }

    /**
     * Adds a request callback, told on executor. A job that already has its resource or its
     * failure tells the new callback at once; a cancelled job takes no callbacks.
     */
    public synchronized void addCallback(ExecutorOwner callback, Executor executor) {
        this.stateVerifier.verify();
        this.callbacks.items.add(new ExecutorKey(callback, executor));
        if (this.hasResource) {
            // Acquire early so that the resource isn't recycled while the runnable is pending.
            incrementPendingCallbacks(1);
            executor.execute(new CallbackRunnable(this, callback, (byte) 10, false));
        } else if (this.hasException) {
            incrementPendingCallbacks(1);
            executor.execute(new CallbackRunnable(this, callback, (byte) 16, false));
        } else if (this.isCancelled) {
            throw new IllegalArgumentException("Cannot add callbacks to a cancelled EngineJob");
        }
    }

    private boolean isDone() {
        return this.hasException || this.hasResource || this.isCancelled;
    }

    /** Counts callbacks still to be told; the first count holds the engine resource. */
    public synchronized void incrementPendingCallbacks(int count) {
        if (!isDone()) {
            throw new IllegalArgumentException("Not yet complete!");
        }
        if (this.pendingCallbacks.getAndAdd(count) == 0 && this.engineResource != null) {
            this.engineResource.acquire();
        }
    }

    /** One callback was told; after the last the job releases itself and its hold on the resource. */
    public void decrementPendingCallbacks() {
        ReferenceCountedResource toRelease = null;
        synchronized (this) {
            this.stateVerifier.verify();
            if (!isDone()) {
                throw new IllegalArgumentException("Not yet complete!");
            }
            int decremented = this.pendingCallbacks.decrementAndGet();
            if (decremented < 0) {
                throw new IllegalArgumentException("Can't decrement below 0");
            }
            if (decremented == 0) {
                toRelease = this.engineResource;
                release();
            }
        }
        if (toRelease != null) {
            toRelease.release();
        }
    }

    /** Resets the job and hands it back to the pool. */
    public synchronized void release() {
        if (this.key == null) {
            throw new IllegalArgumentException();
        }
        this.callbacks.items.clear();
        this.key = null;
        this.engineResource = null;
        this.resource = null;
        this.hasException = false;
        this.isCancelled = false;
        this.hasResource = false;
        if (this.decodeJob != null) {
            this.decodeJob.release();
        }
        this.decodeJob = null;
        this.exception = null;
        this.dataSource = 0;
        this.pool.release(this);
    }
}
