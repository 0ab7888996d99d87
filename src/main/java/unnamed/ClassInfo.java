/*
 * Immutable value record describing a class by name, primary key, property counts, a long key and
 * int flags, with field-by-field equality and hashing.
 */
package unnamed;

public final class ClassInfo {

    public final String name;
    /**
     * Must be non-null, like name, since equals and hashCode call methods on both.
     */
    public final String primaryKey;
    public final long numProperties;
    public final long numComputedProperties;
    /**
     * Stored from the constructor's computedPrimaryKey argument; toString renders it through
     * KeyFormatter rather than as a plain number.
     */
    public final long key;
    public final int flags;

    public ClassInfo(String name, String primaryKey, long numProperties , long numComputedProperties, long computedPrimaryKey, int flags) {
        this.name = name;
        this.primaryKey = primaryKey;
        this.numProperties = numProperties;
        this.numComputedProperties = numComputedProperties;
        this.key = computedPrimaryKey;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ClassInfo)) {
            return false;
        } else {
            ClassInfo other = (ClassInfo) obj;
            return !this.name.equals(other.name)
                    ? false
                    : (!this.primaryKey.equals(other.primaryKey)
                    ? false
                    : (this.numProperties != other.numProperties
                    ? false
                    : (this.numComputedProperties != other.numComputedProperties
                    ? false
                    : (this.key != other.key ? false : this.flags == other.flags))));
        }
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixLong(
                HashUtils.mixLong(
                        HashUtils.mixLong(
                                CommonUtils3.hashStringCombine(
                                        this.name.hashCode() * 31, 31, this.primaryKey
                                ),
                                31,
                                this.numProperties
                        ),
                        31,
                        this.numComputedProperties
                ),
                31,
                this.key
        );
        return Integer.hashCode(this.flags) + hash;
    }

    @Override
    public final String toString() {
        String keyText = KeyFormatter.keyToString(this.key);
        StringBuilder builder = HashUtils.startBuilder(
                "ClassInfo(name=", this.name, ", primaryKey=", this.primaryKey, ", numProperties="
        );
        builder.append(this.numProperties);
        CommonUtils3.appendParts(builder, ", numComputedProperties=", this.numComputedProperties, ", key=");
        return builder.append(keyText).append(", flags=").append(this.flags).append(")").toString();
    }
}
