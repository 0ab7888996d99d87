package unnamed;

/**
 * How a declaration renderer writes the name of a class it refers to: short, fully qualified, or
 * qualified as far as the source would need.
 */
public interface ClassifierNamePolicy {
}
