package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Text encodings: UTF-8 throughout. */
public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset defaultCharset = UTF_8;

    private CharsetHolder() {
    }
}
