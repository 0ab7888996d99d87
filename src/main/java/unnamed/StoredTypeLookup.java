package unnamed;

/**
 * A type deserializer's simple-type reading as a TypeDeserializer function: a type proto to its
 * simple type, type aliases expanded.
 */
public final class StoredTypeLookup implements TypeDeserializer {
    public final ProtoTypeDeserializer typeStore;

    public StoredTypeLookup(ProtoTypeDeserializer typeStore) {
        this.typeStore = typeStore;
    }

    @Override
    public final Object invoke(Object proto) {
        return this.typeStore.type((ProtoClass) proto, true);
    }
}
