/*
 * Serializable value holding a type string, a query list and a list of coordinate entries. It
 * provides field-wise equality, hashing and a readable string form. The static block prepares
 * lazily built serializers for the two list fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class MaptilerFeature {
    public static final MaptilerFeatureCompanion Companion = new MaptilerFeatureCompanion();
    /**
     * Indexed in field order: type, query, features. The null slot means type has no custom
     * serializer.
     */
    public static final Lazy[] fieldSerializers;

    public String type;

    public List query;

    public List<CoordinateEntry> features;

    static {
        LazyProvider3 querySerializer = new LazyProvider3((byte) 5);
        // PUBLICATION lets concurrent first accesses each run the provider, and the first finished
        // value is the one kept, so the providers must tolerate running more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        fieldSerializers = new Lazy[]{null, LazyKt.lazy(mode, querySerializer), LazyKt.lazy(mode, new LazyProvider3((byte) 6))};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaptilerFeature)) {
            return false;
        }
        MaptilerFeature other = (MaptilerFeature) o;
        // Equal only when all three fields match, with two nulls counting as a match.
        if (!ComposeParcelUtils.nullSafeEquals(type, other.type)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(query, other.query)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(features, other.features)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // A null type contributes 0 before the multiply by 31. The query list is then folded in
        // through HashCombiner.mix, and the features hash is added last.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        result = HashCombiner.mix(query, result, 31);
        return features.hashCode() + result;
    }

    @Override
    public final String toString() {
        String type = this.type;
        List query = this.query;
        List features = this.features;
        // Produces, for example, MaptilerFeature(type=T, query=[q], features=[]).
        return "MaptilerFeature(type=" + type + ", query=" + query + ", features=" + features + ")";
    }
}
