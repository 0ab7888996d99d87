/*
 * Insertion-ordered map shared by several unrelated callers, each putting its own key type into
 * the one LinkedHashMap. putValues copies a String-keyed map, boxing primitive arrays. The
 * RequestFactory methods get, create or remove WorkToken values per WorkSpecSnapshot, and
 * removeMatching drops tokens by id. putKeyed files migrations into per-start-version TreeMaps.
 */
package unnamed;

import androidx.room.migration.Migration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keys differ by caller: String keys from putValues, WorkSpecSnapshot from the request methods, Integer
 * group numbers from putKeyed. The LinkedHashMap keeps insertion order.
 */
public final class RecordStore implements RequestFactory {
    /**
     * This is the only state. removeMatching casts every key to WorkSpecSnapshot and putKeyed
     * casts values to TreeMap, so entries from putValues on the same instance would make those
     * casts fail.
     */
    public final LinkedHashMap entries;

    /**
     * Every kind, including unknown ones, yields the same empty LinkedHashMap.
     */
    public RecordStore(byte kind) {
        switch (kind) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            case 2:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    /**
     * Entries are written one at a time, so if a later value is rejected, keys written before it
     * stay stored.
     */
    public final void putValues(HashMap entries) {
        Object array;
        for (Map.Entry item : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) item.getKey();
            Object value = item.getValue();
            // A null value is stored as a null mapping rather than skipped.
            if (value == null) {
                array = null;
            } else {
                Class<?> cls = value.getClass();
                ClassifierInfo classifierOf = AdapterFactory.factory.classifierOf(cls);
                // Values whose classifier matches that of a primitive type, String, or a boxed or
                // String array are stored as they are. Only the six primitive array types fall
                // through to conversion.
                if (!classifierOf.equals(AdapterFactory.factory.classifierOf(Boolean.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Byte.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Integer.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Long.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Float.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Double.TYPE)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(String.class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Boolean[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Byte[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Integer[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Long[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Float[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(Double[].class)) && !classifierOf.equals(AdapterFactory.factory.classifierOf(String[].class))) {
                    if (classifierOf.equals(AdapterFactory.factory.classifierOf(boolean[].class))) {
                        array = PrimitiveArrays.toBooleanObjectArray((boolean[]) value);
                    } else if (classifierOf.equals(AdapterFactory.factory.classifierOf(byte[].class))) {
                        array = PrimitiveArrays.toByteObjectArray((byte[]) value);
                    } else if (classifierOf.equals(AdapterFactory.factory.classifierOf(int[].class))) {
                        array = PrimitiveArrays.toIntegerObjectArray((int[]) value);
                    } else if (classifierOf.equals(AdapterFactory.factory.classifierOf(long[].class))) {
                        array = PrimitiveArrays.toLongObjectArray((long[]) value);
                    } else if (classifierOf.equals(AdapterFactory.factory.classifierOf(float[].class))) {
                        array = PrimitiveArrays.toFloatObjectArray((float[]) value);
                    } else if (classifierOf.equals(AdapterFactory.factory.classifierOf(double[].class))) {
                        array = PrimitiveArrays.toDoubleObjectArray((double[]) value);
                    } else {
                        // Any other type, such as a List or a char[], goes to
                        // FirestoreErrorMapper.throwIllegalArgument with the key and classifier.
                        // The return then skips the remaining entries.
                        FirestoreErrorMapper.throwIllegalArgument("Key ", key, " has invalid type ", classifierOf);
                        return;
                    }
                } else {
                    array = value;
                }
            }
            this.entries.put(key, array);
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing while iterating
     * entrySet would throw ConcurrentModificationException. Every key must be a WorkSpecSnapshot. The
     * removed values come back in insertion order, and the list is empty if none match.
     */
    public final List removeMatching(String nameOrId) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.entries;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (ComposeParcelUtils.nullSafeEquals(((WorkSpecSnapshot) entry.getKey()).id, nameOrId)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (Object obj : linkedHashMap.keySet()) {
            linkedHashMap2.remove(obj);
        }
        return CollectionUtils.toList((Iterable) linkedHashMap.values());
    }

    /**
     * Get-or-create: repeated calls with an equal key return the same WorkToken.
     */
    @Override
    public final WorkToken createForRequest(WorkSpecSnapshot nameAndRequestId) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(nameAndRequestId);
        if (obj == null) {
            obj = new WorkToken(nameAndRequestId);
            linkedHashMap.put(nameAndRequestId, obj);
        }
        return (WorkToken) obj;
    }

    @Override
    public final WorkToken createNewRequest(WorkSpecSnapshot nameAndRequestId) {
        // Removes the mapping and returns its token, or null when the key had none. A later
        // createForRequest with an equal key then builds a fresh WorkToken.
        return (WorkToken) this.entries.remove(nameAndRequestId);
    }

    /**
     * Migrations are grouped by start version in a TreeMap ordered by end version. A later
     * migration with the same start and end versions replaces the earlier one.
     */
    public final void putKeyed(Migration keyedValue) {
        int group = keyedValue.startVersion;
        int index = keyedValue.endVersion;
        Integer num = Integer.valueOf(group);
        LinkedHashMap linkedHashMap = this.entries;
        // The outer key is the boxed start version, and the first migration from a start version
        // creates its TreeMap. For example, migrations 1→2 then 1→3 give one map holding end
        // versions 2 and 3 under key 1.
        Object obj = linkedHashMap.get(num);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(num, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(Integer.valueOf(index))) {
            Objects.toString(treeMap.get(Integer.valueOf(index)));
            keyedValue.toString();
        }
        treeMap.put(Integer.valueOf(index), keyedValue);
    }
}
