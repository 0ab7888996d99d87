package unnamed;

/**
 * A Kotlin version (major.minor.patch), as a Java nullability annotation's status names the version
 * from which its stricter report level applies. packed orders versions: (major << 16) + (minor << 8)
 * + patch, each part 0..255.
 */
public final class ApiVersion implements Comparable<ApiVersion> {
    public final int major;
    public final int minor;
    public final int patch;
    public final int packed;

    public ApiVersion(int major, int minor, int patch) {
        if (major < 0 || major > 255 || minor < 0 || minor > 255 || patch < 0 || patch > 255) {
            throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
        }
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(ApiVersion other) {
        return this.packed - other.packed;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ApiVersion && this.packed == ((ApiVersion) other).packed);
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
