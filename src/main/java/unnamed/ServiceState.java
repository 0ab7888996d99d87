package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A metadata key whose values travel as ASCII text: the marshaller turns a value into its text
 * and back, and the text is sent as US-ASCII bytes.
 */
public final class ServiceState extends HeaderKey {
    public final StringConverter marshaller;

    public ServiceState(String name, StringConverter marshaller) {
        super(marshaller, name, false);
        NullChecks.checkNotNull(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override // unnamed.HeaderKey
    public final Object parse(byte[] bytes) {
        return this.marshaller.fromString(new String(bytes, StandardCharsets.US_ASCII));
    }

    @Override // unnamed.HeaderKey
    public final byte[] toBytes(Object value) {
        String text = this.marshaller.asString(value);
        NullChecks.checkNotNull(text, "null marshaller.toAsciiString()");
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
