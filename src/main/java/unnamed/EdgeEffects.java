/*
 * Lazily creates and caches four edge glow effects, all tinted with one color. Left and right are
 * built for horizontal orientation, and top and bottom for vertical. On API 31 and above each
 * effect comes from EdgeEffectCompat; below that a ScaledEdgeEffect is used instead. A nonzero
 * packed size is applied to each new effect, with its two halves swapped for horizontal ones.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public final Context context;
    public final int color;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect topEdge;
    public EdgeEffect overscrollEdge1;
    public EdgeEffect rightEdge;
    public EdgeEffect overscrollEdge2;
    public EdgeEffect overscrollEdge3;
    public EdgeEffect overscrollEdge4;
    /**
     * Packed pair with one dimension in the high 32 bits and the other in the low 32 bits. Zero
     * means no size, so new effects keep their default size. It is read only when an effect is
     * created, so effects already cached are not resized by changing it.
     */
    public long size;


    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }


    /**
     * A null edge counts as inactive, so callers can test an edge that has never been created.
     */
    public static boolean isEdgeActive(EdgeEffect edge) {
        return edge == null ? false : !edge.isFinished();
    }


    public static boolean isStretched(EdgeEffect edge) {
        boolean atRest = false;
        if (edge == null) {
            return false;
        } else {
            float distance = 0.0F;
            // Below API 31 the distance stays 0, so the method returns false there even for a
            // null-free edge.
            if (Build.VERSION.SDK_INT >= 31) {
                distance = EdgeEffectCompat.getDistance(edge);
            }

            if (distance == 0.0F) {
                atRest = true;
            }
            return !atRest;
        }
    }


    /**
     * Creates a horizontal effect on the first call and stores it; later calls return the same
     * instance.
     */
    public final EdgeEffect getLeftEdge() {
        EdgeEffect leftEdge = this.leftEdge;
        EdgeEffect edge = leftEdge;
        if (leftEdge == null) {
            edge = this.createEdgeEffect(Orientation.Horizontal);
            this.leftEdge = edge;
        }

        return edge;
    }


    public final EdgeEffect getTopEdge() {
        EdgeEffect topEdge = this.topEdge;
        EdgeEffect edge = topEdge;
        if (topEdge == null) {
            edge = this.createEdgeEffect(Orientation.Vertical);
            this.topEdge = edge;
        }

        return edge;
    }


    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        EdgeEffect edgeEffect;
        if (sdkInt >= 31) {
            edgeEffect = EdgeEffectCompat.create(context);
        } else {
            edgeEffect = new ScaledEdgeEffect(context);
        }

        edgeEffect.setColor(this.color);
        // Example: with 1080 in the high half and 600 in the low half, a vertical effect gets
        // setSize(1080, 600) and a horizontal one gets setSize(600, 1080).
        if (!PackedSize2.sameValue(this.size, 0L)) {
            long size = this.size;
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int)(size >> 32), (int)(size & 0xffffffffL));
                return edgeEffect;
            }

            edgeEffect.setSize((int)(size & 0xffffffffL), (int)(size >> 32));
        }

        return edgeEffect;
    }


    public final EdgeEffect getBottomEdge() {
        EdgeEffect bottomEdge = this.bottomEdge;
        EdgeEffect edge = bottomEdge;
        if (bottomEdge == null) {
            edge = this.createEdgeEffect(Orientation.Vertical);
            this.bottomEdge = edge;
        }

        return edge;
    }


    public final EdgeEffect getRightEdge() {
        EdgeEffect rightEdge = this.rightEdge;
        EdgeEffect edge = rightEdge;
        if (rightEdge == null) {
            edge = this.createEdgeEffect(Orientation.Horizontal);
            this.rightEdge = edge;
        }

        return edge;
    }
}
