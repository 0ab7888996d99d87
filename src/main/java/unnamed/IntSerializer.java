/*
 * Encodes and decodes Kotlin Int values, described by a primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements Dispatcher2 {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(
           "kotlin.Int", TokenType.TYPE_FINAL);

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      // Any Number is narrowed with intValue, so a Long of 4294967297 is written as 1.
      int i = ((Number)value).intValue();
      encoder.encodeInt(i);

   }

   @Override
   public final Object resolve(ValueReader decoder) {
      return decoder.readInt();
   }
}
