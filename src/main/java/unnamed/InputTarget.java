package unnamed;

/**
 * The element a pointer-input loop (MarkerSyncCoroutine case 0) works for; the loop carries it
 * with its handler.
 */
public interface InputTarget {
}
