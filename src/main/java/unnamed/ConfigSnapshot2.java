package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigSnapshot2 {
    public final LinkedHashMap map;

    public ConfigSnapshot2(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
    }

    /**
     * Returns a new snapshot with the same keys in the same order. Each qualifier keeps
     * nullability, mutability and definitelyNotNull and is flagged. This map is not changed.
     */
    public final ConfigSnapshot2 copyWithFlagsSet() {
        LinkedHashMap source = this.map;
        LinkedHashMap copy = new LinkedHashMap(CapacityMath.capacityFor(source.size()));
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            Object key = entry.getKey();
            JavaTypeQualifiers qualifiers = (JavaTypeQualifiers)entry.getValue();
            NullabilityQualifier nullability = qualifiers.nullability;
            MutabilityKind qualifier = qualifiers.mutability;
            boolean isFlexible = qualifiers.definitelyNotNull;
            copy.put(key, new JavaTypeQualifiers(nullability, qualifier, isFlexible, true));
        }
        return new ConfigSnapshot2(copy);
    }
}
