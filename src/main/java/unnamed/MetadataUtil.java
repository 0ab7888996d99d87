/*
 * Holds a logger, the US-ASCII bytes of the -bin suffix and a byte-array suffix test.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class MetadataUtil {
    public static final Logger logger = Logger.getLogger(MetadataUtil.class.getName());
    public static final byte[] BINARY_HEADER_SUFFIX;

    public static boolean endsWith(byte[] left, byte[] right) {
        // Aligns right against the tail of left: for a 7-byte left and the 4-byte suffix, indexes
        // 3 to 6 are compared; an empty right always matches.
        int leftOffset = left.length - right.length;
        if (leftOffset < 0) {
            return false;
        } else {
            for (int i = leftOffset; i < left.length; i++) {
                if (left[i] != right[i - leftOffset]) {
                    return false;
                }
            }

            return true;
        }
    }

    static {
        BINARY_HEADER_SUFFIX = "-bin".getBytes(Charsets.US_ASCII);
    }
}
