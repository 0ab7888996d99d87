/*
 * Stateless singleton serializer for Kotlin strings. emit writes the value with encodeString,
 * resolve reads it back with readString, and one shared primitive descriptor, created in the
 * static initializer, names the type kotlin.String.
 */
package unnamed;

public final class StringSerializer implements Dispatcher2 {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final SerialDescriptorLike getEvents() {
      return DESCRIPTOR;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      String text = (String)value;
      encoder.encodeString(text);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      return decoder.readString();
   }

   static {
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", TokenType.TYPE_THROW);
   }
}
