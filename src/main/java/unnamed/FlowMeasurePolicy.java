/*
 * Measure policy with three modes chosen by the type byte. Type 0 (the ROW constant) measures
 * every child with the incoming constraints and sizes itself to the largest child width and
 * height. Type 1 (the FLOW constant) does the same, but an empty list gives 0×0 and a single child
 * gives its own size. Any other type wraps children into lines: the gap between items is
 * elementFactory.B(8.0f) and the gap between lines is elementFactory.B(12.0f). State shared with
 * flushLine is kept in Counter objects so that it can change those values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy {
    /**
     * Only 0 and 1 have their own branches; every other value takes the line-wrapping branch.
     */
    public final byte type;
    public static final FlowMeasurePolicy FLOW = new FlowMeasurePolicy((byte) 1);
    public static final FlowMeasurePolicy ROW = new FlowMeasurePolicy((byte) 0);

    public FlowMeasurePolicy(byte type) {
        this.type = type;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory elementFactory, List measurables, long constraints) {
        int width;
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        int height = 0;
        switch (this.type) {
            case 0:
                // With no children the size falls back to the constraint minimums. Otherwise it
                // starts at 0, so the minimums are not applied once children exist.
                if (measurables.isEmpty()) {
                    width = PackedConstraints.minWidth(constraints);
                } else {
                    width = 0;
                }
                if (measurables.isEmpty()) {
                    height = PackedConstraints.minHeight(constraints);
                }
                int size = measurables.size();
                int maxHeight = height;
                int maxWidth = width;
                ArrayList placeables = new ArrayList(measurables.size());
                for (int index = 0; index < size; index++) {
                    // Every child gets the same incoming constraints; none is narrowed by its
                    // siblings.
                    AbstractPackedLayout placeable = ((ValueAccessor) measurables.get(index)).measure(constraints);
                    maxWidth = Math.max(maxWidth, placeable.width);
                    maxHeight = Math.max(maxHeight, placeable.height);
                    placeables.add(placeable);
                }
                return elementFactory.create(maxWidth, maxHeight, emptyMaps, new DispatchFunction1(placeables, (byte) 3));
            case 1:
                int count = measurables.size();
                // Zero children give a 0×0 result whose placement is
                // ReflectionFunction.unitResult. One child is reported at exactly its measured
                // size.
                if (count != 0) {
                    if (count != 1) {
                        int boxCount = measurables.size();
                        int boxHeight = 0;
                        ArrayList boxPlaceables = new ArrayList(measurables.size());
                        for (int index = 0; index < boxCount; index++) {
                            AbstractPackedLayout placeable = ((ValueAccessor) measurables.get(index)).measure(constraints);
                            // Here `height` holds the largest child width and is passed as the
                            // width at the return below.
                            height = Math.max(height, placeable.width);
                            boxHeight = Math.max(boxHeight, placeable.height);
                            boxPlaceables.add(placeable);
                        }
                        return elementFactory.create(height, boxHeight, emptyMaps, new SwitchFunction1(boxPlaceables, (byte) 3));
                    }
                    AbstractPackedLayout single = ((ValueAccessor) measurables.get(0)).measure(constraints);
                    return elementFactory.create(single.width, single.height, emptyMaps, new SwitchFunction1(single, (byte) 2));
                }
                return elementFactory.create(0, 0, emptyMaps, ReflectionFunction.unitResult);
            default:
                // lines holds one list of placeables per line, and lineOffsets holds the top
                // position of each line. currentLine, lineWidth and lineHeight describe the line
                // being filled.
                ArrayList lines = new ArrayList();
                ArrayList lineHeights = new ArrayList();
                ArrayList lineOffsets = new ArrayList();
                Counter maxLineWidth = new Counter();
                Counter totalHeight = new Counter();
                ArrayList currentLine = new ArrayList();
                Counter lineWidth = new Counter();
                Counter lineHeight = new Counter();
                int itemCount = measurables.size();
                for (int index = 0; index < itemCount; index++) {
                    AbstractPackedLayout placeable = ((ValueAccessor) measurables.get(index)).measure(constraints);
                    if (!currentLine.isEmpty()) {
                        // A line breaks before a child only if the line already has items. So a
                        // child wider than the maximum still sits alone on a line. Example:
                        // maxWidth 100, B(8.0f) gives 8, widths 40, 40, 30: 40; then 40+40+8=88
                        // fits, giving 88; then 88+30+8=126 exceeds 100, so the line is flushed.
                        if (lineWidth.count + placeable.width + elementFactory.B(8.0f) > PackedConstraints.maxWidth(constraints)) {
                            flushLine(lines, totalHeight, elementFactory, currentLine, lineHeights, lineHeight, lineOffsets, maxLineWidth, lineWidth);
                        }
                    }
                    if (!currentLine.isEmpty()) {
                        // The gap is added only between items, never before the first one on a
                        // line.
                        lineWidth.count += elementFactory.B(8.0f);
                    }
                    currentLine.add(placeable);
                    lineWidth.count += placeable.width;
                    lineHeight.count = Math.max(lineHeight.count, placeable.height);
                }
                // The last line is still open after the loop and is flushed here.
                if (!currentLine.isEmpty()) {
                    flushLine(lines, totalHeight, elementFactory, currentLine, lineHeights, lineHeight, lineOffsets, maxLineWidth, lineWidth);
                }
                // The width is at least the minimum width, and the same value goes to
                // RowLayoutAction for placement. lineHeights is filled but not passed on.
                int max = Math.max(maxLineWidth.count, PackedConstraints.minWidth(constraints));
                return elementFactory.create(max, Math.max(totalHeight.count, PackedConstraints.minHeight(constraints)), emptyMaps, new RowLayoutAction(lines, elementFactory, max, lineOffsets));
        }
    }

    /**
     * Closes the current line. Every line after the first is preceded by B(12.0f). Example, with
     * heights 20 and 30 and B(12.0f) giving 12: line one is at offset 0 and the total becomes 20;
     * line two is at offset 32 and the total becomes 62.
     */
    public static final void flushLine(ArrayList lines, Counter totalHeight, ElementFactory elementFactory, ArrayList currentLine, ArrayList lineHeights, Counter lineHeight, ArrayList lineOffsets, Counter maxLineWidth, Counter lineWidth) {
        if (!lines.isEmpty()) {
            totalHeight.count += elementFactory.B(12.0f);
        }
        // currentLine is cleared and reused below, so it is stored through CollectionUtils.toList
        // rather than added as is.
        lines.add(CollectionUtils.toList(currentLine));
        lineHeights.add(Integer.valueOf(lineHeight.count));
        lineOffsets.add(Integer.valueOf(totalHeight.count));
        totalHeight.count += lineHeight.count;
        maxLineWidth.count = Math.max(maxLineWidth.count, lineWidth.count);
        currentLine.clear();
        lineWidth.count = 0;
        lineHeight.count = 0;
    }
}
