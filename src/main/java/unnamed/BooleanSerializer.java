/*
 * Serializes a kotlin.Boolean primitive: emit unboxes the value and hands it to the encoder,
 * resolve reads it back from the decoder, and both share one descriptor.
 */
package unnamed;

public final class BooleanSerializer implements Dispatcher2 {

  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", TokenType.TYPE_CLASS);

  @Override
  public final SerialDescriptorLike getEvents() {
    return DESCRIPTOR;
  }

  @Override
  public final void emit(Encoder3 encoder, Object value) {
    boolean booleanValue = (Boolean) value;
    // getClass() here only forces a NullPointerException when encoder is null, before anything is
    // written.
    encoder.getClass();
    encoder.encodeBoolean(booleanValue);
  }

  @Override
  public final Object resolve(ValueReader decoder) {
    decoder.getClass();
    return decoder.readBoolean();
  }
}
