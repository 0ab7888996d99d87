/*
 * Every call to serializer returns the shared SerializerImpl.INSTANCE.
 */
package unnamed;

public final class SerializerProvider11 {
   public final Dispatcher2 serializer() {
      return SerializerImpl.INSTANCE;
   }
}
