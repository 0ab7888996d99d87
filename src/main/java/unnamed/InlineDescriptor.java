package unnamed;

/**
 * The descriptor of a JSON literal that is written without quotes (kotlinx.serialization's
 * JsonUnquotedLiteral): an inline class over a string.
 */
public final class InlineDescriptor {
    public static final FunctionSignature INLINE_CLASS_ID =
            SerialDescription_jvmKt.inlinePrimitiveDescriptor(StringSerializer.INSTANCE, "kotlinx.serialization.json.JsonUnquotedLiteral");

    private InlineDescriptor() {
    }
}
