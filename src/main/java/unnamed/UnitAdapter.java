/*
 * Serializer for Unit that delegates its descriptor, encoding and decoding to one Adapter built
 * around Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitAdapter implements Dispatcher2 {
   public static final UnitAdapter INSTANCE = new UnitAdapter();
   public final Adapter adapter = new Adapter(Unit.INSTANCE);

   @Override
   public final SerialDescriptorLike getEvents() {
      return adapter.getDescriptor();
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      Unit unit = (Unit) value;
      adapter.encode(encoder, unit);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      adapter.decode(decoder);
      // Whatever decode yields is ignored; the Unit singleton is returned.
      return Unit.INSTANCE;
   }
}
