/*
 * Resolves standard charsets once, at class load, into constants. All five kept names are charsets
 * every Java platform must support, so forName does not fail for them. The two volatile cached
 * fields are not set here.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static volatile Charset cachedDefault;
    public static volatile Charset cachedFallback;
    public static final Charset UTF_8;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset ISO_8859_1;
    public static final Charset US_ASCII;

    static {
        UTF_8 = Charset.forName("UTF-8");
        // looked up but not kept
        Charset.forName("UTF-16");
        UTF_16BE = Charset.forName("UTF-16BE");
        UTF_16LE = Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
    }
}
