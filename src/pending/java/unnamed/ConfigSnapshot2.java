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
     * nullability, qualifier and isFlexible and has its last two flags set to true. This map is
     * not changed.
     */
    public final ConfigSnapshot2 copyWithFlagsSet() {
        LinkedHashMap source = this.map;
        LinkedHashMap copy = new LinkedHashMap(CapacityMath.capacityFor(source.size()));
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            Object key = entry.getKey();
            ModologyQualifier qualifiers = (ModologyQualifier)entry.getValue();
            NullabilityQualifier nullability = qualifiers.nullability;
            TypeFlags qualifier = qualifiers.qualifier;
            boolean isFlexible = qualifiers.isFlexible;
            copy.put(key, new ModologyQualifier(nullability, qualifier, isFlexible, true, true));
        }
        return new ConfigSnapshot2(copy);
    }
}
