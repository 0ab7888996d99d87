package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A composition over its parent (the recomposer that schedules it) and its applier: the values its
 * scopes read (slots, value to scopes), the derived values it owns, and the scopes asked to
 * recompose (invalidations, scope to the changed value, or the scope itself when the whole scope
 * is invalid). Once released it takes no more invalidations.
 */
public class CoroutineContinuation10 {
    public final androidx.compose.runtime.CompositionContext parent;
    public final Object applier;
    public final MapIteratorContext slots = new MapIteratorContext();
    public final MapIteratorContext owned = new MapIteratorContext();
    public final SlotTable invalidations = new SlotTable();
    public final ReentrantLock lock = new CompositionLock();
    public boolean released;
    /** True while this composition is composing; invalidations then wait for the next pass. */
    public boolean composing;

    public CoroutineContinuation10(androidx.compose.runtime.CompositionContext parent, Object applier) {
        this.parent = parent;
        this.applier = applier;
    }

    /**
     * Records that the scope must recompose because value changed (null: the whole scope). A
     * released composition, or a scope whose place in the slot table is gone, ignores it.
     */
    public EmitResult handleEmit(SubscriptionState scope, Object value) {
        SourceLocation location = scope.subscription;
        if (location == null || !location.getValid()) {
            return EmitResult.IGNORED;
        }
        synchronized (this.invalidations) {
            if (this.released) {
                return EmitResult.IGNORED;
            }
            this.invalidations.set(scope, value == null ? scope : value);
        }
        return this.composing ? EmitResult.DEFERRED : EmitResult.SCHEDULED;
    }

    /** The runtime composition over parent and applier that composes the content; made on first use. */
    public androidx.compose.runtime.Composition composition;

    /** Composes content in this composition, in place of the content composed before. */
    public void schedule(androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        if (this.composition == null) {
            this.composition = androidx.compose.runtime.CompositionKt.Composition((androidx.compose.runtime.Applier) this.applier, this.parent);
        }
        this.composition.setContent((kotlin.jvm.functions.Function2) content);
    }

    /** Releases the composition: it takes no more invalidations and forgets the pending ones. */
    public void cancel() {
        this.released = true;
        if (this.composition != null) {
            this.composition.dispose();
        }
        synchronized (this.invalidations) {
            this.invalidations.clear();
        }
    }

    /**
     * The composition's lock. A released scope unlocks it (SubscriptionState.release); that only
     * has an effect for the thread holding it, other threads leave it as it is.
     */
    public static final class CompositionLock extends ReentrantLock {
        @Override
        public void unlock() {
            if (isHeldByCurrentThread()) {
                super.unlock();
            }
        }
    }
}
