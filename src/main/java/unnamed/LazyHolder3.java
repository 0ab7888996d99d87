package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Watches which snapshot states a block reads and, when one of them changes, tells the scope's
 * callback through the executor given at construction. Each callback has its own ObjectGraph of
 * scope reads in value. initialize registers the apply observer (LambdaDispatcher kind 15), which
 * queues the changed sets in pending; hasPending records them in the graphs and DispatchTask3
 * kind 9 tells the invalidated scopes. The class also keeps the app's shared preferences for the
 * map screens (create, sharedPreferences).
 */
public final class LazyHolder3 {
    /** The app's default preferences, created once by the first map screen that needs them. */
    public static SharedPreferences sharedPreferences;

    /** Runs the notification task where the owner wants scopes told. */
    public final Function1 scheduler;

    /** Changed state sets not yet recorded: null, one set or a list of sets. */
    public final AtomicReference pending = new AtomicReference();

    /** Guards value and the graphs in it. */
    public final Object lock = new Object();

    /** The ObjectGraph of each onChanged callback. */
    public final ObjectArrayList value = new ObjectArrayList(new ObjectGraph[16]);

    /** The graph a block's reads are recorded in (SwitchLambda2 kind 13), else null. */
    public ObjectGraph dispatching;

    /** True while invalidated scopes are being told. */
    public boolean initialized;

    /** The apply observer's registration while listening. */
    public ApplyObserverHandle subscription;

    public final Function1 readObserver = new SwitchLambda2(this, (byte) 13);

    public LazyHolder3(Function1 onChangedExecutor) {
        this.scheduler = onChangedExecutor;
    }

    /** The app's default shared preferences (the same file PreferencesFactory opens). */
    public static SharedPreferences create(Context context) {
        return PreferencesFactory.create(context);
    }

    /** Starts listening for applied snapshot changes. */
    public final void initialize() {
        Function2 observer = new LambdaDispatcher(this, (byte) 15);
        Records.advanceGlobal();
        synchronized (Records.lock) {
            List<Function2> observers = new ArrayList<>(Records.applyObservers);
            observers.add(observer);
            Records.applyObservers = observers;
        }
        this.subscription = new ApplyObserverHandle(observer);
    }

    /** Stops listening for applied snapshot changes. */
    public final void stop() {
        ApplyObserverHandle handle = this.subscription;
        if (handle != null) {
            handle.dispose();
        }
    }

    /** Runs block, recording its reads for scope in place of the earlier ones; onChanged(scope) runs through the executor after a read state changes. */
    public final void getOrInit(Object scope, Function1 onChanged, Function0 block) {
        ObjectGraph graph = null;
        synchronized (this.lock) {
            for (int i = 0; i < this.value.size; i++) {
                ObjectGraph candidate = (ObjectGraph) this.value.elements[i];
                if (candidate.callback == onChanged) {
                    graph = candidate;
                    break;
                }
            }
            if (graph == null) {
                graph = new ObjectGraph(onChanged);
                this.value.add(graph);
            }
        }
        ObjectGraph outer = this.dispatching;
        this.dispatching = graph;
        try {
            Object outerScope = graph.attachment;
            Factory2 outerReads = graph.pending;
            int outerToken = graph.currentIndex;
            graph.attachment = scope;
            graph.pending = (Factory2) graph.edges.get(scope);
            if (graph.currentIndex == -1) {
                graph.currentIndex = Long.hashCode(Clock.current().getSnapshotId());
            }
            ObjectArrayList derivedObservers = StateHolder.getDefaultState();
            derivedObservers.add(graph.flusher);
            try {
                ByteUtils.withObserver(this.readObserver, block);
            } finally {
                derivedObservers.removeAt(derivedObservers.size - 1);
            }
            // reads recorded under an older token were not made this time
            Factory2 reads = graph.pending;
            if (reads != null) {
                int token = graph.currentIndex;
                for (int i = 0; i < reads.capacity; i++) {
                    if (ObjectSet.byteAt(reads.metadata, i) < 0x80 && reads.values[i] != token) {
                        Object state = reads.keys[i];
                        ObjectSet.setByte(reads.metadata, i, ObjectSet.DELETED);
                        reads.keys[i] = null;
                        reads.size--;
                        reads.deleted++;
                        graph.removeEdge(scope, state);
                    }
                }
            }
            graph.attachment = outerScope;
            graph.pending = outerReads;
            graph.currentIndex = outerToken;
        } finally {
            this.dispatching = outer;
        }
    }

    /** The same as getOrInit, under the name the menu builders use. */
    public final void run(Object scope, Function1 onChanged, Function0 block) {
        getOrInit(scope, onChanged, block);
    }

    /** Records the queued changes in every graph; true when some scope became invalid. */
    public final boolean hasPending() {
        boolean invalidated = false;
        Set changes;
        while ((changes = takeChanges()) != null) {
            synchronized (this.lock) {
                for (int i = 0; i < this.value.size; i++) {
                    invalidated = ((ObjectGraph) this.value.elements[i]).invalidate(changes) || invalidated;
                }
            }
        }
        return invalidated;
    }

    private Set takeChanges() {
        while (true) {
            Object queued = this.pending.get();
            if (queued == null) {
                return null;
            }
            Set first;
            Object rest = null;
            if (queued instanceof Set) {
                first = (Set) queued;
            } else {
                List sets = (List) queued;
                first = (Set) sets.get(0);
                if (sets.size() == 2) {
                    rest = sets.get(1);
                } else if (sets.size() > 2) {
                    rest = sets.subList(1, sets.size());
                }
            }
            if (this.pending.compareAndSet(queued, rest)) {
                return first;
            }
        }
    }

    /** Forgets every recorded scope and read. */
    public final void reset() {
        synchronized (this.lock) {
            for (int i = 0; i < this.value.size; i++) {
                ObjectGraph graph = (ObjectGraph) this.value.elements[i];
                graph.incoming.clear();
                graph.edges.clear();
                graph.outgoing.clear();
                graph.snapshots.clear();
            }
        }
    }

    /** Forgets every recorded scope and read once the menu session ends. */
    public final void release() {
        reset();
    }
}
