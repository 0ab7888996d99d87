package unnamed;

import java.util.ArrayList;

/**
 * The node that draws the ripples of an indication (StateCollector2 mode 6 collects its
 * interactions). Presses draw ripples once the node has a valid size (isReady) and wait in
 * pendingEvents before that; hover, focus and drag go to the state layer (pipeline), made on the
 * first such interaction. Subclasses draw the ripples themselves.
 */
public abstract class RippleNode extends ModifierNode {
    /** Whether ripples are clipped to the node's bounds. */
    public final boolean bounded;
    /** Gives the current ripple alpha. */
    public final TargetNode alphaSource;
    /** Set once the node has been measured and ripples can be sized. */
    public boolean isReady;
    /** Press interactions that arrived before the node had a size, in order. */
    public final ArrayList pendingEvents = new ArrayList();
    /** The state layer for hover, focus and drag; null until the first of them. */
    public ExtractionPipeline pipeline;

    public RippleNode(boolean bounded, TargetNode alphaSource) {
        this.bounded = bounded;
        this.alphaSource = alphaSource;
    }

    /** A press starts a ripple; its release or cancel ends the ripple of that press. */
    public final void handleImmediate(ImmediateEvent event) {
        if (event instanceof ItemSource) {
            addRipple((ItemSource) event);
        } else if (event instanceof DelegatingWrapper) {
            removeRipple(((DelegatingWrapper) event).delegate);
        } else if (event instanceof ItemProviderImpl) {
            removeRipple(((ItemProviderImpl) event).source);
        }
    }

    public final void requestRedraw() {
        RedrawHelper.requestRedraw(this);
    }

    public abstract void addRipple(ItemSource press);

    public abstract void removeRipple(ItemSource press);
}
