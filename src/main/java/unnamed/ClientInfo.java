/*
 * Value object pairing the fixed client kind ANDROID_FIREBASE with an AndroidClientInfo; equality,
 * hashing and toString are built from that pair.
 */
package unnamed;

public final class ClientInfo extends ClientType {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientType) {
            ClientType clientType = (ClientType) obj;
            ClientTypeKind clientTypeKind = ClientTypeKind.ANDROID_FIREBASE;
            if (clientTypeKind.equals(clientTypeKind) && this.androidClientInfo.equals(((ClientInfo) clientType).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the kind's hash xored with 1000003, multiplies by 1000003, then xors in the
        // info's hash.
        return ((ClientTypeKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    public final String toString() {
        return "ClientInfo{clientType=" + ClientTypeKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
