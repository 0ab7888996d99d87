/*
 * Value object pairing a network type with a mobile subtype, either of which may be null. It has
 * null-aware equality, a matching hash and a debug string.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends EncodeInput {

    public final NetworkType networkType;

    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{"
            + "networkType=" + networkType
            + ", mobileSubtype=" + mobileSubtype
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NetworkConnectionInfo) {
            EncodeInput that = (EncodeInput) o;
            // Two null fields count as equal; a null and a non-null field do not.
            return (networkType == null
                ? ((NetworkConnectionInfo) that).networkType == null
                : networkType.equals(((NetworkConnectionInfo) that).networkType))
                && (mobileSubtype == null
                ? ((NetworkConnectionInfo) that).mobileSubtype == null
                : mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in order, multiplies by 1000003 and XORs in the
        // field's hash, with 0 standing in for null. It agrees with equals because both compare
        // the same two fields.
        int hash = 1;
        hash *= 1000003;
        hash ^= (networkType == null) ? 0 : networkType.hashCode();
        hash *= 1000003;
        hash ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
        return hash;
    }

}
