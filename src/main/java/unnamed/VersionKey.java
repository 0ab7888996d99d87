/*
 * Comparable key holding major and minor numbers and two strings that must not be null. Ordering
 * uses major first, then minor, and ignores both strings.
 */
package unnamed;

public final class VersionKey implements Comparable {

    public final int major;
    public final int minor;
    public final String label;
    public final String value;

    public VersionKey(String str, int i, int i2, String str2) {
        str.getClass();
        str2.getClass();
        this.major = i;
        this.minor = i2;
        this.label = str;
        this.value = str2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionKey versionKey = (VersionKey) obj;
        versionKey.getClass();
        int i = this.major - versionKey.major;
        // Example: major 2, minor 5 compared with major 2, minor 3 gives 2; differing majors
        // return the major difference alone.
        return i == 0 ? this.minor - versionKey.minor : i;
    }
}
