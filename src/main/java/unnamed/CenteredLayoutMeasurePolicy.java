/*
 * Positions a popup from an anchor rectangle plus an extra offset that sizeProvider supplies on
 * each measure call, packed as x in the high and y in the low 32 bits. Each axis goes through
 * MiscUtils.calculateAlignedOffset with the popup and window size along that axis.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CenteredLayoutMeasurePolicy implements SourceReader {

    public final Function0 sizeProvider;

    public CenteredLayoutMeasurePolicy(Function0 sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    public CenteredLayoutMeasurePolicy() {
        // Default offset provider; measure casts its result to PackedPoint.
        this(new ServiceProvider6((byte) 15));
    }

    @Override
    public long measure(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // Example: a packed value of (3L << 32) | 7 adds 3 to the anchor's left and 7 to its top.
        PackedPoint sizeResult = (PackedPoint) sizeProvider.invoke();
        long size = sizeResult.packed;
        int x = MiscUtils.calculateAlignedOffset(anchorBounds.left + (int) (size >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // Only the horizontal call depends on layout direction; the vertical call always passes
        // true.
        int y = MiscUtils.calculateAlignedOffset(anchorBounds.top + (int) (size & 0xFFFFFFFFL), (int) (popupContentSize & 0xFFFFFFFFL), (int) (windowSize & 0xFFFFFFFFL), true);

        // x in the high 32 bits, y in the low 32 bits
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

}
