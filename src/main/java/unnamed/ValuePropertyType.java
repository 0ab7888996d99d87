/*
 * Describes a stored property's type as a storage type plus four flags, with value equality.
 */
package unnamed;

public final class ValuePropertyType implements PropertyTypeDescriptor {
    public final CoreType storageType;
    public final boolean isNullable;
    public final boolean isPrimaryKey;
    public final boolean isIndexed;
    public final boolean isFullTextIndexed;

    public ValuePropertyType(CoreType storageType, boolean isNullable, boolean isPrimaryKey, boolean isIndexed, boolean isFullTextIndexed) {
        // getClass() is used as a null check on storageType.
        storageType.getClass();
        this.storageType = storageType;
        this.isNullable = isNullable;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isFullTextIndexed = isFullTextIndexed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValuePropertyType)) return false;
        ValuePropertyType that = (ValuePropertyType) obj;
        // storageType is compared by identity, not with equals.
        if (this.storageType != that.storageType) return false;
        if (this.isNullable != that.isNullable) return false;
        if (this.isPrimaryKey != that.isPrimaryKey) return false;
        if (this.isIndexed != that.isIndexed) return false;
        return this.isFullTextIndexed == that.isFullTextIndexed;
    }

    @Override
    public final int hashCode() {
        // Starts from storageType.hashCode() times 31 and mixes in three flags through mixBoolean,
        // each with factor 31.
        int hash = DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean(this.storageType.hashCode() * 31, 31, this.isNullable), 31, this.isPrimaryKey), 31, this.isIndexed);
        // The last flag is added as Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFullTextIndexed) + hash;
    }

    @Override
    public final String toString() {
        // appendLast adds the last flag and the closing parenthesis.
        return DataClassHelpers.appendLast(")",
                new StringBuilder("ValuePropertyType(storageType=").append(this.storageType)
                        .append(", isNullable=").append(this.isNullable)
                        .append(", isPrimaryKey=").append(this.isPrimaryKey)
                        .append(", isIndexed=").append(this.isIndexed)
                        .append(", isFullTextIndexed="), this.isFullTextIndexed);
    }
}
