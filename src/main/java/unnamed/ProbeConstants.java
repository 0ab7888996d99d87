package unnamed;

/**
 * The charset names the charset probers (BufferProcessor and its subclasses, HtmlUtils' detector)
 * report, in the spelling java.nio.charset.Charset.forName accepts where Java knows the charset.
 * NAME, ENCODING_NAME and CHARSET_NAME, which three different multi-byte probers each read as
 * their own name, are not here: one constant cannot name all three.
 */
public final class ProbeConstants {
    /** A prober that names no charset of its own. */
    public static final String DEFAULT_NAME = null;

    public static final String ASCII_NAME = "US-ASCII";
    public static final String UTF_8_NAME = "UTF-8";
    public static final String UTF_16BE_NAME = "UTF-16BE";
    public static final String UTF_16LE_NAME = "UTF-16LE";
    public static final String UTF_32BE_NAME = "UTF-32BE";
    public static final String UTF_32LE_NAME = "UTF-32LE";
    /** UCS-4 in the unusual byte orders 3412 and 2143, which Java has no charset for. */
    public static final String UCS4_3412_NAME = "X-ISO-10646-UCS-4-3412";
    public static final String UCS4_2143_NAME = "X-ISO-10646-UCS-4-2143";

    public static final String WINDOWS_1251_NAME = "windows-1251";
    public static final String KOI8_R_NAME = "KOI8-R";
    public static final String ISO_8859_5_NAME = "ISO-8859-5";
    public static final String MAC_CYRILLIC_NAME = "x-MacCyrillic";
    public static final String IBM866_NAME = "IBM866";
    public static final String IBM855_NAME = "IBM855";
    public static final String ISO_8859_7_NAME = "ISO-8859-7";
    public static final String WINDOWS_1253_NAME = "windows-1253";
    public static final String TIS620_NAME = "TIS-620";
    public static final String WINDOWS_1255_NAME = "windows-1255";
    public static final String SHIFT_JIS_NAME = "Shift_JIS";

    private ProbeConstants() {
    }
}
