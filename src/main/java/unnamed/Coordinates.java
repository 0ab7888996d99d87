package unnamed;

/**
 * The placed coordinates of a layout node: its coordinator stands for it once the node is placed.
 */
public interface Coordinates {
    /** Whether the node is still attached to the layout tree; detached coordinates give no bounds. */
    boolean isAttached();
}
