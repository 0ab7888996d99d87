/*
 * Holds an immutable major and minor version pair that defaults to 2.1, with value equality, a
 * matching hash and a readable string form.
 */
package unnamed;

@Serializable2
public final class FormatVersion {
    public final int major;
    public final int minor;
    public static final FormatVersionCompanion Companion = new FormatVersionCompanion();

    public FormatVersion() {
        this.major = 2;
        this.minor = 1;
    }

    /**
     * Bit 0 of seen0 marks major as supplied and bit 1 marks minor; an unmarked field takes its
     * default, so seen0 = 1 with (3, 9) yields 3.1.
     */
    public FormatVersion(int seen0, int major, int minor) {
        if ((seen0 & 1) == 0) {
            this.major = 2;
        } else {
            this.major = major;
        }
        if ((seen0 & 2) == 0) {
            this.minor = 1;
        } else {
            this.minor = minor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormatVersion)) {
            return false;
        } else {
            if (this.major != ((FormatVersion)other).major) {
                return false;
            } else {
                return this.minor == ((FormatVersion)other).minor;
            }
        }
    }

    @Override
    public int hashCode() {
        int majorHash = Integer.hashCode(this.major);
        int minorHash = Integer.hashCode(this.minor);
        // Integer.hashCode returns the value itself, so 2.1 hashes to 2 * 31 + 1 = 63, and equal
        // versions always hash alike.
        return majorHash * 31 + minorHash;
    }

    @Override
    public String toString() {
        return "FormatVersion(major=" + this.major + ", minor=" + this.minor + ")";
    }
}
