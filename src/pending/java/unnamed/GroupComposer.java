package unnamed;

/**
 * A composer as its child contexts (ObserverRegistration) see it: the composition it builds, the
 * context it was made under, and how many child compositions are composing below it.
 */
public final class GroupComposer {
    public final AbstractScheduledTask parent;
    public final Source composition;
    public int childrenComposing;

    public GroupComposer(AbstractScheduledTask parent, Source composition) {
        this.parent = parent;
        this.composition = composition;
    }
}
