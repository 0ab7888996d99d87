/*
 * Orders byte arrays lexicographically, reading each byte as unsigned 0–255. The first differing
 * byte decides the order; if one array is a prefix of the other, the shorter one sorts first.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object left, Object right) {
        byte[] leftBytes = (byte[]) left;
        byte[] rightBytes = (byte[]) right;
        int minLength = Math.min(leftBytes.length, rightBytes.length);
        for (int i = 0; i < minLength; i++) {
            // Masking with 255 makes byte -1 count as 255, so 0xFF minus 0x01 gives 254 and 0xFF
            // sorts after 0x01.
            int diff = (leftBytes[i] & 255) - (rightBytes[i] & 255);
            if (diff != 0) {
                return diff;
            }
        }
        return leftBytes.length - rightBytes.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
