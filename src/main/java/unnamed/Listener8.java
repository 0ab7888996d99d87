package unnamed;

import java.util.LinkedHashSet;

/**
 * A small mutable holder that several callers share, each using its own field: a single value
 * (PersistentVector's carry slot, ModeProvider's state), the head of NativePointerCleaner's list
 * of live references, the native temporaries one realm import allocates (RealmEmbeddedObjectList,
 * freed after the import), the listener of the transport a keepalive pinger watches
 * (SourceWrapper, KeepAliveTask), the channel whose delayed transport it listens to (ChannelTask),
 * and WorkManager's job-id source (TaskCallable kind 6: its database).
 */
public final class Listener8 {
    public final byte kind;
    public Object value;
    public Object head;
    public Object listener;
    public final LinkedHashSet values;
    /** The InternalChannel whose delayed transport (OwnerState.start) reports here. */
    public Object channel;
    /** As the listener of a shape outline being built (CompositionImpl.buildPaths): the ButtonShapeDrawable given its shadow steps. */
    public Object drawable;
    /** As the job-id source: the WorkDatabase whose preferences keep the next job id. */
    public Object database;
    /** As a lazy list's prefetch window (PrefetchWindow.scheduler): the ViewportMeasure whose size it prefetches by. */
    public Object viewport;

    /** An empty holder; NativePointerCleaner links its references at head. */
    public Listener8() {
        this.kind = 0;
        this.values = null;
    }

    /** A holder of one value, e.g. the element a tree insertion pushes out. */
    public Listener8(Object value) {
        this.kind = 1;
        this.value = value;
        this.values = null;
    }

    /** Kind 5: collects the native temporaries of one import in insertion order. */
    public Listener8(byte kind) {
        this.kind = kind;
        this.values = new LinkedHashSet();
    }

    /**
     * As the zipper of a zip over single sources (MergingSource, ParallelJoinCounter; built with the
     * one-value constructor): the function held in value combines the sources' values.
     */
    public Object apply(Object[] values) {
        return ((kotlin.jvm.functions.Function1) this.value).invoke(values);
    }

    /** The delayed transport came into use (true) or went out of use (false): the channel's aggregator counts it. */
    public void onStateChanged(boolean inUse) {
        InternalChannel channel = (InternalChannel) this.channel;
        channel.inUseAggregator.updateInUse(channel.delayedTransport, inUse);
    }
}
