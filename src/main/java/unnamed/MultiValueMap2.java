/*
 * Merges two keyed bundles into one read-only map and replays the entries into a HandlerRegistry.
 * Keys keep the order in which they were first seen. apply sends each entry to the registry: keys
 * flagged isOptional as a sequence of values, and other keys as a single value.
 * getRequiredPermissions exposes the merged key set, and getOrder returns how many distinct keys
 * it has.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap2 extends DefaultPolicy {

    public final Map values;

    /**
     * Merges both bundles in order. Values of list-valued keys are collected into an unmodifiable
     * list; for other keys a value from [to] replaces one from [from].
     */
    public MultiValueMap2(Interpolation from, Interpolation to) {
        // A LinkedHashMap keeps first-insertion order. If to overrides a key from from, the key
        // stays at its original position.
        LinkedHashMap<NamedKey, Object> map = new LinkedHashMap<>();
        collectInto(map, from);
        collectInto(map, to);

        Set<Map.Entry<NamedKey, Object>> entrySet = map.entrySet();
        // Lists are wrapped only after both bundles are collected, because collectInto still
        // appends to them. setValue on a LinkedHashMap entry replaces the value without changing
        // order.
        for (Map.Entry<NamedKey, Object> entry : entrySet) {
            if (entry.getKey().isOptional) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }

        values = Collections.unmodifiableMap(map);
    }

    @Override
    public Set getRequiredPermissions() {
        return values.keySet();
    }

    /**
     * Entries are visited in merged order. A list key's values arrive in bundle order, from before
     * to.
     */
    @Override
    public void apply(HandlerRegistry handler, Visitor frame) {
        for (Map.Entry<NamedKey, Object> entry : (Set<Map.Entry<NamedKey, Object>>) values.entrySet()) {
            NamedKey key = entry.getKey();
            Object value = entry.getValue();
            if (key.isOptional) {
                handler.dispatchAll(key, ((List<?>) value).iterator(), frame);
            } else {
                handler.dispatch(key, value, frame);
            }
        }
    }

    @Override
    public int getOrder() {
        return values.size();
    }

    /**
     * Walks the bundle by index. Each value passes through key.valueType.cast, which throws
     * ClassCastException on a mismatch. For example, an isOptional key present once in each bundle
     * ends with a two-element list, while another key present in both keeps to's value.
     */
    public static void collectInto(LinkedHashMap<NamedKey, Object> map, Interpolation bundle) {
        for (int i = 0; i < bundle.size(); i++) {
            NamedKey key = bundle.keyAt(i);

            Object existing = map.get(key);
            boolean isOptional = key.isOptional;
            Class<?> valueType = key.valueType;
            if (isOptional) {
                //noinspection unchecked
                List<Object> list = (List<Object>) existing;
                // Creates the list on first sight of the key. Later values, from the same bundle
                // or the next one, append to it.
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(key, list);
                }
                list.add(valueType.cast(bundle.valueAt(i)));
            } else {
                map.put(key, valueType.cast(bundle.valueAt(i)));
            }
        }
    }
}
