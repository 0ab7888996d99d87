package unnamed;

import java.util.Locale;

/**
 * UTM conversion plus what an MGRS reference needs: the 100 km column letters (I and O left out)
 * and the digits of a coordinate within its 100 km square.
 */
public class MgrsConverter extends UtmConverter {
    public final char[] bands = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    /**
     * The metres of a coordinate within its 100 km square, truncated and padded to five digits:
     * 523417.8 gives "23417".
     */
    public static String formatDigits(double value) {
        int metres = (int) (Math.floor(value) % 100000.0);
        return String.format(Locale.US, "%05d", metres);
    }
}
