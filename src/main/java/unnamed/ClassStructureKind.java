package unnamed;

/**
 * The structure kind of a plain class descriptor, the kind that a plugin-generated descriptor
 * reports. Like the other serial kinds it carries byte 20, so only identity tells it apart.
 */
public final class ClassStructureKind extends ModeBoundBase {
    public static final ClassStructureKind INSTANCE = new ClassStructureKind((byte) 20);

    public ClassStructureKind(byte mode) {
        super(mode);
    }
}
