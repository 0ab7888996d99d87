package unnamed;

/**
 * The JSON form of an object id: a structure whose only element, $oid, holds the id as a string.
 */
public final class ObjectIdJsonValue {
    public final String oid;

    // Deserialization constructor; $oid must be present in the seen mask.
    public ObjectIdJsonValue(int seenMask, String oid) {
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, ObjectIdJsonSerializer.DESCRIPTOR);
            throw null;
        }
        this.oid = oid;
    }
}
