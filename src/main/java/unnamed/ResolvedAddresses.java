/*
 * Immutable value that holds a resolved address list, its attributes and an optional
 * load-balancing policy config; equality and hashing cover all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List addresses;
    public final StreamAttributes attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddresses(List list, StreamAttributes attributes, Object loadBalancingPolicyConfig) {
        NullChecks.checkNotNull(list, "addresses");
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show here, and the stored list rejects changes.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        // attributes must be non-null; loadBalancingPolicyConfig is not checked and may be null.
        NullChecks.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses other = (ResolvedAddresses) obj;
        return ContextBuilder.equal(this.addresses, other.addresses) && ContextBuilder.equal(this.attributes, other.attributes) && ContextBuilder.equal(this.loadBalancingPolicyConfig, other.loadBalancingPolicyConfig);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, and Arrays.hashCode counts a null
        // config as 0.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        helper.add(this.addresses, "addresses");
        helper.add(this.attributes, "attributes");
        helper.add(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
        return helper.toString();
    }
}
