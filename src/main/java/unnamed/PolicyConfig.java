/*
 * Immutable pair of a policy name and its raw config map, both null-checked at construction.
 * Equality, hashing and toString all use the same two fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;
    public final Map<String, ?> rawConfigValue;

    public PolicyConfig(Map<String, ?> rawConfigValue, String policyName) {
        NullChecks.checkNotNull(policyName, "policyName");
        this.policyName = policyName;
        NullChecks.checkNotNull(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    public boolean equals(Object obj) {
        return (obj instanceof PolicyConfig) && this.policyName.equals(((PolicyConfig) obj).policyName) && this.rawConfigValue.equals(((PolicyConfig) obj).rawConfigValue);
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs get equal hashes.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    public String toString() {
        ToStringHelper ts = ToStringHelper.describeClass(this);
        ts.add(this.policyName, "policyName");
        ts.add(this.rawConfigValue, "rawConfigValue");
        return ts.toString();
    }
}
