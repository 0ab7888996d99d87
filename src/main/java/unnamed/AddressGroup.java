package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Addresses that are treated as one server, with the attributes that came with them. The list
 * cannot be changed; the hash is computed once.
 */
public final class AddressGroup {
    public final List addresses;
    public final StreamAttributes attributes;
    public final int hash;

    public AddressGroup(SocketAddress address) {
        this(Collections.singletonList(address), StreamAttributes.empty);
    }

    public AddressGroup(List list, StreamAttributes attributes) {
        Checks.checkArgument("addrs is empty", !list.isEmpty());
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        NullChecks.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        AddressGroup other = (AddressGroup) o;
        if (this.addresses.size() != other.addresses.size()) {
            return false;
        }
        for (int i = 0; i < this.addresses.size(); i++) {
            if (!this.addresses.get(i).equals(other.addresses.get(i))) {
                return false;
            }
        }
        return this.attributes.equals(other.attributes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
