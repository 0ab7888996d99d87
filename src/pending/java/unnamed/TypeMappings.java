/*
 * Holds two shared static mapping objects, built once when the class is initialized.
 */
package unnamed;

public abstract class TypeMappings {

    public static final TypeEncoder defaultConverter = new TypeEncoder((byte) 7);

    public static final ClassBinding classMapping = new ClassBinding(CodecType.class, Cipher2.class, new ValueConverter((byte) 3));
}
