package unnamed;

/**
 * The operating-system part of the crash reporter's static session data: release, code name and
 * whether the device is rooted.
 */
public final class OsData {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsData(String osRelease, String osCodeName, boolean isRooted) {
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osRelease = osRelease;
        this.osCodeName = osCodeName;
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OsData)) {
            return false;
        }
        OsData other = (OsData) o;
        return osRelease.equals(other.osRelease) && osCodeName.equals(other.osCodeName) && isRooted == other.isRooted;
    }

    @Override
    public final int hashCode() {
        return ((((osRelease.hashCode() ^ 1000003) * 1000003) ^ osCodeName.hashCode()) * 1000003) ^ (isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + isRooted + "}";
    }
}
