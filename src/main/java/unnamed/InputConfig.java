package unnamed;

/**
 * The settings a pointer-input loop (MarkerSyncCoroutine case 0) was started with; the loop
 * carries them with its handler.
 */
public interface InputConfig {
}
