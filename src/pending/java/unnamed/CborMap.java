/*
 * Represents a CBOR map value whose keys and values are BsonValue2 objects. The constructor
 * computes the map's nesting depth and caps it. compareTo orders values first by type code, then
 * maps by entry count, then entry by entry, comparing keys before values. toString renders an
 * indented listing of the entries inside braces. hashCode and typeCode both use the type derived
 * from the byte -96, the initial byte of a CBOR map header.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzhf;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends BsonValue2 {
    public final MapValue2 map;
    public final int depth;

    public CborMap(MapValue2 map) throws zzhf {
        // The getClass call rejects a null map with NullPointerException.
        map.getClass();
        this.map = map;
        int depth = 0;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The depth is one more than the deepest key or value. An empty map gets depth 1, and
            // a map whose deepest entry has depth 3 gets depth 4.
            int keyDepth = ((BsonValue2) entry.getKey()).getDepth();
            if (depth < keyDepth) {
                depth = keyDepth;
            }
            int valueDepth = ((BsonValue2) entry.getValue()).getDepth();
            if (depth < valueDepth) {
                depth = valueDepth;
            }
        }
        int i = depth + 1;
        this.depth = i;
        // Nesting deeper than 8 levels is rejected
        if (i > 8) {
            // For example, an entry of depth 8 gives this map depth 9, which throws the checked
            // zzhf.
            throw new zzhf("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        int i;
        BsonValue2 other = (BsonValue2) obj;
        int otherType = other.typeCode();
        int type = BsonValue2.majorTypeBits((byte) -96);
        // Values of different types are ordered by the difference of their type codes, before any
        // map contents are read.
        if (type != otherType) {
            return type - other.typeCode();
        }
        MapValue2 otherMap = ((CborMap) other).map;
        MapValue2 thisMap = this.map;
        if (thisMap.size() != otherMap.size()) {
            // Smaller maps sort first; 2 entries against 3 gives -1.
            return thisMap.size() - otherMap.size();
        }
        // Both maps have the same size, so their iterators run out together. The loop returns 0
        // only after every key and value pair compares equal, and it stops at the first nonzero
        // comparison, taken in each map's iteration order.
        Iterator it = thisMap.entrySet().iterator();
        Iterator otherIt = otherMap.entrySet().iterator();
        do {
            if (!it.hasNext() && !otherIt.hasNext()) {
                return 0;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry otherEntry = (Map.Entry) otherIt.next();
            i = ((BsonValue2) entry.getKey()).compareTo((BsonValue2) otherEntry.getKey());
            if (i != 0) {
                break;
            }
            i = ((BsonValue2) entry.getValue()).compareTo((BsonValue2) otherEntry.getValue());
        } while (i == 0);
        return i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CborMap cborMap = (CborMap) obj;
        // Equality checks the exact class and the map contents; depth is derived from the
        // contents, so it is not compared.
        return this.map.equals(cborMap.map);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash combines the type code with the map, so it agrees with equals, which also
        // compares the maps.
        return Arrays.hashCode(new Object[]{Integer.valueOf(BsonValue2.majorTypeBits((byte) -96)), this.map});
    }

    @Override // java.lang.Object
    public final String toString() {
        MapValue2 sortedMap = this.map;
        if (sortedMap.isEmpty()) {
            return "{}";
        }
        // LinkedHashMap keeps the entry order. Each line break in a key or value string gets two
        // extra spaces after it, so nested values indent one level deeper.
        LinkedHashMap hashMap = new LinkedHashMap();
        Iterator it = sortedMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            hashMap.put(((BsonValue2) entry.getKey()).toString().replace("\n", "\n  "), ((BsonValue2) entry.getValue()).toString().replace("\n", "\n  "));
        }
        TaskDispatcher2 dispatcher = new TaskDispatcher2((byte) 12);
        StringBuilder sb = new StringBuilder("{\n  ");
        try {
            CommonUtils2.appendMapEntries(sb, hashMap.entrySet().iterator(), dispatcher);
            sb.append("\n}");
            return sb.toString();
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final int typeCode() {
        // Every CborMap reports the same code, the one compareTo checks before casting.
        return BsonValue2.majorTypeBits((byte) -96);
    }
}
