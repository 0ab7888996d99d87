/*
 * Immutable value for a resolution result: the address groups, the attributes and a service
 * config. Equality, hashing and printing all cover these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses2 {

    public final List addresses;
    public final StreamAttributes attributes;
    public final ServiceSettings serviceConfig;

    public ResolvedAddresses2(List addressGroups, StreamAttributes attributes, ServiceSettings serviceConfig) {
        // The list is copied and then wrapped as unmodifiable, so later changes to the caller's
        // list are not seen. A null list throws NullPointerException from ArrayList.
        this.addresses =
                Collections.unmodifiableList(new ArrayList<>(addressGroups));
        // Attributes are checked for null, while serviceConfig is stored without any check.
        NullChecks.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public String toString() {
        ToStringHelper printer = ToStringHelper.describeClass(this);
        printer.add(addresses, "addresses");
        printer.add(attributes, "attributes");
        printer.add(serviceConfig, "serviceConfig");
        return printer.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects have equal hashes.
        return Arrays.hashCode(new Object[]{addresses, attributes, serviceConfig});
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResolvedAddresses2)) {
            return false;
        }
        ResolvedAddresses2 that = (ResolvedAddresses2) o;
        return ContextBuilder.equal(this.addresses, that.addresses)
                && ContextBuilder.equal(this.attributes, that.attributes)
                && ContextBuilder.equal(this.serviceConfig, that.serviceConfig);
    }
}
