/*
 * Implements a string-keyed map of BsonValue entries over a LinkedHashMap, so iteration follows
 * insertion order. Lookups with a non-String key report absence instead of throwing, while put
 * demands a String key and a BsonValue value. Serialization goes through PointerCodec per the
 * annotation, and the document reports a fixed BSON type code.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@Serializable2(with = PointerCodec.class)
public final class BsonDocument extends BsonValue implements Map, MapMarker {
    public static final BsonValueJsonSerializers Companion = new BsonValueJsonSerializers();
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public final Set entrySet() {
        Set set = this.map.entrySet();
        set.getClass();
        return set;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean containsKey(Object obj) {
        // Any non-String key, null included, gives false here and null from get and remove, since
        // the instanceof test fails.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        return this.map.containsKey(str);
    }

    public final boolean containsValue(Object obj) {
        if (!(obj instanceof BsonValue)) {
            return false;
        }
        BsonValue bsonValue = (BsonValue) obj;
        LinkedHashMap linkedHashMap = this.map;
        return linkedHashMap.containsValue(bsonValue);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BsonDocument can be equal; a plain Map with the same entries is not, even
        // though hashCode matches the backing map's.
        if (obj == null || !(obj instanceof BsonDocument)) {
            return false;
        }
        return entrySet().equals(((BsonDocument) obj).entrySet());
    }

    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        return (BsonValue) this.map.get(str);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Set keySet() {
        Set set = this.map.keySet();
        set.getClass();
        return set;
    }

    @Override
    public final int getBsonType() {
        return 4;
    }

    public final Object put(Object key, Object value) {
        // The casts throw ClassCastException for a non-String key or non-BsonValue value, and the
        // getClass calls throw NullPointerException for null, before the map is touched.
        String str = (String) key;
        BsonValue bsonValue = (BsonValue) value;
        str.getClass();
        bsonValue.getClass();
        return (BsonValue) this.map.put(str, bsonValue);
    }

    public final void putAll(Map entries) {
        // Entries are copied as given, without the key and value checks that put applies.
        entries.getClass();
        this.map.putAll(entries);
    }

    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        return (BsonValue) this.map.remove(str);
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    public final String toString() {
        return "BsonDocument(" + this.map + ")";
    }

    public final Collection values() {
        Collection collection = this.map.values();
        collection.getClass();
        return collection;
    }
}
