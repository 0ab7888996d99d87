/*
 * One Function1 whose behaviour is selected by the byte $value, with every branch using the long
 * $underlyingValue. Branch 0 draws with a color filter built from that value, and branch 1 resumes
 * a waiting continuation with the cancellation handler's result. Any other value reports a cursor
 * selection change at that value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeLambda implements Function1 {
   public final byte $value;
   public final long $underlyingValue;

   public ResumeLambda(byte value, long underlyingValue) {
      this.$value = value;
      this.$underlyingValue = underlyingValue;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch ($value) {
         case 0: {
            DrawCacheScope scope = (DrawCacheScope)receiver;
            // upper 32 bits of the packed size hold the width as float bits
            float halfWidth = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F;
            // A width of 200 gives 100, which is passed both to launch and to the draw callback.
            BitmapHolder bitmapHolder = CoroutineLauncher.launch(scope, halfWidth);
            BlendModeColorFilter constraintLambda = new BlendModeColorFilter($underlyingValue, 5);
            return scope.onDraw(new ActionFunction3(halfWidth, bitmapHolder, constraintLambda, (byte)0));
         }
         case 1: {
             ContinuationHolder holder = (ContinuationHolder)receiver;
             Function1 handler = holder.onCancellation;
             // Nothing happens unless both a handler and a continuation are set.
             if (handler != null) {
                 Continuation2 cont = holder.continuation;
                 if (cont != null) {
                     Object result;
                     // A throwing handler does not escape: its Throwable is wrapped in Failure3
                     // and delivered as the resume value instead.
                     try {
                         result = handler.invoke(this.$underlyingValue);
                     } catch (Throwable t) {
                         result = new Failure3(t);
                     }
                     cont.resumeWith(result);
                 }
             }
             return Unit.INSTANCE;
         }
         default:
             ResultListener3 $this$semantics = (ResultListener3)receiver;
             // Reports a Cursor change at $underlyingValue, anchored Middle, with the flag set to
             // true.
             $this$semantics.onResult(SelectionHandles.handleInfo,
                     new SelectionChange(SelectionField.Cursor,
                             this.$underlyingValue,
                             SelectionAnchor.Middle,
                             true));
             return Unit.INSTANCE;
      }
   }
}
