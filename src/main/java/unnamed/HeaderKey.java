package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.BitSet;
import java.util.Locale;

/**
 * A metadata (header) key: its name, lower-cased and checked against the characters a key name may
 * hold, and the conversion of its values to and from bytes, which each kind of key supplies.
 */
public abstract class HeaderKey extends MetadataKeyBase {
    public static final BitSet VALID_CHARS = ALLOWED_CHARS;

    public final Object codec;
    public final String originalName;
    public final String lowerName;
    public final byte[] name;

    /**
     * A pseudo key may start with ':' (as ":status" does); otherwise every character must be one of
     * VALID_CHARS, so "Grpc-Status" becomes "grpc-status" and "a b" is refused.
     */
    public HeaderKey(Object codec, String name, boolean pseudo) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.isEmpty()) {
            throw new IllegalArgumentException("token must have at least 1 tchar");
        }
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (pseudo && c == ':' && i == 0) {
                continue;
            }
            if (c >= 128 || !VALID_CHARS.get(c)) {
                throw new IllegalArgumentException("Invalid character '" + c + "' in key name '" + lower + "'");
            }
        }
        this.codec = codec;
        this.originalName = name;
        this.lowerName = lower;
        this.name = lower.getBytes(StandardCharsets.US_ASCII);
    }

    /** The value carried by the header bytes. */
    public abstract Object parse(byte[] bytes);

    /** The header bytes of a value. */
    public abstract byte[] toBytes(Object value);

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && o.getClass() == getClass() && lowerName.equals(((HeaderKey) o).lowerName));
    }

    @Override
    public int hashCode() {
        return lowerName.hashCode();
    }

    @Override
    public String toString() {
        return "Key{name='" + lowerName + "'}";
    }
}
