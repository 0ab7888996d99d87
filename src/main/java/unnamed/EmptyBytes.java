package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class EmptyBytes {
    /** The charset protobuf strings are encoded in. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * One shared reader over a zero-length array, with both bounds zero.
     */
    public static final ByteArrayReader emptySlice = new ByteArrayReader(new byte[0], 0, 0);
}
