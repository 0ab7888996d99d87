package unnamed;

/**
 * The parent a component is built with (SimpleComponent); it declares no members of its own.
 */
public interface ComponentParent {
}
