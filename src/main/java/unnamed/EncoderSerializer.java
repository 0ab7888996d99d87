/*
 * Serializes BsonTimestamp values by delegating to the BsonValueJson4 serializer. Encoding wraps
 * the timestamp in a BsonValueJson4. Decoding reads one back from a DocumentDecoder and rebuilds a
 * BsonTimestamp from its time and increment.
 */
package unnamed;

public final class EncoderSerializer implements Dispatcher2 {
  public static final EncoderSerializer INSTANCE = new EncoderSerializer();

  public static final Dispatcher2 serializer;
  public static final SerialDescriptorLike descriptor;

  static {
    serializer = BsonValueJson4.Companion.serializer();
    // The descriptor is taken from the delegate, so both serializers report the same shape.
    descriptor = serializer.getEvents();
  }

  @Override public SerialDescriptorLike getEvents() {
    return descriptor;
  }

  @Override public void emit(Encoder3 encoder, Object value) {
    encode(encoder, (BsonTimestamp) value);
  }

  public static void encode(Encoder3 encoder, BsonTimestamp value) {
    // A null encoder fails this check and falls through to Failures.fail.
    if (encoder instanceof Encoder3) {
      serializer.emit(encoder, new BsonValueJson4(value));
      return;
    }
    Failures.fail(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown encoder type: ", encoder));
  }

  @Override public Object resolve(ValueReader decoder) {
    if (decoder instanceof DocumentDecoder) {
      BsonTimestamp2 bsonTimestamp2 =
          ((BsonValueJson4) serializer.resolve(decoder)).data;
      return new BsonTimestamp(bsonTimestamp2.time, bsonTimestamp2.increment);
    }
    Failures.fail(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown decoder type: ", decoder));
    return null;
  }
}
