/*
 * Per-frame callback of a scroll animation toward an item index. While the target item is not in
 * range, it scrolls by the change in the animated value since the last frame. It stops when the
 * scrollable refuses part of that amount or the value passes maxDistance, and it may jump to near
 * the target. Once the target is passed it snaps to it and stops, and once it is in range it ends
 * the animation with an exception carrying the remaining offset. Position, the animating flag and
 * the counter are shared holders updated in place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollAnimationStep implements Function1 {
   public final LayoutDelegate $scrollable;
   public final int $targetIndex;
   public final float $direction;
   public final FloatHolder3 $position;
   public final BooleanHolder2 $isAnimating;
   public final boolean $isReverse;
   public final float $maxDistance;
   public final Counter $remaining;
   public final byte $context;
   public final ValueHolder7 $builder;

   public ScrollAnimationStep(LayoutDelegate $scrollable, int targetIndex, float direction, FloatHolder3 position, BooleanHolder2 isAnimating, boolean isReverse, float maxDistance, Counter remaining, int context, ValueHolder7 builder) {
      this.$scrollable = $scrollable;
      this.$targetIndex = targetIndex;
      this.$direction = direction;
      this.$position = position;
      this.$isAnimating = isAnimating;
      this.$isReverse = isReverse;
      this.$maxDistance = maxDistance;
      this.$remaining = remaining;
      // Only the low 8 bits are kept, so 3 stays 3 while 300 becomes 44.
      this.$context = (byte)context;
      this.$builder = builder;
   }

   @Override
   public final Object invoke(Object receiver) {
      ActionHandle $this$animate = (ActionHandle)receiver;
      // Scrolling steps run only while the target is not yet in range.
      if (!JobFactory.isInRange(this.$scrollable, this.$targetIndex)) {
         float desired = this.$direction;
         float current;
         // clamp the animated value so it never passes the target direction
         if (desired > 0.0F) {
            current = ((Number)$this$animate.state.getValue()).floatValue();
            if (!(current > desired)) {
               desired = current;
            }
         } else {
            current = ((Number)$this$animate.state.getValue()).floatValue();
            if (!(current < desired)) {
               desired = current;
            }
         }
         // Position holds how much has been applied so far, so only the new part of the animated
         // value is scrolled.
         float delta = desired - this.$position.value;
         float consumed = this.$scrollable.applyScale(delta);
         if (!JobFactory.isInRange(this.$scrollable, this.$targetIndex)
                 && !JobFactory.isBeyond(this.$isReverse, this.$scrollable, this.$targetIndex)) {
            // The scrollable consumed less than was asked, so no further progress is possible: the
            // animation ends and the flag is cleared.
            if (delta != consumed) {
               $this$animate.cancel();
               this.$isAnimating.value = false;
               return Unit.INSTANCE;
            }

            this.$position.value += delta;
            // Cancels once the animated value passes maxDistance in the travel direction, which
            // means above it when reversed and below its negation otherwise.
            if (this.$isReverse) {
               if (((Number)$this$animate.state.getValue()).floatValue() > this.$maxDistance) {
                  $this$animate.cancel();
               }
            } else if (((Number)$this$animate.state.getValue()).floatValue() < -this.$maxDistance) {
               $this$animate.cancel();
            }

            // Jumps only when $remaining.count is at least 2 and the gap exceeds $context.
            // Reversed with target 50, minimum 10 and context 3, the gap of 40 leads to
            // setPosition(47); forward with end 80, target 50 and context 3, the gap of 30 leads
            // to setPosition(53).
            int count = this.$remaining.count;
            byte context = this.$context;
            if (this.$isReverse) {
               if (count >= 2 && this.$targetIndex - this.$scrollable.getMinimum() > context) {
                  this.$scrollable.setPosition(this.$targetIndex - context);
               }
            } else if (count >= 2 && this.$scrollable.getEnd() - this.$targetIndex > context) {
               this.$scrollable.setPosition(context + this.$targetIndex);
            }
         }
      }

      // Passing the target snaps exactly to it, clears the flag and cancels the animation.
      if (JobFactory.isBeyond(this.$isReverse, this.$scrollable, this.$targetIndex)) {
         this.$scrollable.setPosition(this.$targetIndex);
         this.$isAnimating.value = false;
         $this$animate.cancel();
         return Unit.INSTANCE;
      } else {
         // In range, the offset to the target and the state held in $builder are carried by a
         // ReasonedCancellationException, which ends the animation block.
         if (JobFactory.isInRange(this.$scrollable, this.$targetIndex)) {
            int offset = this.$scrollable.computeOffset(this.$targetIndex);
            throw new ReasonedCancellationException(offset, (AnimationState2)this.$builder.value);
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
