/*
 * A callback whose mode picks one of three branches. Mode 0 draws the content, then a shifted and
 * rotated bitmap. Mode 1 feeds a capped part of a state value into a scroll consumer. Any other
 * mode (2 from the animation constructor) steps a float animation toward zero on each frame. Each
 * branch casts primary and secondary to its own types, so they must be built to match the mode.
 * amount is the shift, the cap or the duration scale, depending on the branch.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction3 implements Function1 {
   public final byte mode;
   public final float amount;
   public final Object primary;
   public final Object secondary;

   /**
    * Builds the frame-stepping callback: mode 2 reaches the default branch, and durationScale
    * divides the elapsed frame time.
    */
   public ActionFunction3(FloatAnimatable animatable, float durationScale, Function1 callback) {
      this.mode = 2;
      this.primary = animatable;
      this.amount = durationScale;
      this.secondary = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      byte mode = this.mode;
      float clamped = 0.0F;
      Object secondary = this.secondary;
      float amount = this.amount;
      Object primary = this.primary;
      switch (mode) {
      case 0: {
         // Draws the bitmap shifted by the amount and rotated by 45 degrees over the content.
         BitmapHolder bitmapHolder = (BitmapHolder)primary;
         BlendModeColorFilter colorFilter = (BlendModeColorFilter)secondary;
         DrawContentScope scope = (DrawContentScope)arg;
         scope.drawContent();
         BackingStore drawContext = scope.delegate.backingStore;
         long previousSize = drawContext.getSize();
         // The finally block restores the draw context with the size saved above. This keeps the
         // translate and rotate out of later drawing, even if drawing the bitmap throws.
         drawContext.getCanvas().onReset();

         try {
            DrawTransform transformer = drawContext.transform;
            transformer.translate(amount, 0.0F);
            transformer.rotate(45.0F, 0L);
            DrawScope.drawBitmap(scope, bitmapHolder, colorFilter);
         } finally {
            CanvasRestore.restore(drawContext, previousSize);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Consumes the part of the state value, capped at the amount, not consumed yet.
         FloatHolder3 consumedTotal = (FloatHolder3)primary;
         ScrollConsumer consumer = (LayoutDelegate)secondary;
         ActionHandle handle = (ActionHandle)arg;
         // With amount 10 and a state value of 14, the value is capped to 10. With amount -5 and a
         // value of -8, it becomes -5. With amount 0, clamped stays 0.
         if (amount > 0.0F) {
            clamped = ((Number)handle.state.getValue()).floatValue();
            if (clamped > amount) {
               clamped = amount;
            }
         } else if (amount < 0.0F) {
            clamped = ((Number)handle.state.getValue()).floatValue();
            if (clamped < amount) {
               clamped = amount;
            }
         }

         float delta = clamped - consumedTotal.value;
         // Cancels when the consumer took less than the delta or the value was capped. Either way,
         // the total still advances by the full delta.
         if (delta != consumer.consume(delta) || clamped != ((Number)handle.state.getValue()).floatValue()) {
            handle.cancel();
         }

         consumedTotal.value += delta;
         return Unit.INSTANCE;
      }
      default: {
         // Advances the animation to the frame time and reports the value change.
         FloatAnimatable animatable = (FloatAnimatable)primary;
         Function1 callback = (Function1)secondary;
         long frameTimeNanos = (Long)arg;
         long lastFrameTime = animatable.getLastFrameTime();
         // Long.MIN_VALUE means no frame has been seen yet, so the first frame gets zero elapsed
         // time.
         if (lastFrameTime == Long.MIN_VALUE) {
            animatable.setLastFrameTime(frameTimeNanos);
            lastFrameTime = frameTimeNanos;
         }

         float startValue;
         AnimationVector1D startVector = new AnimationVector1D(startValue = animatable.getValue());
         AnimationVector1D zeroVector = FloatAnimatable.Companion.getZeroVector();
         // A zero scale plays the whole duration from the current value. Otherwise 16,000,000 ns
         // elapsed at scale 2 plays 8,000,000 ns.
         long playtimeNanos = amount == 0.0F
               ? animatable.getValueState().getDurationNanos(new AnimationVector1D(startValue), zeroVector, animatable.getVelocity())
               : Preconditions5.roundToLong((frameTimeNanos - lastFrameTime) / amount);
         float newValue = animatable.getValueState().getValueFromNanos(playtimeNanos, startVector, zeroVector, animatable.getVelocity()).getValue();
         animatable.setVelocity(animatable.getValueState().getVelocityFromNanos(playtimeNanos, startVector, zeroVector, animatable.getVelocity()));
         animatable.setLastFrameTime(frameTimeNanos);
         // The callback gets the old value minus the new one, for example 0.75 for a step from 1.0
         // to 0.25.
         float change = animatable.getValue() - newValue;
         animatable.setValue(newValue);
         callback.invoke(change);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * General constructor; modes 0 and 1 select the draw branch and the consume branch.
    */
   public ActionFunction3(float amount, Object primary, Object secondary, byte mode) {
      this.mode = mode;
      this.amount = amount;
      this.primary = primary;
      this.secondary = secondary;
   }
}
