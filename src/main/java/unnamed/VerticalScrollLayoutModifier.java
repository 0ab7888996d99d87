/*
 * Layout modifier holding a scroll position, cursor offset, transformed text and a text-layout
 * provider. It measures its child without a height cap and reports a height clamped to the
 * incoming maximum. It then hands this modifier, the child and that height to a DispatchLambda3
 * placement block. Equality compares scrollerPosition by identity and the other fields by value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements AsyncResolver, ModifierElement {
    public final ScrollPosition2 scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollPosition2 scrollerPosition, int i, TransformedText transformedText, Function0 function0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) obj;
        if (this.scrollerPosition != modifier.scrollerPosition || this.cursorOffset != modifier.cursorOffset || !this.transformedText.equals(modifier.transformedText) || !ComposeParcelUtils.nullSafeEquals(this.textLayoutResultProvider, modifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.transformedText.hashCode() + Strings.combineIntHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31) + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    @Override
    public final MutableStateHolder resolve(ElementFactory elementFactory, ValueAccessor valueAccessor, long j) {
        // Measure with an unbounded max height, then clamp the height to the incoming constraints
        AbstractPackedLayout placeable = valueAccessor.measure(PackedConstraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child measuring 800 tall under a max height of 500 yields a 500-tall layout; a
        // 300-tall child keeps 300.
        int height = Math.min(placeable.height, PackedConstraints.getMaxHeight(j));
        // Width comes straight from the child's measurement, without clamping.
        int width = placeable.width;
        // The placement block receives the clamped height, not the child's own, along with the
        // placeable.
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(this, placeable, height);
        return elementFactory.layout(width, height, EmptyMaps.EMPTY, dispatchLambda3);
    }
}
