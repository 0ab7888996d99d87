package unnamed;

/**
 * A node that can be delegated to: a parent node attaches it to share its place in the modifier
 * chain and detaches it again when it is dropped. The node interfaces extend it.
 */
public interface ClosableResource {
}
