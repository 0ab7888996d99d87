/*
 * Value object pairing a CoreType with a nullable flag, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

public final class MapPropertyType implements PropertyTypeDescriptor {
    public final CoreType storageType;
    public final boolean isNullable;

    public MapPropertyType(CoreType coreType, boolean nullable) {
        // getClass() throws NullPointerException for a null core type, so storageType is never
        // null and hashCode can call it.
        coreType.getClass();
        this.storageType = coreType;
        this.isNullable = nullable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPropertyType)) {
            return false;
        }
        MapPropertyType mapPropertyType = (MapPropertyType) obj;
        // Storage types are compared by identity, not by equals.
        if (this.storageType != mapPropertyType.storageType) {
            return false;
        }
        return this.isNullable == mapPropertyType.isNullable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isNullable) + (this.storageType.hashCode() * 31);
    }

    public final String toString() {
        return "MapPropertyType(storageType=" + this.storageType + ", isNullable=" + this.isNullable + ')';
    }
}
