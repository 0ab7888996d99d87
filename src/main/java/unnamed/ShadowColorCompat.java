/*
 * Static pass-throughs that read and set a RenderNode's ambient and spot shadow colors; RenderNode
 * itself exists only from Android API 29.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class ShadowColorCompat {
    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }
}
