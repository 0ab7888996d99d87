package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map-field schemas of lite and full messages (both keep plain maps here). */
public final class EnumFactories {
    public static final EnumFactories lite = new EnumFactories();
    public static final EnumFactories full = lite;

    /** A map with target's entries and source's put over them. */
    public Object mergeFrom(Object target, Object source) {
        Map merged = new LinkedHashMap((Map) target);
        merged.putAll((Map) source);
        return merged;
    }
}
