/*
 * Checks width and height against maxWidth and maxHeight under a bitmask and returns false at the
 * first comparison its flags do not allow.
 */
package unnamed;

public final class SizeConstraintMatcher {
    public int width;
    public int height;
    public int flags;
    public int maxWidth;
    public int maxHeight;

    public SizeConstraintMatcher() {}

    // Each comparison is encoded as 1 (greater), 2 (equal) or 4 (less) and
    // must be allowed by the matching nibble of flags.
    public final boolean matches() {
        int flags = this.flags;
        // Nibble 0 compares width with maxWidth, nibble 1 width with maxHeight, nibble 2 height
        // with maxWidth and nibble 3 height with maxHeight, and a zero nibble skips that check.
        int result = 2;
        // For example, width 5 and maxWidth 5 give 2, which flags 0x3 allow and flags 0x1 reject.
        if ((flags & 7) != 0) {
            int width = this.width;
            int maxWidth = this.maxWidth;
            if (((width > maxWidth ? 1 : width == maxWidth ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int width = this.width;
            int maxHeight = this.maxHeight;
            if (((width > maxHeight ? 1 : width == maxHeight ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int height = this.height;
            int maxWidth = this.maxWidth;
            if (((height > maxWidth ? 1 : height == maxWidth ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            int height = this.height;
            int maxHeight = this.maxHeight;
            if (height > maxHeight) {
                result = 1;
            } else if (height != maxHeight) {
                result = 4;
            }
            // result starts at 2, so equal heights keep the code for equal.
            if ((result << 12 & flags) == 0) {
                return false;
            }
        }
        return true;
    }
}
