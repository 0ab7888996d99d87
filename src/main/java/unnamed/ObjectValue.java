/*
 * Holds a map-shaped ExpressionNode and accepts field writes by path without rebuilding the value
 * each time. Writes go through set, setAll or setOverlay into a nested overlay of plain maps.
 * getField, equals, hashCode, clone and toString call buildProto first, which folds the overlay
 * into the base and caches the result. Nested overlay maps follow the path segments, with
 * ExpressionNode leaves for written values and null leaves for deletions.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map-backed value. Either cachedValue holds the built value, or baseValue plus the pending edits in
 * overlayMap describe it. buildProto merges them.
 */
public final class ObjectValue implements Cloneable {
    /**
     * Non-null only while edits are pending; buildProto sets it back to null after merging.
     */
    public ExpressionNode baseValue;
    /**
     * Lock that guards baseValue, overlayMap and the switch between the cached and pending states.
     */
    public final Object lock = new Object();
    /**
     * Keys are path segments. Values are nested HashMaps, ExpressionNode leaves, or null for a
     * deletion.
     */
    public final HashMap overlayMap = new HashMap();
    /**
     * Volatile so that buildProto can return the cached value without taking the lock.
     */
    public volatile ExpressionNode cachedValue;

    /**
     * The value must be a map and not a server timestamp; otherwise checkState fails.
     */
    public ObjectValue(ExpressionNode cachedValue) {
        Preconditions5.checkState(cachedValue.isMapValue(), "ObjectValues should be backed by a MapValue");
        Preconditions5.checkState(!NameUtil.isServerTimestamp(cachedValue), "ServerTimestamps should not be used as an ObjectValue");
        this.cachedValue = cachedValue;
    }

    public ObjectValue() {
        // Starts from an empty map value.
        this(createDefaultValue());
    }

    private static ExpressionNode createDefaultValue() {
        FieldValueBuilder valueBuilder = ExpressionNode.newBuilder();
        valueBuilder.setMapValue(ProtoStruct.getDefaultInstance());
        return (ExpressionNode) valueBuilder.build();
    }

    /**
     * Walks every segment except the last through nested map values and returns null if one is
     * missing or not a map. For path a.b.c, it looks up a, then b, then reads c from b's map. An
     * empty path returns the value itself.
     */
    public static ExpressionNode extractNestedValue(FieldPath path, ExpressionNode value) {
        if (path.isEmpty()) {
            return value;
        }
        for (int i = 0; i < path.segments.size() - 1; i++) {
            value = value.getMapValue().getFieldsOrNull(path.get(i));
            NameUtil nameUtil = NameUtil.INSTANCE;
            if (value == null || !value.isMapValue()) {
                return null;
            }
        }
        return value.getMapValue().getFieldsOrNull(path.last());
    }

    public static void putInOverlay(HashMap map, FieldPath path, ExpressionNode value) {
        Map current = map;
        for (int i = 0; i < path.segments.size() - 1; i++) {
            String key = path.get(i);
            Object existing = current.get(key);
            Map next;
            if (existing instanceof Map) {
                next = (Map) existing;
                current = next;
            } else if (existing instanceof ExpressionNode) {
                ExpressionNode existingValue = (ExpressionNode) existing;
                if (existingValue.isMapValue()) {
                    next = new HashMap(existingValue.getMapValue().getFieldsMap());
                    current.put(key, next);
                    current = next;
                } else {
                    Map map2 = new HashMap();
                    current.put(key, map2);
                    current = map2;
                }
            } else {
                // No entry yet at this segment, so a fresh map is started.
                Map map2 = new HashMap();
                current.put(key, map2);
                current = map2;
            }
        }
        // A null value here records a deletion, which applyOverlay applies.
        current.put(path.last(), value);
    }

