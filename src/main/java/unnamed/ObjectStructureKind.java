package unnamed;

/**
 * The structure kind of an object (a singleton or an enum entry): a descriptor without elements.
 * Like the other serial kinds it carries byte 20, so only identity tells it apart.
 */
public final class ObjectStructureKind extends ModeBoundBase {
    public static final ObjectStructureKind INSTANCE = new ObjectStructureKind((byte) 20);

    public ObjectStructureKind(byte mode) {
        super(mode);
    }
}
