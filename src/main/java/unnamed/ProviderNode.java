package unnamed;

/**
 * The node ProviderElement puts into the owner's root modifier chain: it keeps the owner view
 * (view), the view that is asked to bring rectangles of the composition on screen.
 */
public final class ProviderNode extends BaseNode {
    public DebugOverlayView view;

    public ProviderNode(DebugOverlayView view) {
        this.view = view;
    }
}
