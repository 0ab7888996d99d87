/*
 * Marker value: every UnsupportedVersion equals every other, the fixed hash is consistent with
 * that, and toString gives the class name rather than the name passed to the constructor.
 */
package unnamed;

public final class UnsupportedVersion extends AbstractLogHandler implements BackupEvent {
    public static final UnsupportedVersion UNSUPPORTED_VERSION = new UnsupportedVersion("0xO1");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof UnsupportedVersion;
    }

    @Override
    public final int hashCode() {
        return -1713596474;
    }

    @Override
    public final String toString() {
        return "UnsupportedVersion";
    }

    public UnsupportedVersion(String name) {
        super(name);
    }
}
