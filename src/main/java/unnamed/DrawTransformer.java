package unnamed;

/**
 * Marks a transform of a draw context (rotate, scale, translate and inset about its canvas), as
 * the draw scopes hand it out to their withTransform blocks.
 */
public interface DrawTransformer {
}
