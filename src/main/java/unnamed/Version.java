/*
 * Immutable major.minor.patch triple with data-class style components, value equality and a short
 * text form.
 */
package unnamed;

public final class Version {
    /**
     * The default is 256.256.256, above any single-byte part.
     */
    public static final Version DEFAULT = new Version(256, 256, 256);

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final int component1() {
        return major;
    }

    public final int component2() {
        return minor;
    }

    public final int component3() {
        return patch;
    }

    @Override
    public final String toString() {
        int patchValue = patch;
        String majorValue = major + "." + minor;
        // A zero patch is dropped, so 1.2.0 prints as 1.2 while 1.2.3 prints in full.
        return patchValue == 0 ? majorValue : majorValue + "." + patch;
    }

    @Override
    public final int hashCode() {
        // Mixes all three parts in order, so 1.2.3 and 3.2.1 hash differently.
        int hash = Integer.hashCode(major) * 31;
        int combined = HashCodes.combine(minor, hash, 31);
        return Integer.hashCode(patch) + combined;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Version other)) {
            return false;
        } else if (major != other.major) {
            return false;
        } else if (minor != other.minor) {
            return false;
        } else {
            return patch == other.patch;
        }
    }
}
