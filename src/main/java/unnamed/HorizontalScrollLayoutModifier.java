/*
 * Measures a child that may be wider than its incoming bounds and reports a size clipped back to
 * those bounds. resolve first asks the child for its max intrinsic width, and if that does not fit
 * it measures with an unbounded maximum width. The placeable, the clipped width and this modifier
 * go to a placement lambda for positioning. Equality and hashing take the scroller position by
 * identity and the other three fields by value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollLayoutModifier implements AsyncResolver, ModifierElement {
   public final ScrollPosition2 scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final Function0 textLayoutResultProvider;

   public HorizontalScrollLayoutModifier(ScrollPosition2 scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HorizontalScrollLayoutModifier) {
            HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier)other;
            // The scroller position must be the same object; an equal but distinct instance makes
            // the modifiers unequal.
            if (this.scrollerPosition != modifier.scrollerPosition) {
               return false;
            }

            if (this.cursorOffset == modifier.cursorOffset && this.transformedText.equals(modifier.transformedText) && Equality.areEqual(this.textLayoutResultProvider, modifier.textLayoutResultProvider)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the four fields with the multiplier 31, in the same order that equals compares
      // them.
      int result = this.scrollerPosition.hashCode() * 31;
      int mixed = HashUtils.mix(this.cursorOffset, result, 31);
      int combined = (this.transformedText.hashCode() + mixed) * 31;
      return this.textLayoutResultProvider.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset
              + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
   }

   @Override
   public final MutableStateHolder resolve(ElementFactory context, ValueAccessor measurable, long constraints) {
      long original;
      // measure without a width limit when the content is wider than allowed
      if (measurable.maxIntrinsicWidth(PackedConstraints.getMinWidth(constraints)) < PackedConstraints.getMaxWidth(constraints)) {
         // The child fits, so it is measured with the original constraints unchanged.
         original = constraints;
      } else {
         original = constraints;
         // Reached also when the intrinsic width exactly equals the maximum. Example: max width
         // 300 and intrinsic width 300 or 500 both end up here. Only the maximum width is raised
         // to Integer.MAX_VALUE.
         constraints = PackedConstraints.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
      }

      AbstractPackedLayout placeable = measurable.measure(constraints);
      // Example: a child measured at 500 under a max of 300 reports width 300, so the content
      // overflows the visible area.
      int width = Math.min(placeable.width, PackedConstraints.getMaxWidth(original));
      int height = placeable.height;
      PlacementLambda placement = new PlacementLambda(this, context, placeable, width, (byte)1);
      return context.layout(width, height, EmptyMaps.EMPTY, placement);
   }
}
