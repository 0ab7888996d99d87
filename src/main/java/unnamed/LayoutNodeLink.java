package unnamed;

import android.view.View;

/**
 * What a modifier node reaches through the layout node it sits in (see ModifierNode.layoutNode):
 * the owner view the layout node is attached to, and the requests for a new draw or measure pass.
 */
public interface LayoutNodeLink {
    /** The owner view this layout node is attached to, or null while detached. */
    View getOwnerView();

    /** Marks the layout node for a new draw. */
    void invalidateDraw();

    /** Marks the layout node for a new measure pass. */
    void invalidateMeasurements();

    /** The layout coordinates the nodes of this layout node are placed by. */
    ColorSpace getCoordinates();
}
