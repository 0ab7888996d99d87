/*
 * Places three measured children in one row inside a layout scope. The anchor goes at the left
 * edge. The second view sits flush against the right edge of the bounds. The first view goes as
 * near the start as the anchor width and a minimum inset allow, without running into the second.
 * Every child is centered vertically within vPad.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteringLayoutAction implements Function1 {

    public final AbstractPackedLayout anchorView;

    public final int vPad;

    public final AbstractPackedLayout firstView;

    public final AbstractPackedLayout secondView;

    public final long bounds;

    public final ElementFactory measurer;

    public CenteringLayoutAction(AbstractPackedLayout anchorView, int vPad, AbstractPackedLayout firstView, AbstractPackedLayout secondView, long bounds, ElementFactory measurer, TopAppBarMeasurePolicy policy, int flag, int flag2) {
        this.anchorView = anchorView;
        this.vPad = vPad;
        this.firstView = firstView;
        this.secondView = secondView;
        this.bounds = bounds;
        this.measurer = measurer;
    }
    
    @Override
    public Object invoke(Object obj) {
        SeekBase scope = (SeekBase) obj;

        // Integer division centers the child: vPad 64 and height 40 give y = 12, and an odd gap
        // drops the half pixel.
        SeekBase.seekAdjusted(scope, anchorView, 0, ((vPad) - anchorView.height) / 2);
        
        float minMarginPx = AppBarKt.largePadding;
        // The start inset is the larger of the minimum margin in whole pixels and the anchor
        // width, so the first view never starts over the anchor.
        int startInset = Math.max(measurer.roundToPx(minMarginPx), anchorView.width);

        int secondWidth = secondView.width;
        int firstWidth = firstView.width;

        // The factor 1.0F + -1.0F is zero, so xPosition always starts at 0 and the clamp below
        // decides where the view ends up.
        int xPosition = Math.round((1.0F + -1.0F) * ((PackedConstraints.maxWidth(bounds) - firstWidth) / 2.0F));

        // Keep the first view between the anchor and the second view
        if (xPosition < startInset) {
            // Example: a startInset of 56 moves x from 0 to 56, and the right-edge check is then
            // skipped.
            xPosition += (startInset - xPosition);
        } else if (xPosition + firstView.width > PackedConstraints.maxWidth(bounds) - secondWidth) {
                xPosition += (
                    (PackedConstraints.maxWidth(bounds) - secondWidth) - (xPosition + firstView.width));
        }

        SeekBase.seekAdjusted(scope, firstView, xPosition, (
                vPad - (firstView.height)) / 2);

        // The x value is the bounds width minus the child width, so its right edge meets the right
        // edge of the bounds.
        SeekBase.seekAdjusted(scope, secondView, PackedConstraints.maxWidth(bounds) - (secondView.width), (
            vPad - secondView.height) / 2);

        return Unit.INSTANCE;
    }

}
