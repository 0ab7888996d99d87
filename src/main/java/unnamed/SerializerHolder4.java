/*
 * Returns the shared EncoderDecoder.INSTANCE as the Dispatcher2 serializer on each call.
 */
package unnamed;

public final class SerializerHolder4 {
   public final Dispatcher2 serializer() {
      return EncoderDecoder.INSTANCE;
   }
}
