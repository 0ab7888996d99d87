package unnamed;

/**
 * Marks a container of declarations: a class or a package.
 */
public interface Wrapper {
}
