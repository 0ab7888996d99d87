package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Percent-decoding: escape digits are ASCII, the decoded bytes are UTF-8 text. */
public final class Charsets2 {
    public static final Charset ESCAPE_CHARSET = StandardCharsets.US_ASCII;
    public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;

    private Charsets2() {
    }
}
