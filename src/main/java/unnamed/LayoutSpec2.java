/*
 * Immutable bundle of a flag, two byte-sized codes and a ConnectivityMonitor.
 */
package unnamed;

public final class LayoutSpec2 {
    public final boolean enabled;
    public final byte priority;
    public final byte alignment;
    public final ConnectivityMonitor layout;

    public LayoutSpec2(boolean enabled, int priority, int alignment, ConnectivityMonitor layout) {
        this.enabled = enabled;
        // The int arguments are narrowed to their low 8 bits, so 300 is stored as 44.
        this.priority = (byte) priority;
        this.alignment = (byte) alignment;
        this.layout = layout;
    }
}
