package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagHolder implements ScheduleSink {
    /**
     * Starts as false; isChecked unboxes the state value as a Boolean.
     */
    public final ParcelableMutableState state = BoundsSupplier.mutableStateOf(Boolean.FALSE);
    public Function0 callback;

    public final boolean isChecked() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
