package unnamed;

/**
 * The composer state that a nested composition swaps out and restores (SwitchTask stage 3): the
 * change-list writer, the slot reader it reads from (onEnd), node-count overrides (offsets) and
 * pending provider updates (usings).
 */
public abstract class CompositionDriver {
    public final DeferredWriter writer;
    public Protected onEnd;
    public int[] offsets;
    public GroupedHashMap usings;

    public CompositionDriver(SchedulerAdapter changes, Protected reader) {
        this.onEnd = reader;
        this.writer = new DeferredWriter(this, changes);
    }

    /** Composes the nested content into the writer's current change list; from and to are the compositions it moves between. */
    public abstract void composeWith(Object from, Object to);
}
