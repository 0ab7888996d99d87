/*
 * Immutable value pairing a ProviderKey with an arbitrary config object, which is compared, hashed
 * and printed by both fields together.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfig {
    public final ProviderKey provider;
    public final Object config;

    public ProviderConfig(
            final ProviderKey provider,
            final Object configProto) {
        this.provider = provider;
        this.config = configProto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality requires exactly the same runtime class, not just an instance of it, and
            // then compares both fields with ContextBuilder.areEqual.
            if (other == null || ProviderConfig.class != other.getClass()) {
                return false;
            }

            final ProviderConfig providerConfig = (ProviderConfig) other;
            if (!ContextBuilder.areEqual(this.provider, providerConfig.provider) ||
                    !ContextBuilder.areEqual(this.config, providerConfig.config)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode treats a null field as 0 and combines the two fields in order, so
        // swapping their values changes the hash.
        return Arrays.hashCode(new Object[]{this.provider, this.config});
    }

    @Override
    public final String toString() {
        final ToStringHelper describeClass = ToStringHelper.describeClass(this);
        describeClass.add(this.provider, "provider");
        describeClass.add(this.config, "config");
        return describeClass.toString();
    }
}
