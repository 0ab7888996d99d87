package unnamed;

/** A state holder whose value readers observe; getValue returns the current value. */
public interface ObservableValue extends ReadableState {
    Object getValue();
}
