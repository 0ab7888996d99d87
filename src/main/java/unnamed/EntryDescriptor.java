/*
 * Immutable holder set once in the constructor: an int property type, a nullable flag, and two
 * EntryType values, one for keys and one for values.
 */
package unnamed;

public final class EntryDescriptor {
    public final EntryType keyType;
    public final boolean nullable;
    public final int propertyType;
    public final EntryType type;

    public EntryDescriptor(int propertyType, boolean nullable, EntryType keyType, EntryType type) {
        this.propertyType = propertyType;
        this.nullable = nullable;
        this.keyType = keyType;
        this.type = type;
    }
}
