package unnamed;

import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.layout.RemeasurementModifier;

/**
 * Pairs a delegate with a byte type tag; neither is checked. In a modifier chain it hands a pager's
 * state (any type but 0) the remeasurement of the pager's layout node once the node has one.
 */
public final class TypedDelegate implements SequenceElement, ModifierElement, RemeasurementModifier {
   public final byte type;
   public final Object delegate;

   public TypedDelegate(Object delegate, byte type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public final void onRemeasurementAvailable(Remeasurement remeasurement) {
      if (this.type != 0) {
         ((MediaPlayer) this.delegate).layoutNodeState.setValue(remeasurement);
      }
   }
}
