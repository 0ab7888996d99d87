package unnamed;

public final class SetPropertyType implements PropertyTypeDescriptor {
    public final CoreType storageType;
    public final boolean isNullable;

    public SetPropertyType(CoreType storageType, boolean isNullable) {
        storageType.getClass();
        this.storageType = storageType;
        this.isNullable = isNullable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPropertyType)) {
            return false;
        }
        SetPropertyType that = (SetPropertyType) obj;
        return this.storageType == that.storageType && this.isNullable == that.isNullable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isNullable) + (this.storageType.hashCode() * 31);
    }

    public final String toString() {
        return "SetPropertyType(storageType=" + this.storageType + ", isNullable=" + this.isNullable + ')';
    }
}
