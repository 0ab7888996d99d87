package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The event a script sees through EventBridgeObject: its name, its time and its parameters.
 * clone() gives a copy whose parameter map can change without touching this one.
 */
public final class KeysetCopy {
    public String eventName;
    public final long timestamp;
    public final HashMap<String, Object> params;

    public KeysetCopy(String eventName, long timestamp, Map<String, Object> params) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                this.params.put(entry.getKey(), copyValue(entry.getValue()));
            }
        }
    }

    @Override
    public KeysetCopy clone() {
        return new KeysetCopy(this.eventName, this.timestamp, this.params);
    }

    /**
     * The value stored for name when value is set over oldValue: two maps are merged, the new
     * entries winning; anything else replaces the old value.
     */
    public static Object mergeValue(Object oldValue, Object value, String name) {
        if (oldValue instanceof Map && value instanceof Map) {
            HashMap<Object, Object> merged = new HashMap<>((Map<Object, Object>) oldValue);
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                Object key = entry.getKey();
                merged.put(key, mergeValue(merged.get(key), entry.getValue(), name));
            }
            return merged;
        }
        return value;
    }

    // Nested maps are copied so that a clone can be changed on its own.
    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            HashMap<Object, Object> copy = new HashMap<>();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                copy.put(entry.getKey(), copyValue(entry.getValue()));
            }
            return copy;
        }
        return value;
    }
}
