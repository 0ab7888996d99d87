package unnamed;

/**
 * The container state handed to the composable that RecomposeWrapper restarts; no member of it is read in
 * the tree.
 */
public interface ContainerState {
}
