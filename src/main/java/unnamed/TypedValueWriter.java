package unnamed;

import java.io.IOException;

/**
 * Writes a plain value as one JSON or protobuf value: kind 0 a String, kind 1 a Boolean.
 */
public final class TypedValueWriter implements Encoder2 {
    public final byte kind;

    public TypedValueWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FluentBuilder writer = (FluentBuilder) context;
        switch (this.kind) {
            case 0:
                writer.appendString((String) value);
                return;
            default:
                writer.setFlag((Boolean) value);
        }
    }
}
