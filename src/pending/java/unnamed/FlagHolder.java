package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagHolder implements ScheduleSink {
    /**
     * Starts as false; isChecked unboxes the state value as a Boolean.
     */
    public final ParcelableMutableState state = BoundsSupplier.mutableStateOf(Boolean.FALSE);
    public Function0 callback;
    /** A plain boolean flag for the callers that use this holder as a shared boolean. */
    public boolean value;

    public final boolean isChecked() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
