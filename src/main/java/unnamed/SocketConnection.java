package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ralbemex.ralbemex.store.MapInfo;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * One class for many small holders and helpers (R8-merged); the constructor picks the role:
 * - (byte 0): the active-resources table of the image engine (refs, cleanupQueue, listener);
 * - (byte, boolean): plain holders filled by their builders (dropped-event counts, activation state;
 *   byte 25, a channel's uncommitted retriable streams: lock, status, listeners, holder, dispatch);
 * - (FloatConverter): a per-dimension animation spec built from a float spec (createResult,
 *   publicResult, computeLong, returnValue; findOrCreate and findOrCreateAsync for tweens);
 * - (ConnectionFailedAdapter, byte 24): the per-dimension fling decay (computeStartOutput, computeVectorAt);
 * - (StrokeConfig): the back-navigation dispatcher that inputs attach to (state, config);
 * - (MultiTypeHolder, KeysetRegistry2): the time limiter of started work (trackStart, trackStop);
 * - (byte 8, boolean): a channel's auto-configured load balancer (helper, balancer, provider,
 *   providerLookup), filled by its factory;
 * - two, three or five objects: contexts and views whose parts their users read by field.
 * Fields that a role does not use stay null.
 */
public final class SocketConnection implements ThreeArgFactory {
    /** How long started work may run before the time limiter stops it: 90 minutes. */
    public static final long WORK_TIME_LIMIT_MS = 90L * 60L * 1000L;

    public final byte mode;

    // Views of the search panel.
    public Object listView;
    public Object recyclerView;
    public Object toggle;

    // Map loading inputs.
    public Object mapStore;
    public Object appState;
    public Object accessHolder;
    public Object firstValue;

    // Filled by builders of the holder roles.
    public Object metadata;
    public Object events;
    public Object error;
    public Object schema;
    public Object list;
    public Object sessionId;
    public Object stateHolder;
    public Object timeRange;
    public Object pendingSet;
    public Object activateTask;
    public Object dependency;
    public Object executor;

    // Active resources.
    public Object refs;
    public Object cleanupQueue;
    public Object listener;

    // Animation and decay.
    public Object spec;
    public Object holder;
    public Object cachedTrack;
    public Object cachedVelocity;
    public AbstractTrack valueVector;
    public AbstractTrack velocityVector;
    public AbstractTrack endVelocityVector;
    public AbstractTrack targetVector;

    // Dispatcher, socket and stream state.
    public Object state;
    public Object config;
    /** The back-navigation callbacks attached to the dispatcher. */
    public Object children;
    public Object socket;
    public Object lock;
    public Object status;
    public Object listeners;

    // Resolution contexts.
    public Object components;
    public Object typeParameterResolver;
    public Object typeResolver;
    public Object lazyValue;
    public Object lazyInfo;
    public Object connection;
    public Object continuation;
    public Object parent;
    public Object mapLazy;
    public Object descriptorHolder;
    public ClassDescriptorHolder contextHolder;
    public Object nestedNode;
    public Object reader;

    // Document views.
    public Object source;
    public Object mutations;
    public Object overlays;
    public Object index;
    public Object store;
    public Object cache;
    public Object serializer;
    public Object activeStates;

    // Auto-configured load balancer of a channel (mode 8, filled by its factory): the channel's
    // balancer helper, the balancer of the current policy, that policy's provider, and the factory
    // (registry and default policy name).
    public Object helper;
    public Object balancer;
    public Object provider;
    public Object providerLookup;

    // Classes of a module that its metadata names but the reflection model can't find
    // (ResolvedClassMapper): the module, the storage manager, the memoized package fragments
    // (classResolver) and the memoized classes.
    public Object dataRepository;
    public Object descriptorSource;
    public Object classResolver;
    public Object classes;

    // Time limiter.
    public Object scheduler;
    public Object launcher;
    public final HashMap tracked = new HashMap();
    public Handler handler;

