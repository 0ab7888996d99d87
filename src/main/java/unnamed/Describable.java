package unnamed;

/**
 * A value whose toString describes it; Strings.appendObject puts that text between two strings.
 */
public interface Describable {
}
