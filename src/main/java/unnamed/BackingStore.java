package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.ralbemex.ralbemex.R;


import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * R8 merged several classes into this one; {@link #kind} tells them apart. Written roles:
 * kind 16, the online catalog cache of CatalogRepository ({@link #scope} runs the cache jobs,
 * {@link #firstValue} is the JSON codec, {@link #stateId} the cache directory; MapLoadingCoroutine
 * kind 0 writes the "online" file there and BackgroundJobCoroutine kind 2 reads it back), and
 * {@link #KIND_BINDING}, the view binding of backgroundmaps_listitem2 made by {@link #bind}, and
 * {@link #KIND_HOLDER}, the plain holder of the no-argument constructor (ExclusiveFileMarker's
 * app-quality-session state: {@link #lastValue}, {@link #sessionId}, {@link #fileStore}), and
 * {@link #KIND_LOCATION_PIPELINE}, LocationReceiver's track location steps run by {@link #process}.
 * The plain holder also serves as the listener of a call's stream: {@link #context} is the call
 * (ExecutionContext), {@link #reader} the call's listener and {@link #status} the failure of a
 * listener callback, after which the later callbacks are skipped (StreamReadTask, DrainTask).
 * {@link #KIND_DELAYED_TASK} is a task an AsyncQueue runs after a delay ({@link #queue}, the task in
 * {@link #runnable}, the pending {@link #future}); run runs it once on the queue's thread.
 * {@link #KIND_CREATION_CONTEXT} is the transport runtime's creation context ({@link #context},
 * {@link #wallClock}, {@link #monotonicClock}).
 */
public final class BackingStore implements Runnable {
    public static final int KIND_CATALOG_CACHE = 16;
    public static final int KIND_BINDING = 17;
    public static final int KIND_HOLDER = 0;
    public static final int KIND_LOCATION_PIPELINE = 18;
    public static final int KIND_DELAYED_TASK = 19;
    public static final int KIND_CREATION_CONTEXT = 20;
    /** A disk-cache lookup's value (DiskCache.getEntry): {@link #first} the entry's files, {@link #second} its key, {@link #third} the cache. */
    public static final int KIND_DISK_VALUE = 21;
    public static final int KIND_WORKERS = 23;
    /** The draw context of a CanvasDrawScope ({@link #drawScope}): reads and sets its draw parameters. */
    public static final int KIND_DRAW_CONTEXT = 22;

    public final int kind;
    public final ContextScope scope;
    public final Object firstValue;
    public final Object stateId;
    public final View root;
    public final View card;
    public final View image;
    public Object lastValue;
    public Object sessionId;
    public Object fileStore;
    public Object context;
    public Object reader;
    public Status2 status;
    public final Object processor;
    public final Object runnable;
    public final Object onAccepted;
    public AsyncQueue queue;
    /** Set while the delayed task waits; cleared when it runs. */
    public ScheduledFuture future;
    /** The transport backends' creation context: the wall clock and the monotonic clock they are given. */
    public Object wallClock;
    public Object monotonicClock;
    /** The crash reporter's workers: the common worker and the disk-write worker. */
    public Object executor;
    public Object diskWriter;
    /** The plain holder as a Google API client's settings builder: its scopes and calling class and package. */
    public Object scopes;
    public String className;
    public String packageName;
    public Object first;
    public Object second;
    public Object third;
    /** The plain holder as a decode job's deferred encode: the cache key, the encoder and the LockedResource to write. */
    public Object key;
    public Object encoder;
    public Object toEncode;
    /** The draw context's scope, whose draw parameters it stands for. */
    public CanvasDrawScope drawScope;
    /** The graphics layer the current draw pass records into, or null when it draws directly. */
    public ClipRegion clip;
    /** The draw context's transform of its canvas. */
    public DrawTransform transform;
    /** The plain holder as remote config's real-time handler: the update listeners and the client. */
    public java.util.Set listenerSet;
    public ConfigUpdater updater;
    /** The plain holder as a dependency module: the clock it provides, the logger and the shared holder. */
    public Object clock;
    public Object logger;
    public Object secondary;

    public BackingStore() {
        this.kind = KIND_HOLDER;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
    }

    public BackingStore(Context context, int kind) {
        this.kind = kind;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
        switch (kind) {
            case KIND_CATALOG_CACHE:
                // Cache jobs run on the IO dispatcher; one failed job does not cancel the others.
                this.scope = new ContextScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                this.firstValue = new ClientConfig();
                this.stateId = context.getCacheDir();
                return;
            default:
                // Only the catalog cache is built with a context; any other kind is a plain holder.
                this.scope = null;
                this.firstValue = null;
                this.stateId = null;
                return;
        }
    }

    private BackingStore(View root, View card, View image) {
        this.kind = KIND_BINDING;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = root;
        this.card = card;
        this.image = image;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
    }

    /** Steps in order: classify a location, mark one received, handle an accepted one. */
    public BackingStore(Function1 processor, Function0 runnable, Function1 onAccepted) {
        this.kind = KIND_LOCATION_PIPELINE;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = processor;
        this.runnable = runnable;
        this.onAccepted = onAccepted;
    }

    /**
     * Marks the location received, classifies it and hands accepted ones on; held ones are only
     * logged.
     */
    public final void process(Location location) {
        switch (this.kind) {
            case KIND_LOCATION_PIPELINE:
                TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                logger.logDebug("Processing track location: %s", new Object[]{location});
                ((Function0) this.runnable).invoke();
                Object disposition = ((Function1) this.processor).invoke(location);
                if (disposition instanceof LocationAccepted) {
                    ((Function1) this.onAccepted).invoke(((LocationAccepted) disposition).location);
                } else if (disposition instanceof HeldLocation) {
                    HeldLocation held = (HeldLocation) disposition;
                    logger.logDebug("Location held: reason=%s accuracy=%s", new Object[]{held.reason, held.reportedAccuracyMeters});
                }
                return;
            default:
                throw new IllegalStateException("BackingStore kind " + this.kind + " has no process");
        }
    }

    /**
     * The creation context the transport runtime hands its backends (ServiceProvider2 kind 0): the
     * application context with the wall clock and the monotonic (uptime) clock.
     */
    public BackingStore(Context context, TaggedDispatcher wallClock, TaggedDispatcher monotonicClock) {
        this.kind = KIND_CREATION_CONTEXT;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    /**
     * The crash reporter's workers: {@link #executor} runs its common work (sessions, keys,
     * reports) and {@link #diskWriter} its event writes, each a SerialExecutor so the tasks of
     * one worker run one after another.
     */
    public BackingStore(SerialExecutor common, SerialExecutor diskWrite) {
        this.kind = KIND_WORKERS;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
        this.executor = common;
        this.diskWriter = diskWrite;
    }

    /**
     * The crash reporter's work must stay off the main thread: a call made there is logged, not
     * refused, as the reporter's own thread checks do by default.
     */
    public static void assertInitialized() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("FirebaseCrashlytics", "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }

    /** The value of a disk-cache entry: its clean files, its key and the cache it came from. */
    public BackingStore(java.io.File[] files, String key, DiskCache cache) {
        this.kind = KIND_DISK_VALUE;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
        this.first = files;
        this.second = key;
        this.third = cache;
    }

    /** A task the queue runs once, after a delay, on its own thread. */
    public BackingStore(AsyncQueue queue, Runnable task) {
        this.kind = KIND_DELAYED_TASK;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = task;
        this.onAccepted = null;
        this.queue = queue;
    }

    /**
     * Runs the delayed task on the queue's thread, once: a task whose future was already cleared
     * does nothing. It leaves the queue's scheduled tasks before it runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case KIND_DELAYED_TASK:
                this.queue.assertOnQueueThread();
                if (this.future != null) {
                    this.future = null;
                    this.queue.scheduledTasks.remove(this);
                    ((Runnable) this.runnable).run();
                }
                return;
            default:
                throw new IllegalStateException("BackingStore kind " + this.kind + " has no run");
        }
    }

    /** Whether the delayed task still waits to run. */
    public final boolean isPending() {
        return this.future != null;
    }

    /** Cancels the delayed task if it still waits; on the queue's thread only. */
    public final void cancel() {
        this.queue.assertOnQueueThread();
        if (this.future != null) {
            this.future.cancel(false);
            markDone();
        }
    }

    /** The delayed task is due: it is no longer pending and leaves the queue's scheduled tasks. */
    public final void markDone() {
        this.future = null;
        this.queue.scheduledTasks.remove(this);
    }

    /** The draw context of drawScope: every getter and setter goes to the scope's draw parameters. */
    public BackingStore(CanvasDrawScope drawScope) {
        this.kind = KIND_DRAW_CONTEXT;
        this.scope = null;
        this.firstValue = null;
        this.stateId = null;
        this.root = null;
        this.card = null;
        this.image = null;
        this.processor = null;
        this.runnable = null;
        this.onAccepted = null;
        this.drawScope = drawScope;
        this.transform = new DrawTransform(this);
    }

    public final AutoSizeCallbacks getCanvas() {
        return this.drawScope.drawParams.canvas;
    }

    public final void setCanvas(AutoSizeCallbacks canvas) {
        this.drawScope.drawParams.canvas = canvas;
    }

    public final Density getDensity() {
        return this.drawScope.drawParams.density;
    }

    public final void setDensity(Density density) {
        this.drawScope.drawParams.density = density;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.drawParams.layoutDirection;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.drawScope.drawParams.layoutDirection = layoutDirection;
    }

    /** The size of the area drawn into, packed: width's float bits high, height's low. */
    public final long getSize() {
        return this.drawScope.drawParams.size;
    }

    public final void setSize(long size) {
        this.drawScope.drawParams.size = size;
    }

    /** The real-time handler hears whether the app is in the background. */
    public final synchronized void setBackgroundState(boolean inBackground) {
        this.updater.setInBackground(inBackground);
    }

    /** Binds the card and image of a backgroundmaps_listitem2 root. */
    public static BackingStore bind(View root) {
        int id = R.id.backgroundMapCard;
        View card = root.findViewById(id);
        if (card != null) {
            id = R.id.backgroundMapImage;
            View image = root.findViewById(id);
            if (image != null) {
                return new BackingStore(root, card, image);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
