package unnamed;

/**
 * A node that takes indirect touch input and is told when that input stream is cancelled.
 */
public interface CancelableInput extends ClosableResource {
    void onCancelIndirectInput();
}
