package unnamed;

/**
 * The receiver scope of a lambda block (a scroll block or composable content); the users call no
 * member on it.
 */
public interface ReceiverScope {
}
