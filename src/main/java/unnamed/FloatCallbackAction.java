/*
 * Callback that takes a flow-like value, writes its number as a float into the target clip region,
 * then invokes the owner's dispatcher and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAction implements Function1 {
   public final byte kind;
   public final ClipRegion target;
   public final PlaybackStateMachine owner;

   public FloatCallbackAction(ClipRegion target, PlaybackStateMachine owner, byte kind) {
      this.kind = kind;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      PlaybackStateMachine owner = this.owner;
      ClipRegion target = this.target;
      FlowOps flow = (FlowOps)value;
      // Both branches do the same work, so the kind byte does not change the outcome.
      switch (kind) {
         case 0:
            // The flow's value must be a Number, or the cast throws ClassCastException.
            target.setFloatValue(((Number)flow.getValue()).floatValue());
            owner.dispatcher.invoke();
            return Unit.INSTANCE;
         default:
            target.setFloatValue(((Number)flow.getValue()).floatValue());
            owner.dispatcher.invoke();
            return Unit.INSTANCE;
      }
   }
}
