/*
 * Key made of three strings (id, type, name) with value semantics. Equality compares all three
 * fields with null-safe equality, hashCode mixes all three, and toString renders the id through
 * ViewFinder.mapIdToString.
 */
package unnamed;

public final class MapEntryKey implements ConfigMarker {
    public final String id;
    public final String type;
    public final String name;

    public MapEntryKey(String id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once. Otherwise the fields are compared in the order id,
        // type, name, and the first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapEntryKey)) {
            return false;
        }
        MapEntryKey other = (MapEntryKey) object;
        if (!ComposeParcelUtils.nullSafeEquals(this.id, other.id)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.type, other.type)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id's hash by 31, folds in the type through HashCodes.combine, then adds
        // the name's hash.
        int result = HashCodes.combine(this.id.hashCode() * 31, 31, this.type);
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The id is printed in mapped form rather than as the raw string.
        String str = ViewFinder.mapIdToString(this.id);
        String str2 = this.type;
        String str3 = this.name;
        return "Map(id=" + str + ", type=" + str2 + ", name=" + str3 + ")";
    }
}
