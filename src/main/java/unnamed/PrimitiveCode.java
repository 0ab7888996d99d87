package unnamed;

/**
 * The JVM primitive types with their one-letter type descriptors.
 */
public enum PrimitiveCode {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String descriptor;

    PrimitiveCode(String descriptor) {
        this.descriptor = descriptor;
    }
}
