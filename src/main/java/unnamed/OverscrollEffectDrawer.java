/*
 * Draws Android EdgeEffect overscroll glows over a node's content. On each draw it records the
 * size, draws the content, and then paints every active edge, rotated and shifted into place on
 * the native canvas and offset by the padding in offsets. If any EdgeEffect reports that it still
 * needs drawing, state is invalidated so that another frame follows. Sizes and offsets are packed
 * as two floats in one long, with x or width in the high 32 bits.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEffectDrawer extends DelegatingNodeHolder implements DrawContentNode {
    public final ModifierOwner state;
    public final EdgeEffects edgeEffects;
    public final Padding offsets;

    // Draws the effect rotated by angle and translated by the packed (x, y) offset
    public final static boolean drawEdgeEffect(float angle, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // Restoring to the saved count keeps the rotation and translation from leaking into later
        // drawing; the result is EdgeEffect.draw's, true while the effect needs more frames.
        int nc = canvas.save();
        canvas.rotate(angle);
        // The high 32 bits are the x offset and the low 32 bits the y offset, each stored as float
        // bits.
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        boolean widthChanged = edgeEffect.draw(canvas);
        canvas.restoreToCount(nc);
        return widthChanged;
    }

    public OverscrollEffectDrawer(PointerInputNode u, ModifierOwner state, EdgeEffects edgeEffects, Padding offsets) {
        this.state = state;
        this.edgeEffects = edgeEffects;
        this.offsets = offsets;
        delegateTo(u);
    }

    @Override
    public void handle(DrawContentScope drawContentScope) {
        long currentSize = drawContentScope.delegate.getSize();
        this.state.updateSize(currentSize);
        // An invalid size skips the glows but still draws the content.
        if (PackedSize3.isInvalid(drawContentScope.delegate.getSize())) {
            drawContentScope.drawContent();
            return;
        }
        drawContentScope.drawContent();
        this.state.holder.getValue();
        Canvas canvas = CanvasProvider.getCanvas(drawContentScope.delegate.backingStore.getCanvas());
        EdgeEffects edgeEffects = this.edgeEffects;
        Padding padding = this.offsets;
        // Becomes true if any edge still animates, which triggers state.invalidate at the end.
        boolean needsInvalidation = false;
        if ((EdgeEffects.isEdgeActive(edgeEffects.leftEdge))) {
            EdgeEffect edgeEffect = edgeEffects.getLeftEdge();
            // Size packs width high and height low. The left edge is turned 270 degrees and
            // shifted by minus the height and by the top padding.
            float dx = -Float.intBitsToFloat((int) (currentSize & 4294967295L));
            float dy = drawContentScope.dpToPx(padding.top(drawContentScope.getLayoutDirection()));
            needsInvalidation = drawEdgeEffect(270.0f, (((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L), edgeEffect, canvas);
        }
        // The top edge needs no rotation and is shifted down only by the top padding.
        if ((EdgeEffects.isEdgeActive(edgeEffects.topEdge))) {
            EdgeEffect edgeEffect2 = edgeEffects.getTopEdge();
            float dy = drawContentScope.dpToPx(padding.top);
            boolean drawn = drawEdgeEffect(0.0f, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L), edgeEffect2, canvas);
            // drawEdgeEffect is evaluated before the ||, so an earlier true never skips drawing
            // this edge.
            needsInvalidation = drawn || needsInvalidation;
        }

        if ((EdgeEffects.isEdgeActive(edgeEffects.rightEdge))) {
            EdgeEffect edgeEffect3 = edgeEffects.getRightEdge();
            // Width is rounded to a whole pixel before it offsets the right edge.
            int width = Preconditions3.roundToInt(Float.intBitsToFloat((int) (currentSize >> 32)));
            // After the 90-degree turn, the end padding minus the width becomes the y shift; e.g.
            // width 400 and 8 px of end padding give -392.
            float dy = drawContentScope.dpToPx(padding.end(drawContentScope.getLayoutDirection())) + -(float) width;
            boolean drawn = drawEdgeEffect(90.0f,
                    (((long) Float.floatToRawIntBits(0.0f)) << 32) |
                            (Float.floatToRawIntBits(dy) & 4294967295L),
                    edgeEffect3, canvas);
            needsInvalidation = drawn || needsInvalidation;
        }

        if ((EdgeEffects.isEdgeActive(edgeEffects.bottomEdge))) {
            EdgeEffect edgeEffect4 = edgeEffects.getBottomEdge();
            // Turned 180 degrees and shifted back by the full width, and by the height less the
            // bottom padding; e.g. size 400 x 300 with 10 px of padding gives (-400, -290).
            float bottom = drawContentScope.dpToPx(padding.bottom);
            float dx = -Float.intBitsToFloat((int) (currentSize >> 32));
            float dy = -Float.intBitsToFloat((int) (currentSize & 4294967295L)) + bottom;
            needsInvalidation = drawEdgeEffect(180.0f, (((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L), edgeEffect4, canvas) || needsInvalidation;
        }
        if (needsInvalidation) {
            this.state.invalidate();
        }
    }

}
