/*
 * Holds two static defaults, a TypeDecoder and a packed long, both built once when the class
 * loads.
 */
package unnamed;

public abstract class ManifestDefaults {
    public static final TypeDecoder DEFAULT_SCHEMA = new TypeDecoder((byte) 2);
    public static final long DEFAULT_FLAGS = SizeConstraints.createWithDefaults(0, 0, 0, 0, 15);
}
