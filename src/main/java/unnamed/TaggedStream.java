package unnamed;

/**
 * A flow over source (a state flow) whose values pass through the StateCollector2 mode kind picks
 * before reaching the collector. Kind 9 (TaggedFunction1 kind 5): owner is the track overlay, and
 * each location-session state becomes the uuid of the track being recorded, or null when none is.
 */
public final class TaggedStream implements DataFlow {
    public final Object source;
    public final Object owner;
    public final byte kind;

    public TaggedStream(Object source, Object owner, byte kind) {
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object collect(Collector2 collector, Continuation3 continuation) {
        // StateCollector2 mode 5 maps a LocationSessionState to the recorded track's uuid.
        return ((SuspendingAction) this.source).execute(new StateCollector2(collector, this.owner, (byte) 5), continuation);
    }
}
