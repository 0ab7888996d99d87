/*
 * Serializes SerializedValue by delegating to BsonSymbolSerializer.INSTANCE through the surrogate
 * BsonValueJson7, and it reuses that serializer's descriptor. Encoding wraps the value in a new
 * BsonValueJson7 and emits it. Decoding accepts only a JournalUiState decoder and rebuilds a
 * SerializedValue from the surrogate's data.
 */
package unnamed;

public final class EncoderSerializer4 implements Dispatcher2 {
   public static final EncoderSerializer4 INSTANCE = new EncoderSerializer4();
   public static final Dispatcher2 serializer = BsonSymbolSerializer.INSTANCE;
   /**
    * Declared after serializer because static fields initialize in order; placed earlier, it would
    * read a null serializer.
    */
   public static final SerialDescriptorLike descriptor = EncoderSerializer4.serializer.getEvents();

   public static void serializeValue(Encoder3 encoder, SerializedValue value) {
      // The parameter is already an Encoder3, so the test fails only for a null encoder, which
      // goes to throwSerialization.
      if (encoder instanceof Encoder3) {
         BsonValueJson7 surrogate = new BsonValueJson7(value);
         serializer.emit(encoder, surrogate);
         return;
      }
      DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown encoder type: ", encoder));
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
         BsonValueJson7 surrogate = (BsonValueJson7) serializer.resolve(decoder);
         return new SerializedValue(surrogate.data);
      }
      // The null return is reached only if throwSerialization returns normally.
      DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown decoder type: ", decoder));
      return null;
   }
}