    public SocketConnection(byte mode) {
        this.mode = mode;
        if (mode == 0) {
            this.refs = new HashMap();
            ReferenceQueue queue = new ReferenceQueue();
            this.cleanupQueue = queue;
            // A background thread drains the queue of collected references for as long as the
            // process runs.
            Executor cleaner = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(() -> {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    runnable.run();
                }, "glide-active-resources");
                thread.setDaemon(true);
                return thread;
            });
            cleaner.execute(new TaskRunnable(this, (byte) 1));
        }
    }

    public SocketConnection(byte mode, boolean unused) {
        this.mode = mode;
    }

    public SocketConnection(Object holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public SocketConnection(FloatConverter spec) {
        this.mode = 1;
        this.spec = spec;
    }

    public SocketConnection(StrokeConfig config) {
        this.mode = 3;
        this.config = config;
        this.state = new ChoiceDispatcher();
        this.children = new java.util.LinkedHashSet();
    }

    public SocketConnection(MultiTypeHolder scheduler, KeysetRegistry2 launcher) {
        this.mode = 4;
        this.scheduler = scheduler;
        this.launcher = launcher;
    }

    public SocketConnection(Object first, Object second) {
        this.mode = 5;
        this.components = first;
        this.holder = first;
        this.parent = second;
        this.index = second;
    }

    public SocketConnection(Object components, Object typeParameterResolver, Object lazyValue) {
        this.mode = 6;
        this.components = components;
        this.connection = components;
        // The resolver components again, as a child context's type-parameter resolver reads them.
        this.contextHolder = (ClassDescriptorHolder) components;
        this.typeParameterResolver = typeParameterResolver;
        this.continuation = typeParameterResolver;
        this.lazyValue = lazyValue;
        this.lazyInfo = lazyValue;
    }

    /**
     * The map screen's map repository (MapViewModel.repository): what the fast-maps query for the
     * visible bounds (MapLoadingCoroutine kind 3) reads: the online catalog store, the app state
     * with the local maps, the map access state and the remote config.
     */
    public SocketConnection(OnlineMapStore mapStore, MapDataStore configSource, MutableValueHolder accessHolder) {
        this.mode = 7;
        this.mapStore = mapStore;
        this.appState = AppConstants.instance;
        this.accessHolder = accessHolder;
        this.firstValue = configSource;
    }

    public SocketConnection(Object source, Object mutations, Object overlays, Object index, byte mode) {
        this.mode = mode;
        this.source = source;
        this.mutations = mutations;
        this.overlays = overlays;
        this.index = index;
    }

    // ---- per-dimension animation spec ----

    /** The float spec of one dimension: the one spec given (mode 1), else the holder's for it (mode 23). */
    private FloatConverter floatSpec(int dimension) {
        return this.spec != null ? (FloatConverter) this.spec : ((CurveProvider) this.holder).get(dimension);
    }

    /** The value at playTime, one float spec per dimension. */
    @Override
    public AbstractTrack createResult(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        AbstractTrack out = this.valueVector;
        if (out == null) {
            out = initial.createDefault();
            this.valueVector = out;
        }
        int count = out.getDefaultCount();
        for (int i = 0; i < count; i++) {
            out.setValueAt(i, floatSpec(i).evaluate(playTime, initial.getValueAt(i), target.getValueAt(i), velocity.getValueAt(i)));
        }
        return out;
    }

    /** The velocity at playTime, one float spec per dimension. */
    @Override
    public AbstractTrack publicResult(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        AbstractTrack out = this.velocityVector;
        if (out == null) {
            out = velocity.createDefault();
            this.velocityVector = out;
        }
        int count = out.getDefaultCount();
        for (int i = 0; i < count; i++) {
            out.setValueAt(i, floatSpec(i).inverseFloat(playTime, initial.getValueAt(i), target.getValueAt(i), velocity.getValueAt(i)));
        }
        return out;
    }

    /** The velocity at the end of the animation, one float spec per dimension. */
    @Override
    public AbstractTrack returnValue(AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        AbstractTrack out = this.endVelocityVector;
        if (out == null) {
            out = velocity.createDefault();
            this.endVelocityVector = out;
        }
        int count = out.getDefaultCount();
        for (int i = 0; i < count; i++) {
            out.setValueAt(i, floatSpec(i).mapFloat(initial.getValueAt(i), target.getValueAt(i), velocity.getValueAt(i)));
        }
        return out;
    }

    /** The duration in nanoseconds: the longest of the dimensions. */
    @Override
    public long computeLong(AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        long longest = 0L;
        int count = initial.getDefaultCount();
        for (int i = 0; i < count; i++) {
            longest = Math.max(longest, floatSpec(i).encode(initial.getValueAt(i), target.getValueAt(i), velocity.getValueAt(i)));
        }
        return longest;
    }

    /** A float-based spec always ends. */
    @Override
    public boolean isEmpty() {
        return false;
    }

    public AbstractTrack findOrCreate(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        return createResult(playTime, initial, target, velocity);
    }

    public AbstractTrack findOrCreateAsync(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
        return publicResult(playTime, initial, target, velocity);
    }

    // ---- fling decay ----

    private ExponentialDecayModel decayModel() {
        return (ExponentialDecayModel) ((ConnectionFailedAdapter) this.holder).value;
    }

    /** Where each dimension comes to rest: start plus the fling distance in the velocity's direction. */
    public AbstractTrack computeStartOutput(AbstractTrack start, AbstractTrack velocity) {
        AbstractTrack out = this.targetVector;
        if (out == null) {
            out = start.createDefault();
            this.targetVector = out;
        }
        int count = out.getDefaultCount();
        for (int i = 0; i < count; i++) {
            float v = velocity.getValueAt(i);
            FlingResult fling = decayModel().sampleAt(v);
            out.setValueAt(i, start.getValueAt(i) + Math.signum(v) * fling.distance);
        }
        return out;
    }

    /** Each dimension's velocity (per second) at playTimeNanos into its fling; 0 once it has stopped. */
    public AbstractTrack computeVectorAt(long playTimeNanos, AbstractTrack start, AbstractTrack velocity) {
        AbstractTrack out = this.velocityVector;
        if (out == null) {
            out = start.createDefault();
            this.velocityVector = out;
        }
        long elapsedMillis = playTimeNanos / 1000000L;
        int count = out.getDefaultCount();
        for (int i = 0; i < count; i++) {
            float v = velocity.getValueAt(i);
            FlingResult fling = decayModel().sampleAt(v);
            long duration = fling.durationMillis;
            float result = 0.0f;
            if (duration > 0L) {
                float fraction = (float) elapsedMillis / duration;
                result = EasingTable.easeAt(fraction).slope * Math.signum(v) * fling.distance / duration * 1000.0f;
            }
            out.setValueAt(i, result);
        }
        return out;
    }

    // ---- back-navigation dispatcher ----

    /** Adds the input to this dispatcher at the default priority. */
    public void attach(DispatchableRequest input) {
        ((ChoiceDispatcher) this.state).addInput(this, input, 1);
    }

    /** Starts a back gesture from input: the first dirty node takes it, with count -1 while it runs. */
    public void enqueue(DispatchableRequest input, BackEventCompat event) {
        ChoiceDispatcher dispatcher = (ChoiceDispatcher) this.state;
        GraphNode node = dispatcher.findActive(-1);
        dispatcher.pending = node;
        dispatcher.current = input;
        dispatcher.count = -1;
        input.queued = true;
        if (node != null) {
            node.onAttached(event);
        }
    }

    // ---- time limiter ----

    private synchronized Handler handler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    /** Starts the time limit of the work; when it runs out the work is stopped. */
    /**
     * Uncommitted retriable streams (byte 25): records the channel's shutdown status once; when no
     * uncommitted stream is left, holder (the shutdown of the channel's delayed transport, a
     * Consumer) is handed the status at once, else the last stream to commit does that.
     */
    public void dispatch(Status2 reason) {
        boolean shutdownTransport;
        synchronized (this.lock) {
            if (this.status != null) {
                return;
            }
            this.status = reason;
            shutdownTransport = ((java.util.HashSet) this.listeners).isEmpty();
        }
        if (shutdownTransport) {
            ((java.util.function.Consumer) this.holder).accept(reason);
        }
    }

    public void trackStart(WorkToken token) {
        KeysetRegistry2 work = (KeysetRegistry2) this.launcher;
        Runnable stop = () -> work.stopWork(token, -512);
        synchronized (this.tracked) {
            this.tracked.put(token, stop);
        }
        handler().postDelayed(stop, WORK_TIME_LIMIT_MS);
    }

    /** Drops the time limit of work that ended or was stopped. */
    public void trackStop(WorkToken token) {
        Runnable stop;
        synchronized (this.tracked) {
            stop = (Runnable) this.tracked.remove(token);
        }
        if (stop != null) {
            handler().removeCallbacks(stop);
        }
    }

    // ---- active resources ----

    /** Records the resource as in use under key; a previous entry for key is let go. */
    public synchronized void activate(CacheKey key, ReferenceCountedResource resource) {
        OwnerDescriptorRef ref = new OwnerDescriptorRef(key, resource, (ReferenceQueue) this.cleanupQueue);
        OwnerDescriptorRef previous = (OwnerDescriptorRef) ((HashMap) this.refs).put(key, ref);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    /** Forgets a reference whose resource was collected or released; a cacheable resource goes back to the engine's memory cache. */
    public void cleanupRef(OwnerDescriptorRef ref) {
        Object resource;
        synchronized (this) {
            ((HashMap) this.refs).remove(ref.key);
            resource = ref.resource;
            if (resource == null) {
                return;
            }
        }
        ((ResourceEngine) this.listener).removeActive(ref.key, (ReferenceCountedResource) resource);
    }

    /** Called by the cleanup thread for each reference taken from the queue. */
    public void onCleanup(Object ref) {
        cleanupRef((OwnerDescriptorRef) ref);
    }

    /** The stand-in descriptor of a class that can't be found, with that many type parameters. */
    public TypedMarker resolveClass(ClassRef classId, List typeParameters) {
        return (TypedMarker) ((Function1) this.classes).invoke(new ClassRequest(classId, typeParameters));
    }

    /** The map info of the map currently selected in the app state, or null when none is. */
    public MapInfo currentMapInfo() {
        return AppConstants.INSTANCE.mapInfo;
    }

    // ---- Firestore remote document cache (holder, serializer, cache) and local documents view (kind 12)

    public HashMap getAll(Iterable keys) {
        return LocalDocumentsSteps.getAll(this, keys);
    }

    public void add(Document document, SnapshotVersion readTime) {
        LocalDocumentsSteps.add(this, document, readTime);
    }

    public void removeAll(java.util.Collection keys) {
        LocalDocumentsSteps.removeAll(this, keys);
    }

    /**
     * The local views of the documents, sorted by key: each document with its stored overlay
     * applied; documents whose existence changed are recalculated from the mutation queue.
     */
    public java.util.TreeMap computeViews(java.util.Map docs, java.util.Set existenceStateChanged) {
        HashMap overlays = new HashMap();
        LocalDocumentsSteps.populateOverlays(this, overlays, docs.keySet());
        HashMap views = LocalDocumentsSteps.computeViews(this, docs, overlays, existenceStateChanged);
        java.util.TreeMap result = new java.util.TreeMap();
        for (java.util.Map.Entry entry : (Iterable<java.util.Map.Entry>) views.entrySet()) {
            result.put(entry.getKey(), ((TypedPair) entry.getValue()).first);
        }
        return result;
    }

    /** Adds to overlays (key -> overlay) the stored overlays of the keys that have none in it yet. */
    public void populateOverlays(java.util.Map overlays, java.util.Set keys) {
        LocalDocumentsSteps.populateOverlays(this, overlays, keys);
    }

    /**
     * Each document with its overlay applied, paired with the mask of the fields the overlay
     * changes; documents whose existence changed are recalculated from the mutation queue.
     */
    public HashMap getOverlays(java.util.Map docs, java.util.Map overlays, java.util.Set existenceStateChanged) {
        return LocalDocumentsSteps.computeViews(this, docs, overlays, existenceStateChanged);
    }

    /** The local views of the documents of the keys, from the remote document cache in source. */
    public java.util.TreeMap getDocuments(Iterable keys) {
        return computeViews(((SocketConnection) this.source).getAll(keys), new java.util.HashSet());
    }

    /** Reapplies the pending batches to the documents and saves the overlays they give. */
    public HashMap recalculate(java.util.Map docs) {
        return LocalDocumentsSteps.recalculate(this, docs);
    }

    /**
     * Local documents view: the documents of the query's collection changed after offset, with
     * their overlays applied, that match the query. context is the query's execution context
     * (SharedHelpers kind 13); nothing is recorded in it yet.
     */
    public AbstractEntryCollection getDocumentsMatchingQuery(QueryBase query, IndexOffset offset, Object context) {
        return LocalDocumentsSteps.getDocumentsMatchingQuery(this, query, offset);
    }
}
