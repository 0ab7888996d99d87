/*
 * Exposes the serializer for this value type by returning the shared PointerCodec instance.
 */
package unnamed;

public final class BsonValueJsonSerializers {
   public final Dispatcher2 serializer() {
      return PointerCodec.INSTANCE;
   }
}
