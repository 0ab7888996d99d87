/*
 * Value key for an address group. Each address is turned into its string form, the strings are
 * sorted, and a hash is computed from the sorted array. Two groups holding the same addresses in
 * any order are therefore equal and hash alike.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;

public final class SocketAddressList {

    public final String[] addresses;
    public final int hash;

    public SocketAddressList(AddressGroup addressSource) {
        Checks.checkNotNull(addressSource, "");
        List<SocketAddress> addresses = addressSource.addresses;
        this.addresses = new String[addresses.size()];
        int i = 0;
        for (SocketAddress socketAddress : addresses) {
            this.addresses[i] = socketAddress.toString();
            i++;
        }
        // Sorting makes the key independent of order: groups listing [b, a] and [a, b] both become
        // [a, b]. The hash is computed after sorting, so it matches as well.
        Arrays.sort(this.addresses);
        this.hash = Arrays.hashCode(this.addresses);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof SocketAddressList) {
                SocketAddressList socketAddressList = (SocketAddressList) o;
                // Comparing the cached hash first rejects most unequal keys before the
                // element-by-element comparison.
                if (socketAddressList.hash != this.hash || !Arrays.equals(socketAddressList.addresses, this.addresses)) {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // The result is the sorted strings in Arrays.toString form, for example "[a, b]".
        String[] strArr = this.addresses;
        return Arrays.toString(strArr);
    }
}
