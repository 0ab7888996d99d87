package unnamed;

public final class ComponentProvider2 implements StateSource {
    public final byte kind;
    public final BackingStore source;

    public ComponentProvider2(BackingStore source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        byte kind = this.kind;
        BackingStore source = this.source;
        // Kind 0 returns the clock. Kind 1 returns the secondary holder after an
        // initialization check. Any other kind wraps the clock in a new FlexibleHolder on each
        // call.
        switch (kind) {
            case 0:
                ClockSource clock = (ClockSource) source.clock;
                return clock;
            case 1:
                SharedHolder sharedHolder = (SharedHolder) source.secondary;
                EmptyObjectArray.requireNonNull(sharedHolder);
                return sharedHolder;
            default:
                ClockSource defaultClock = (ClockSource) source.clock;
                return new FlexibleHolder(defaultClock);
        }
    }
}
