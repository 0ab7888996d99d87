package unnamed;

/**
 * Turns the JVM signatures read from metadata into the member signatures (StorageKey) that the
 * binary-class annotation loader keys members by.
 */
public final class SignatureFactory {
    private SignatureFactory() {
    }

    /** A field's key is its name and descriptor joined by '#': "count" and "I" give "count#I". */
    public static StorageKey fromFieldSignature(FieldSignature field) {
        return new StorageKey(field.name + '#' + field.desc);
    }
}
