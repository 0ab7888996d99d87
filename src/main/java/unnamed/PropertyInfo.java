/*
 * Describes one property of a stored schema: names, type, collection kind, link details, key and a
 * bit set of flags, with boolean shortcuts decoded once in the constructor. Equality, hashing and
 * text cover the constructor inputs; the derived booleans follow from flags and type, so they need
 * no separate comparison.
 */
package unnamed;

public final class PropertyInfo {
    public final PropertyType2 type;
    public final String name;
    public final String publicName;
    public final RealmCollectionType collectionType;
    public final String linkTarget;
    public final String linkOriginPropertyName;
    public final long key;
    public final int flags;
    public final boolean isNullable;
    public final boolean isList;
    public final boolean isPrimaryKey;
    public final boolean isIndexed;
    public final boolean isLinkingObjects;

    public PropertyInfo(String name, String publicName, PropertyType2 type, RealmCollectionType collectionType, String linkTarget, String linkOriginPropertyName, long key, int flags) {
        this.name = name;
        this.publicName = publicName;
        this.type = type;
        this.collectionType = collectionType;
        this.linkTarget = linkTarget;
        this.linkOriginPropertyName = linkOriginPropertyName;
        this.key = key;
        this.flags = flags;
        // Each bit decodes on its own: 1 nullable, 2 list, 4 primary key, 8 indexed. Flags 5 gives
        // a nullable primary key that is neither a list nor indexed; higher bits stay in flags but
        // decode to nothing.
        this.isNullable = (flags & 1) != 0;
        this.isList = (flags & 2) != 0;
        this.isPrimaryKey = (flags & 4) != 0;
        this.isIndexed = (flags & 8) != 0;
        this.isLinkingObjects = this.type == PropertyType2.RLM_PROPERTY_TYPE_LINKING_OBJECTS;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyInfo)) {
            return false;
        }
        PropertyInfo propertyInfo = (PropertyInfo) obj;
        // The string fields are compared by calling equals on this object's values, so name,
        // publicName, linkTarget and linkOriginPropertyName must be non-null; type and
        // collectionType compare by identity.
        return this.name.equals(propertyInfo.name) && this.publicName.equals(propertyInfo.publicName) && this.type == propertyInfo.type && this.collectionType == propertyInfo.collectionType && this.linkTarget.equals(propertyInfo.linkTarget) && this.linkOriginPropertyName.equals(propertyInfo.linkOriginPropertyName) && this.key == propertyInfo.key && this.flags == propertyInfo.flags;
    }

    public final int hashCode() {
        // Folds the fields equals compares, in constructor order with multiplier 31, then adds the
        // flags hash, so equal objects hash alike.
        return Integer.hashCode(this.flags) + HashUtils.combineWithLong(CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine((this.collectionType.hashCode() + ((this.type.hashCode() + CommonUtils3.hashStringCombine(this.name.hashCode() * 31, 31, this.publicName)) * 31)) * 31, 31, this.linkTarget), 31, this.linkOriginPropertyName), 31, this.key);
    }

    public final String toString() {
        // The key is shown wrapped, as PropertyKey(key=7) for key 7, inside the PropertyInfo text.
        String concatWithLong = CommonUtils3.concatWithLong("PropertyKey(key=", ")", this.key);
        StringBuilder startBuilder = HashUtils.startBuilder("PropertyInfo(name=", this.name, ", publicName=", this.publicName, ", type=");
        startBuilder.append(this.type);
        startBuilder.append(", collectionType=");
        startBuilder.append(this.collectionType);
        startBuilder.append(", linkTarget=");
        HashUtils.appendFields(startBuilder, this.linkTarget, ", linkOriginPropertyName=", this.linkOriginPropertyName, ", key=");
        startBuilder.append(concatWithLong);
        startBuilder.append(", flags=");
        startBuilder.append(this.flags);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
