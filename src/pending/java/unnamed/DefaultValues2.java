package unnamed;

/**
 * Shared default ContentRenderer, exposed as a constant to implementers.
 */
public interface DefaultValues2 {
    ContentRenderer defaultMode = ContentRenderer.DEFAULT;
}
