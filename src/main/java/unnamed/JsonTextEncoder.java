package unnamed;

/**
 * Encodes values with the project's serializers as JSON text (JsonCodec.encodeToString), the
 * counterpart of JsonTreeReader: a structure is an array for a list descriptor (one element named
 * "0"), an object with alternating keys and values for a map descriptor (two elements named "0"
 * and "1"), else an object with the descriptor's element names. Defaults are written when the
 * codec encodes defaults; without explicitNulls a null element is left out.
 */
public final class JsonTextEncoder implements Encoder3 {
    private static final int VALUE = 0;
    private static final int OBJECT = 1;
    private static final int LIST = 2;
    private static final int MAP = 3;

    public final JsonCodec json;
    private final StringBuilder out;
    private final int mode;
    private int written;
    private boolean quoteNext;

    public JsonTextEncoder(JsonCodec json, StringBuilder out) {
        this(json, out, VALUE);
    }

    private JsonTextEncoder(JsonCodec json, StringBuilder out, int mode) {
        this.json = json;
        this.out = out;
        this.mode = mode;
    }

    private void literal(String text) {
        if (this.quoteNext) {
            this.quoteNext = false;
            this.out.append(JsonTextParser.quote(text));
        } else {
            this.out.append(text);
        }
    }

    @Override
    public void encodeBoolean(boolean value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeFloat(float value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        this.quoteNext = false;
        this.out.append(JsonTextParser.quote(value));
    }

    @Override
    public void encodeNull() {
        literal("null");
    }

    /** Writes the separator and, in an object, the element's name; in a map, even indices are keys. */
    @Override
    public boolean encodeElement(SerialDescriptorLike descriptor, int index) {
        if (this.mode == MAP && index % 2 == 1) {
            this.out.append(':');
            return true;
        }
        if (this.written++ > 0) {
            this.out.append(',');
        }
        if (this.mode == OBJECT) {
            this.out.append(JsonTextParser.quote(descriptor.getElementName(index))).append(':');
        } else if (this.mode == MAP) {
            this.quoteNext = true;
        }
        return true;
    }

    /** An inline value is written in place. */
    @Override
    public Encoder3 encodeInline(SerialDescriptorLike descriptor) {
        return this;
    }

    @Override
    public Encoder3 beginStructure(SerialDescriptorLike descriptor) {
        int count = descriptor.getElementsCount();
        int kind = count == 1 && "0".equals(descriptor.getElementName(0)) ? LIST
                : count == 2 && "0".equals(descriptor.getElementName(0)) && "1".equals(descriptor.getElementName(1)) ? MAP
                : OBJECT;
        this.quoteNext = false;
        this.out.append(kind == LIST ? '[' : '{');
        return new JsonTextEncoder(this.json, this.out, kind);
    }

    /** Closes the structure. */
    @Override
    public void onEvent(SerialDescriptorLike descriptor) {
        this.out.append(this.mode == LIST ? ']' : '}');
    }

    @Override
    public boolean canHandle(SerialDescriptorLike descriptor) {
        return this.json.configuration.encodeDefaults;
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptorLike descriptor, int index, Dispatcher2 serializer, Object value) {
        if (value == null && this.mode == OBJECT && !this.json.configuration.explicitNulls) {
            return;
        }
        Encoder3.super.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
