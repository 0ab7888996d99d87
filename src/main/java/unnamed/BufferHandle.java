package unnamed;

/**
 * A handle on a buffer, as CoreUtils.identity passes it through unchanged. Nothing in the project
 * calls a member of it.
 */
public interface BufferHandle {
}
