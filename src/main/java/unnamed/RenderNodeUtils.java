/*
 * Static helper that asks an Android RenderNode to discard its display list.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
