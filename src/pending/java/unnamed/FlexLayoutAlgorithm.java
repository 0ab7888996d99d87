/*
 * Lays out one list row from five child slots read by index from the list: 0 headline, 1 overline,
 * 2 supporting, 3 leading, 4 trailing, each using only its first child. measure sizes the children
 * in a fixed order, each within the space left by the ones before, derives a one-, two- or
 * three-line mode, and hands the sizes and paddings to ListRowPlacement. The four intrinsic
 * overrides share two helpers and differ only by the per-child measuring function they pass in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so one instance can serve any number of rows.
 */
public final class FlexLayoutAlgorithm implements IntrinsicSizeMeasurer {

    /**
     * Computes the row height for a given width by estimating each child's height from the width
     * it would be left with. function maps a child and a width to that child's intrinsic height.
     */
    public static int intrinsicHeight(MeasureDensityScope scope, ArrayList list, int width, Function2 function) {
        List headlines = (List) list.get(0);
        List overlines = (List) list.get(1);
        List supportings = (List) list.get(2);
        List leadings = (List) list.get(3);
        List trailings = (List) list.get(4);
        // 32 dp of horizontal padding is removed before any child is asked.
        int remainingWidth = LayoutMath.shrink(width, scope.roundToPx(32.0F));
        ChildMeasurable leading = (ChildMeasurable) CollectionUtils.firstOrNull(leadings);
        int leadingHeight;
        if (leading != null) {
            // The leading child is measured at the width before its own width is taken off.
            // Trailing then sees the width reduced by the leading child's max intrinsic width.
            leadingHeight = ((Number) function.invoke(leading, remainingWidth)).intValue();
            remainingWidth = LayoutMath.shrink(remainingWidth, leading.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            leadingHeight = 0;
        }
        ChildMeasurable trailing = (ChildMeasurable) CollectionUtils.firstOrNull(trailings);
        int trailingHeight;
        if (trailing != null) {
            trailingHeight = ((Number) function.invoke(trailing, remainingWidth)).intValue();
            remainingWidth = LayoutMath.shrink(remainingWidth, trailing.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            trailingHeight = 0;
        }
        // Overline, headline and supporting all receive the same remaining width, after both side
        // children are subtracted.
        ChildMeasurable overline = (ChildMeasurable) CollectionUtils.firstOrNull(overlines);
        int overlineHeight;
        if (overline != null) {
            overlineHeight = ((Number) function.invoke(overline, remainingWidth)).intValue();
        } else {
            overlineHeight = 0;
        }
        ChildMeasurable headline = (ChildMeasurable) CollectionUtils.firstOrNull(headlines);
        int headlineHeight = headline != null ? ((Number) function.invoke(headline, Integer.valueOf(remainingWidth))).intValue() : 0;
        ChildMeasurable supporting = (ChildMeasurable) CollectionUtils.firstOrNull(supportings);
        int supportingHeight;
        if (supporting != null) {
            supportingHeight = ((Number) function.invoke(supporting, remainingWidth)).intValue();
        } else {
            supportingHeight = 0;
        }
        // Supporting text taller than 30 sp counts as wrapping and forces the three-line mode.
        boolean multilineSupporting = supportingHeight > scope.roundSpToPx(TextUnits.sp(30));
        boolean hasOverline = overlineHeight > 0;
        boolean hasSupporting = supportingHeight > 0;
        // 3 when both optional rows are present or the supporting text wraps, 1 when neither is present
        int lineCount;
        // Example: overline 16 and supporting 20 give 3; only supporting 20, under the 30 sp
        // threshold, gives 2; both zero give 1.
        if (hasOverline && hasSupporting || multilineSupporting) {
            lineCount = 3;
        } else if (!hasOverline && !hasSupporting) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // Vertical padding is 12 dp per side in three-line mode and 8 dp otherwise, and it is
        // passed doubled, for example 24 dp in total for three lines.
        return RowHeightCalculator.calculate(scope, leadingHeight, trailingHeight, headlineHeight, overlineHeight, supportingHeight, lineCount,
                scope.roundToPx((lineCount == 3 ? 12.0F : 8.0F) * 2.0F), SizeConstraints.create(0, 0, 0, 0, 15));
    }

    /**
     * Sums child widths measured against the given height: the 32 dp padding, both sides, and the
     * widest of headline, overline and supporting.
     */
    public static int intrinsicWidth(MeasureDensityScope scope, ArrayList list, int height, Function2 function) {
        List headlines = (List) list.get(0);
        List overlines = (List) list.get(1);
        List supportings = (List) list.get(2);
        List leadings = (List) list.get(3);
        List trailings = (List) list.get(4);
        ChildMeasurable leading = (ChildMeasurable) CollectionUtils.firstOrNull(leadings);
        // Each child is asked for its width at the full given height, and a missing slot gives 0.
        int leadingWidth = leading != null ? ((Number) function.invoke(leading, Integer.valueOf(height))).intValue() : 0;
        ChildMeasurable trailing = (ChildMeasurable) CollectionUtils.firstOrNull(trailings);
        int trailingWidth = trailing != null ? ((Number) function.invoke(trailing, Integer.valueOf(height))).intValue() : 0;
        ChildMeasurable headline = (ChildMeasurable) CollectionUtils.firstOrNull(headlines);
        int headlineWidth = headline != null ? ((Number) function.invoke(headline, Integer.valueOf(height))).intValue() : 0;
        ChildMeasurable overline = (ChildMeasurable) CollectionUtils.firstOrNull(overlines);
        int overlineWidth = overline != null ? ((Number) function.invoke(overline, Integer.valueOf(height))).intValue() : 0;
        ChildMeasurable supporting = (ChildMeasurable) CollectionUtils.firstOrNull(supportings);
        int supportingWidth = supporting != null ? ((Number) function.invoke(supporting, Integer.valueOf(height))).intValue() : 0;
        int horizontalPadding = scope.roundToPx(32.0F);
        long constraints = SizeConstraints.create(0, 0, 0, 0, 15);
        // When the constraints built here report a bounded width, that width is returned instead
        // of the sum.
        if (PackedConstraints.hasBoundedWidth(constraints)) {
            return PackedConstraints.packedWidth(constraints);
        }
        // Example: padding 32, leading 40, trailing 24 and text widths 100, 60 and 120 give 32 +
        // 40 + 120 + 24 = 216.
        return horizontalPadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingWidth;
    }

    @Override
    public final int minIntrinsicHeight(MeasureDensityScope scope, ArrayList list, int width) {
        return intrinsicHeight(scope, list, width, MinIntrinsicHeightReference.INSTANCE);
    }

    @Override
    public final int minIntrinsicWidth(MeasureDensityScope scope, ArrayList list, int height) {
        return intrinsicWidth(scope, list, height, MinIntrinsicWidthReference.INSTANCE);
    }

    /**
     * Absent slots count as zero in every size sum below.
     */
    @Override
    public final MutableStateHolder measure(LayoutMeasureScope scope, ArrayList list, long constraints) {
        List headlines = (List) list.get(0);
        List overlines = (List) list.get(1);
        List supportings = (List) list.get(2);
        List leadings = (List) list.get(3);
        List trailings = (List) list.get(4);
        long looseConstraints = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);
        int horizontalPadding = scope.roundToPx(32.0F);
        ChildMeasurable leadingMeasurable = (ChildMeasurable) CollectionUtils.firstOrNull(leadings);
        // The side children's minimum widths are taken at the incoming height only to estimate the
        // width left for the supporting text before anything is measured.
        int leadingMinWidth = leadingMeasurable != null ? leadingMeasurable.minIntrinsicWidth(PackedConstraints.packedHeight(constraints)) : 0;
        ChildMeasurable trailingMeasurable = (ChildMeasurable) CollectionUtils.firstOrNull(trailings);
        int trailingMinWidth = trailingMeasurable != null ? trailingMeasurable.minIntrinsicWidth(PackedConstraints.packedHeight(constraints)) : 0;
        int remainingWidth = LayoutMath.shrink(PackedConstraints.packedWidth(looseConstraints), leadingMinWidth + trailingMinWidth + horizontalPadding);
        ChildMeasurable supportingMeasurable = (ChildMeasurable) CollectionUtils.firstOrNull(supportings);
        // This check runs before measuring. It compares the supporting child's min intrinsic
        // height with 30 sp, and together with whether overline and supporting are present it
        // picks 12 or 8 dp of vertical padding for the content constraints.
        boolean multilineSupporting = (supportingMeasurable != null ? supportingMeasurable.minIntrinsicHeight(remainingWidth) : 0) > scope.roundSpToPx(TextUnits.sp(30));
        boolean hasOverline = CollectionUtils.firstOrNull(overlines) != null;
        boolean hasSupporting = CollectionUtils.firstOrNull(supportings) != null;
        float verticalPadding = 8.0F;
        // The content constraints shrink by the 32 dp horizontal padding and by twice the
        // estimated vertical padding.
        long contentConstraints = SizeConstraints.offsetConstraints(-horizontalPadding,
                -scope.roundToPx((hasOverline && hasSupporting || multilineSupporting ? 12.0F : 8.0F) * 2.0F), looseConstraints);
        // Children are measured in the order leading, trailing, headline, supporting, overline,
        // since each one takes the widths or heights already used.
        ChildMeasurable leadingChild = (ChildMeasurable) CollectionUtils.firstOrNull(leadings);
        PlacedChild leading;
        if (leadingChild != null) {
            leading = leadingChild.measure(contentConstraints);
        } else {
            leading = null;
        }
        int leadingWidth;
        if (leading != null) {
            leadingWidth = leading.width;
        } else {
            leadingWidth = 0;
        }
        ChildMeasurable trailingChild = (ChildMeasurable) CollectionUtils.firstOrNull(trailings);
        PlacedChild trailing;
        if (trailingChild != null) {
            // Trailing gets the content width minus the leading width.
            trailing = trailingChild.measure(SizeConstraints.offsetConstraintsDefault(contentConstraints, -leadingWidth, 0, 2));
        } else {
            trailing = null;
        }
        int sidesWidth = leadingWidth + (trailing != null ? trailing.width : 0);
        ChildMeasurable headlineChild = (ChildMeasurable) CollectionUtils.firstOrNull(headlines);
        PlacedChild headline;
        if (headlineChild != null) {
            headline = headlineChild.measure(SizeConstraints.offsetConstraintsDefault(contentConstraints, -sidesWidth, 0, 2));
        } else {
            headline = null;
        }
        int headlineHeight;
        if (headline != null) {
            headlineHeight = headline.height;
        } else {
            headlineHeight = 0;
        }
        ChildMeasurable supportingChild = (ChildMeasurable) CollectionUtils.firstOrNull(supportings);
        PlacedChild supporting;
        if (supportingChild != null) {
            // Supporting is also reduced in height by the headline's height, and overline by the
            // headline plus supporting heights.
            supporting = supportingChild.measure(SizeConstraints.offsetConstraints(-sidesWidth, -headlineHeight, contentConstraints));
        } else {
            supporting = null;
        }
        int textHeight = headlineHeight + (supporting != null ? supporting.height : 0);
        // the supporting text wraps when its first and last baselines differ
        boolean supportingWraps = supporting != null && supporting.getAlignment(Baselines.FIRST) != supporting.getAlignment(Baselines.LAST);
        ChildMeasurable overlineChild = (ChildMeasurable) CollectionUtils.firstOrNull(overlines);
        PlacedChild overline;
        if (overlineChild != null) {
            overline = overlineChild.measure(SizeConstraints.offsetConstraints(-sidesWidth, -textHeight, contentConstraints));
        } else {
            overline = null;
        }
        boolean overlineMeasured = overline != null;
        boolean supportingMeasured = supporting != null;
        int lineCount;
        // The final mode comes from what was actually measured. Wrapping is now detected by
        // differing first and last baselines rather than by the 30 sp estimate, so the mode can
        // differ from the one that chose the content padding earlier.
        if (overlineMeasured && supportingMeasured || supportingWraps) {
            lineCount = 3;
        } else if (!overlineMeasured && !supportingMeasured) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        if (lineCount == 3) {
            verticalPadding = 12.0F;
        }
        float totalVerticalPadding = verticalPadding * 2.0F;
        int leadingPlacedWidth = leading != null ? leading.width : 0;
        int trailingPlacedWidth = trailing != null ? trailing.width : 0;
        int headlineWidth = headline != null ? headline.width : 0;
        int overlineWidth = overline != null ? overline.width : 0;
        int supportingWidth = supporting != null ? supporting.width : 0;
        // A bounded incoming width is used as is. Otherwise the row is as wide as the padding,
        // both sides and the widest text child.
        int width = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.packedWidth(constraints)
                : horizontalPadding + leadingPlacedWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingPlacedWidth;
        // The height comes from RowHeightCalculator, given the measured heights, the line count,
        // the doubled final padding and the incoming constraints.
        int height = RowHeightCalculator.calculate(scope, leading != null ? leading.height : 0, trailing != null ? trailing.height : 0,
                headline != null ? headline.height : 0, overline != null ? overline.height : 0, supporting != null ? supporting.height : 0,
                lineCount, scope.roundToPx(totalVerticalPadding), constraints);
        boolean threeLine = lineCount == 3;
        // Start and end padding are 16 dp each, and the top padding is the final per-side vertical
        // padding.
        int startPadding = scope.roundToPx(16.0F);
        int endPadding = scope.roundToPx(16.0F);
        int topPadding = scope.roundToPx(verticalPadding);
        ListRowPlacement placement = new ListRowPlacement(leading, startPadding, threeLine, topPadding, headline, overline, supporting, height,
                trailing, width, endPadding);
        // No alignment lines are reported, and ListRowPlacement positions the measured children.
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureDensityScope scope, ArrayList list, int height) {
        return intrinsicWidth(scope, list, height, MaxIntrinsicWidthFunction.INSTANCE);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureDensityScope scope, ArrayList list, int width) {
        return intrinsicHeight(scope, list, width, MaxHeightOfChild.INSTANCE);
    }
}
