package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagHolder implements ScheduleSink {
    /**
     * Starts as false; isChecked unboxes the state value as a Boolean.
     */
    public final ParcelableMutableState state = BoundsSupplier.mutableStateOf(Boolean.FALSE);
    /**
     * Set when a snapshot write has been reported to the apply loop and not yet handled: the write
     * observer reports only when it flips this from false, the loop clears it before applying.
     */
    public static final java.util.concurrent.atomic.AtomicBoolean fired = new java.util.concurrent.atomic.AtomicBoolean(false);
    public Function0 callback;
    /** A plain boolean flag for the callers that use this holder as a shared boolean. */
    public boolean value;

    public final boolean isChecked() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
