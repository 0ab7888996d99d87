package unnamed;

/**
 * The app part of the crash reporter's static session data: the package, its version code and
 * name, the install id and how the app was delivered.
 */
public final class AppData {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final int deliveryMechanism;

    public AppData(String appIdentifier, String versionCode, String versionName, String installUuid, int deliveryMechanism) {
        if (appIdentifier == null) {
            throw new NullPointerException("Null appIdentifier");
        }
        if (versionCode == null) {
            throw new NullPointerException("Null versionCode");
        }
        if (versionName == null) {
            throw new NullPointerException("Null versionName");
        }
        if (installUuid == null) {
            throw new NullPointerException("Null installUuid");
        }
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.deliveryMechanism = deliveryMechanism;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppData)) {
            return false;
        }
        AppData other = (AppData) o;
        return appIdentifier.equals(other.appIdentifier) && versionCode.equals(other.versionCode)
                && versionName.equals(other.versionName) && installUuid.equals(other.installUuid)
                && deliveryMechanism == other.deliveryMechanism;
    }

    @Override
    public final int hashCode() {
        return ((((((((appIdentifier.hashCode() ^ 1000003) * 1000003) ^ versionCode.hashCode()) * 1000003)
                ^ versionName.hashCode()) * 1000003) ^ installUuid.hashCode()) * 1000003) ^ deliveryMechanism;
    }

    @Override
    public final String toString() {
        return "AppData{appIdentifier=" + appIdentifier + ", versionCode=" + versionCode + ", versionName=" + versionName
                + ", installUuid=" + installUuid + ", deliveryMechanism=" + deliveryMechanism + "}";
    }
}