    /**
     * Rebuilds the struct at path from the base plus this level of the overlay, recursing into
     * nested overlay maps. It returns null when nothing changed, so the caller can keep the base
     * value.
     */
    public static ProtoStruct applyOverlay(ExpressionNode base, FieldPath path, Map overlay) {
        ExpressionNode atPath = extractNestedValue(path, base);
        NameUtil nameUtil = NameUtil.INSTANCE;
        ObjectDataBuilder builder;
        // If the base has nothing at this path, or holds a non-map there, building starts from an
        // empty struct, so the overlay's entries replace what was there.
        if (atPath == null || !atPath.isMapValue()) {
            builder = ProtoStruct.newBuilder();
        } else {
            builder = (ObjectDataBuilder) atPath.getMapValue().toBuilder();
        }
        boolean changed = false;
        for (Map.Entry entry : (Set<Map.Entry>) overlay.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Map) {
                // The recursive call reads the base at the longer path. A null result means that
                // subtree had no effective change, so the key is left as it is.
                ProtoStruct nested = applyOverlay(base, (FieldPath) path.append(key), (Map) value);
                if (nested != null) {
                    FieldValueBuilder valueBuilder = ExpressionNode.newBuilder();
                    valueBuilder.setMapValue(nested);
                    builder.putField(key, (ExpressionNode) valueBuilder.build());
                    changed = true;
                }
            } else if (value instanceof ExpressionNode) {
                builder.putField(key, (ExpressionNode) value);
                changed = true;
            } else {
                builder.getClass();
                key.getClass();
                // A null entry removes the key only if the struct has it, so deleting a missing
                // key does not count as a change.
                if (((ProtoStruct) builder.instance).getFieldsMap().containsKey(key)) {
                    // The null check runs only when the key exists; an entry of any other type
                    // that is not a Map or ExpressionNode fails here.
                    Preconditions5.checkState(value == null, "Expected entry to be a Map, a Value or null");
                    // copyOnWrite is called before editing the builder's fields directly, so the
                    // struct the builder came from is not changed.
                    builder.copyOnWrite();
                    ((ProtoStruct) builder.instance).internalGetMutableFields().remove(key);
                    changed = true;
                }
            }
        }
        // Example: an overlay of {a: null} on a base without a changes nothing, so null is
        // returned and buildProto keeps the base.
        if (changed) {
            return (ProtoStruct) builder.build();
        }
        return null;
    }

    /**
     * Collects leaf paths. A non-map field, or a nested map with no fields, counts as one path; a
     * nested map with fields adds its own leaf paths, each prefixed by the key. For example,
     * {a:{b:1, c:{}}, d:2} gives a.b, a.c and d.
     */
    public static FieldMaskSet extractFieldMask(ProtoStruct struct) {
        HashSet paths = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) struct.getFieldsMap().entrySet()) {
            String key = (String) entry.getKey();
            SegmentPath prefix = new FieldPath(Collections.singletonList(key));
            ExpressionNode value = (ExpressionNode) entry.getValue();
            NameUtil nameUtil = NameUtil.INSTANCE;
            if (value == null || !value.isMapValue()) {
                paths.add(prefix);
            } else {
                HashSet subPaths = (HashSet) extractFieldMask(((ExpressionNode) entry.getValue()).getMapValue()).getPaths();
                if (subPaths.isEmpty()) {
                    paths.add(prefix);
                } else {
                    for (FieldPath path : (HashSet<FieldPath>) subPaths) {
                        paths.add((FieldPath) prefix.concat(path));
                    }
                }
            }
        }
        return FieldMaskSet.of(paths);
    }

    public final void setOverlay(FieldPath path, ExpressionNode value) {
        // The first write after materialization moves the cached value into baseValue and clears
        // cachedValue, so buildProto rebuilds it.
        synchronized (this.lock) {
            if (this.cachedValue != null) {
                this.baseValue = this.cachedValue;
                this.cachedValue = null;
            }
            putInOverlay(this.overlayMap, path, value);
        }
    }

    @Override
    public final Object clone() {
        // The clone is built from the merged value, so it starts cached with no pending overlay.
        return new ObjectValue(buildProto());
    }

    /** The value at path, or null when the path leads nowhere. */
    public final ExpressionNode getField(FieldPath path) {
        // Merges any pending edits before the lookup.
        return extractNestedValue(path, buildProto());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObjectValue) {
            // Compares merged values, so two objects that build the same value are equal even if
            // their pending edits differed; hashCode uses the same merged value.
            return NameUtil.valuesEqual(buildProto(), ((ObjectValue) other).buildProto());
        }
        return false;
    }

    public final void set(FieldPath path, ExpressionNode value) {
        // An empty path fails the check, so the root cannot be replaced through set.
        Preconditions5.checkState(!path.isEmpty(), "Cannot set field for empty path on ObjectValue");
        setOverlay(path, value);
    }

    @Override
    public final int hashCode() {
        return buildProto().hashCode();
    }

    /**
     * Double-checked: reads the volatile field, then checks again under the lock. After merging,
     * the overlay is cleared and baseValue is dropped.
     */
    public final ExpressionNode buildProto() {
        ExpressionNode cached = this.cachedValue;
        if (cached == null) {
            synchronized (this.lock) {
                cached = this.cachedValue;
                if (cached == null) {
                    boolean empty = this.overlayMap.isEmpty();
                    ExpressionNode base = this.baseValue;
                    if (!empty) {
                        ProtoStruct proto = applyOverlay(base, FieldPath.EMPTY_PATH, this.overlayMap);
                        // A null from applyOverlay means the edits had no effect, such as deleting
                        // keys that did not exist, so the base is kept.
                        if (proto == null) {
                            cached = base;
                        } else {
                            FieldValueBuilder valueBuilder = ExpressionNode.newBuilder();
                            valueBuilder.setMapValue(proto);
                            cached = (ExpressionNode) valueBuilder.build();
                        }
                    } else {
                        cached = base;
                    }
                    // Storing the result in the volatile field lets later calls return it without
                    // taking the lock.
                    this.cachedValue = cached;
                    this.baseValue = null;
                    this.overlayMap.clear();
                }
            }
        }
        return cached;
    }

    /**
     * Applies each entry in the map's iteration order: a null value deletes that path and any
     * other value sets it. Both branches reject an empty path.
     */
    public final void setAll(HashMap changes) {
        for (Map.Entry entry : (Set<Map.Entry>) changes.entrySet()) {
            FieldPath key = (FieldPath) entry.getKey();
            if (entry.getValue() == null) {
                Preconditions5.checkState(!key.isEmpty(), "Cannot delete field for empty path on ObjectValue");
                setOverlay(key, null);
            } else {
                set(key, (ExpressionNode) entry.getValue());
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the merged value in canonical form, which also forces any pending edits to merge.
        return "ObjectValue{internalValue=" + NameUtil.toCanonicalString(buildProto()) + "}";
    }
}
