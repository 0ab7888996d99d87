/*
 * When invoked with a SeekBase scope, places up to five optional cells. A leading cell sits at
 * leadingOffset, a vertical stack of second, first and third cells sits just right of it, and a
 * trailing cell is right-aligned against trailingBound minus trailingMargin. A null cell is
 * skipped and adds zero width or height. When centered is true, every cell takes centeredPosition
 * as its y. Otherwise each cell, or the stack as a single block, is centered within totalSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CellLayoutAction implements Function1 {
    public final AbstractPackedLayout leadingCell;
    public final int leadingOffset;
    public final boolean centered;
    public final int centeredPosition;
    public final AbstractPackedLayout firstCell;
    public final AbstractPackedLayout secondCell;
    public final AbstractPackedLayout thirdCell;
    public final int totalSize;
    public final AbstractPackedLayout trailingCell;
    public final int trailingBound;
    public final int trailingMargin;

    public CellLayoutAction(AbstractPackedLayout leadingCell, int leadingOffset, boolean centered, int centeredPosition, AbstractPackedLayout firstCell, AbstractPackedLayout secondCell, AbstractPackedLayout thirdCell, int totalSize, AbstractPackedLayout trailingCell, int trailingBound, int trailingMargin) {
        this.leadingCell = leadingCell;
        this.leadingOffset = leadingOffset;
        this.centered = centered;
        this.centeredPosition = centeredPosition;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.totalSize = totalSize;
        this.trailingCell = trailingCell;
        this.trailingBound = trailingBound;
        this.trailingMargin = trailingMargin;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SeekBase scope = (SeekBase) obj;
        AbstractPackedLayout leading = this.leadingCell;
        int offset = this.leadingOffset;
        boolean centered = this.centered;
        int centeredPosition = this.centeredPosition;
        int totalSize = this.totalSize;
        if (leading != null) {
            // With centered false, y = round((totalSize - height) / 2); for example, totalSize 100
            // and height 30 give 35.
            SeekBase.seekAdjusted(scope, leading, offset, centered ? centeredPosition : Math.round((totalSize - leading.height) / 2.0f * 1.0f));
        }
        // The stack's x begins after the leading cell's width; with no leading cell it is just the
        // offset.
        int iWidth = offset + (leading != null ? leading.width : 0);
        AbstractPackedLayout first = this.firstCell;
        AbstractPackedLayout second = this.secondCell;
        AbstractPackedLayout third = this.thirdCell;
        // The stack is centered as one block; for example, totalSize 100 with heights 20 (first)
        // and 30 (second) and no third gives round(50 / 2) = 25.
        int round = centered ? centeredPosition : Math.round((totalSize - ((first != null ? first.height : 0) + (second != null ? second.height : 0) + (third != null ? third.height : 0))) / 2.0f * 1.0f);
        if (second != null) {
            SeekBase.seekAdjusted(scope, second, iWidth, round);
        }
        // Second is placed on top, so first starts below it; for example, y 25 plus height 30
        // gives 55. Third follows below first in the same way.
        int iHeight = round + (second != null ? second.height : 0);
        if (first != null) {
            SeekBase.seekAdjusted(scope, first, iWidth, iHeight);
        }
        int iHeight2 = iHeight + (first != null ? first.height : 0);
        if (third != null) {
            SeekBase.seekAdjusted(scope, third, iWidth, iHeight2);
        }
        AbstractPackedLayout trailing = this.trailingCell;
        if (trailing != null) {
            // x = trailingBound - trailingMargin - width right-aligns the cell; for example, 300 -
            // 16 - 40 = 244.
            SeekBase.seekAdjusted(scope, trailing, (this.trailingBound - this.trailingMargin) - trailing.width, !centered ? Math.round((totalSize - trailing.height) / 2.0f * 1.0f) : centeredPosition);
        }
        return Unit.INSTANCE;
    }
}
