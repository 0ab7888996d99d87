package unnamed;

import java.nio.charset.Charset;

/**
 * The Exif format tables that TagValue decodes with. Index = Exif data format code (1 BYTE,
 * 2 STRING, 3 USHORT, 4 ULONG, 5 URATIONAL, 6 SBYTE, 7 UNDEFINED, 8 SSHORT, 9 SLONG,
 * 10 SRATIONAL, 11 SINGLE, 12 DOUBLE, 13 IFD). Reading Exif tags themselves goes through
 * androidx ExifInterface.
 */
public final class ExifReader {
    /** Bytes taken by one value of each format. */
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4};

    public static final String[] FORMAT_NAMES = {"", "BYTE", "STRING", "USHORT", "ULONG", "URATIONAL", "SBYTE",
            "UNDEFINED", "SSHORT", "SLONG", "SRATIONAL", "SINGLE", "DOUBLE", "IFD"};

    /** The character-code header "ASCII\0\0\0" that may open an UNDEFINED text value. */
    public static final byte[] ASCII_PREFIX = {0x41, 0x53, 0x43, 0x49, 0x49, 0x0, 0x0, 0x0};

    public static final Charset ASCII = Charset.forName("US-ASCII");

    private ExifReader() {
    }
}
