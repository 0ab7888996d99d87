package unnamed;

/**
 * The two types of a type alias proto (SerializedClass): each is stored inline or as an index into
 * the type table (underlying: bits 4 / 8, expanded: bits 16 / 32 of bitField0).
 */
public final class TypeAliasTypes {
    private TypeAliasTypes() {
    }

    public static ProtoClass underlyingType(SerializedClass alias, ConnectionFailedAdapter typeTable) {
        if ((alias.bitField0 & 4) == 4) {
            return alias.typeTable;
        }
        if (alias.hasFlagsExtra()) {
            return typeTable.getItem(alias.flagsExtra);
        }
        throw new IllegalStateException("No underlyingType in ProtoBuf.TypeAlias");
    }

    public static ProtoClass expandedType(SerializedClass alias, ConnectionFailedAdapter typeTable) {
        if (alias.hasSuperType()) {
            return alias.superType;
        }
        if ((alias.bitField0 & 32) == 32) {
            return typeTable.getItem(alias.sealedIndex);
        }
        throw new IllegalStateException("No expandedType in ProtoBuf.TypeAlias");
    }
}
