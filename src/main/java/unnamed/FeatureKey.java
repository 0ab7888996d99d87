/*
 * Pairs a CacheKey4 with a Feature as one value, with field-wise equality and hashing so instances
 * can serve as map or set keys; toString lists both fields through ToStringHelper.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;
import java.util.Objects;

public final class FeatureKey {
    public final CacheKey4 key;
    public final Feature feature;

    public FeatureKey(CacheKey4 key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof FeatureKey) {
            FeatureKey other = (FeatureKey) obj;
            // The key may be null because Objects.equals compares it, but feature must be
            // non-null, since equals is called on it directly.
            if (Objects.equals(this.key, other.key) && this.feature.equals(other.feature)) {
                return true;
            }
        }
        return false;
    }

    public final CacheKey4 getKey() {
        return this.key;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null key still hashes, consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final Feature getFeature() {
        return this.feature;
    }

    @Override // java.lang.Object
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
