/*
 * Pairs an increment with its matching decrement on one counter of target; kind, fixed at
 * construction, picks the cast and the field that both methods use.
 */
package unnamed;

/**
 * Kind 0 adjusts GroupComposer.childrenComposing; every other kind adjusts ObjectGraph.pauseDepth. Each increment
 * needs a matching decrement.
 */
public final class CounterRef {

    public final byte kind;

    public final Object target;

    public CounterRef(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((GroupComposer) this.target).childrenComposing--;
                return;
            // Any kind but 0 casts target to ObjectGraph, so a mismatched target throws
            // ClassCastException, and nothing stops a count from going below zero.
            default:
                ((ObjectGraph) this.target).pauseDepth--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((GroupComposer) this.target).childrenComposing++;
                return;
            default:
                ((ObjectGraph) this.target).pauseDepth++;
                return;
        }
    }
}
