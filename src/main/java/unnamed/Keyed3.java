package unnamed;

/**
 * A scheduler of work to run when the current frame ends, as a view hands it to the composition
 * (FrameEndCallbackRef: a reference to the recomposer's scheduleFrameEndCallback).
 */
public interface Keyed3 {
}
