/*
 * Immutable value holding app, OS and device data; equals, hashCode and toString all use the three
 * fields in the same order.
 */
package unnamed;

public final class StaticSessionData {
    public final AppData appData;
    public final OsData osData;
    public final DeviceInfo deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceInfo deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals;
        if (o == this) {
            return true;
        }
        if (o instanceof StaticSessionData) {
            StaticSessionData staticSessionData = (StaticSessionData) o;
            // Fields are compared with their own equals, so a null field in this instance throws
            // NullPointerException.
            if (this.appData.equals(staticSessionData.appData) && this.osData.equals(staticSessionData.osData) && this.deviceData.equals(staticSessionData.deviceData)) {
                equals = true;
                return equals;
            }
        }
        equals = false;
        return equals;
    }

    @Override
    public final int hashCode() {
        // Mixes each field hash by XOR and then multiplication by 1000003, so equal field triples
        // always give equal hashes.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
