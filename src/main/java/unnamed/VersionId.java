/*
 * Non-negative long version number with value equality and numeric ordering; the constructor sends
 * negative values to Logger2.fail.
 */
package unnamed;

public final class VersionId implements Comparable {
    public final long version;

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionId)) return false;
        VersionId versionId = (VersionId) o;
        return version == versionId.version;
    }

    public int hashCode() {
        return Long.hashCode(version);
    }

    public String toString() {
        return StringWrap.wrap("VersionId(version=", ")", version);
    }

    @Override
    public int compareTo(Object o) {
        VersionId id = (VersionId) o;
        byte statement = 0;
        long value = version;
        long end = id.version;
        // An explicit three-way comparison returns -1, 0 or 1 and so avoids the overflow that
        // subtracting longs could cause, for example Long.MAX_VALUE minus -1.
        if (value > end) {
            statement = 1;
        } else if (value < end) {
            statement = -1;
        }
        return statement;
    }

    public VersionId(long version) {
        this.version = version;
        if (version < 0) {
            Logger2.fail(StringConcat.concat(version, "'version' must both be numbers >= 0. It was: "));
            throw null;
        }
    }
}
