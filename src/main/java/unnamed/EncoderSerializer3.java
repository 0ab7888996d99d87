/*
 * Singleton serializer for BsonMaxKey that delegates to MaxKey's companion serializer. Encoding
 * emits a fresh MaxKey, and decoding reads a MaxKey, discards it and returns the BsonMaxKey
 * singleton. The static block sets valueSerializer before descriptor, so descriptor reuses
 * MaxKey's layout.
 */
package unnamed;

public final class EncoderSerializer3 implements Dispatcher2 {
   public static final EncoderSerializer3 INSTANCE;
   public static final Dispatcher2 valueSerializer;
   public static final SerialDescriptorLike descriptor;

   public static void encodeValue(Encoder3 encoder, BsonMaxKey value) {
      if (encoder instanceof Encoder3) {
         MaxKey maxKey = new MaxKey();
         valueSerializer.emit(encoder, maxKey);
         return;
      }

      DispatchingHandler.throwSerialization("Unknown encoder type: " + encoder);
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      encodeValue(encoder, (BsonMaxKey)value);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      // Only JournalUiState readers are accepted; any other reader goes to throwSerialization, and
      // null is returned only if that call returns.
      if (reader instanceof JournalUiState) {
         valueSerializer.resolve(reader);
         return BsonMaxKey.INSTANCE;
      }

      DispatchingHandler.throwSerialization("Unknown decoder type: " + reader);
      return null;
   }

   static {
      INSTANCE = new EncoderSerializer3();
      valueSerializer = MaxKey.Companion.serializer();
      descriptor = valueSerializer.getEvents();
   }
}
