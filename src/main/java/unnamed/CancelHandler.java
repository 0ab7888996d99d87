package unnamed;

/**
 * Told when the coroutine it waits on is cancelled (a select, a registered clause): invoke gets
 * the cause.
 */
public interface CancelHandler {
    void invoke(Throwable cause);
}
