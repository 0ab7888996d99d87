package unnamed;

public final class IntSerializer implements KSerializer<Integer> {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(
           "kotlin.Int", TokenType.TYPE_FINAL);

   @Override
   public final Descriptor getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(CompositeEncoder encoder, Object value) {
      int i = ((Number)value).intValue();
      encoder.encodeInt(i);

   }

   @Override
   public final Object resolve(Decoder decoder) {
      return decoder.readInt();
   }
}
