package unnamed;

/**
 * Serializes BsonDocument values through a pair serializer of BSON document keys and any BSON values.
 */
public final class PointerCodec implements Dispatcher2 {
   public static final PointerCodec INSTANCE = new PointerCodec();
   public static final MapEntriesSerializer encoder = new MapEntriesSerializer(BsonDocumentKeySerializer.INSTANCE, BsonValueSerializer.INSTANCE);
   public static final SerialDescriptorLike descriptor = PointerCodec.encoder.descriptor;

   public static void encodeTyped(Encoder3 encoder, BsonDocument value) {
      if (encoder instanceof Encoder3) {
         PointerCodec.encoder.emit(encoder, value);
         return;
      }

      // Other encoder types end in a serialization error rather than being encoded.
      DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 output, Object value) {
      encodeTyped(output, (BsonDocument)value);
   }

   @Override
   public final Object resolve(ValueReader input) {
      if (input instanceof JournalUiState) {
         BsonValue value = BsonValueSerializer.decodeValue(input);
         // checkType(4) runs on the decoded value before it is returned as BsonDocument.
         value.checkType(4);
         return (BsonDocument)value;
      }

      // Other decoder types end in a serialization error.
      DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", input));
      return null;
   }
}
