/*
 * Marker value with one shared instance. Equality depends only on the class, so every instance
 * equals every other one, matching the constant hash code and fixed toString.
 */
package unnamed;

public final class FileMovePathUnavailable extends AbstractLogHandler {

    public static final FileMovePathUnavailable INSTANCE =
            new FileMovePathUnavailable("0xR1");

    public FileMovePathUnavailable(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FileMovePathUnavailable)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1516414651;
    }

    @Override
    public String toString() {
        return "FileMovePathUnavailable";
    }
}
