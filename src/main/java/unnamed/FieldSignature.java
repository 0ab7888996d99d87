package unnamed;

/**
 * The JVM signature of a field, as read from the metadata's property signature: the field's name
 * and its type descriptor. (Methods and constructors use CompositeKey instead.)
 */
public final class FieldSignature {
    public final String name;
    public final String desc;

    public FieldSignature(String name, String desc) {
        name.getClass();
        desc.getClass();
        this.name = name;
        this.desc = desc;
    }
}
