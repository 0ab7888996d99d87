/*
 * Returns the shared EncoderSerializer4 instance as the serializer.
 */
package unnamed;

public final class SerializerProvider15 {
   public final Dispatcher2 serializer() {
      return EncoderSerializer4.INSTANCE;
   }
}
