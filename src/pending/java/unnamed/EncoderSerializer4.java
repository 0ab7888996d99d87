package unnamed;

public final class EncoderSerializer4 implements Deserializer3 {
   public static final EncoderSerializer4 INSTANCE = new EncoderSerializer4();
   public static final Deserializer3 serializer = SerializedValueSurrogate.Companion.serializer();
   public static final SerialDescriptorLike descriptor = EncoderSerializer4.serializer.getEvents();

   public static void serializeValue(Encoder3 encoder, SerializedValue value) {
      if (encoder instanceof Encoder3) {
         SerializedValueSurrogate surrogate = new SerializedValueSurrogate(value);
         serializer.emit(encoder, surrogate);
         return;
      }
      DispatchingHandler.throwSerialization(TypeMessages.withTypeOf("Unknown encoder type: ", encoder));
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      serializeValue(encoder, (SerializedValue) value);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      if (decoder instanceof JournalUiState) {
         SerializedValueSurrogate surrogate = (SerializedValueSurrogate) serializer.resolve(decoder);
         return new SerializedValue(surrogate.select);
      }
      DispatchingHandler.throwSerialization(TypeMessages.withClassOf("Unknown decoder type: ", decoder));
      return null;
   }
}
