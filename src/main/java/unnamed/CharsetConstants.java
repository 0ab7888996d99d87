package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of line-based journal files and type URLs: plain ASCII. */
public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
