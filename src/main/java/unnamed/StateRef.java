package unnamed;

/** A value held as composition state: reading it in composition makes the reader depend on it. */
public interface StateRef extends androidx.compose.runtime.State {
}
