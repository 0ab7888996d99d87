package unnamed;

/**
 * The kind of the JSON element descriptor: a sealed polymorphic kind (its elements are the
 * element classes). Like the other serial kinds it carries byte 20, so only identity tells it
 * apart.
 */
public final class DescriptorKinds extends ModeBoundBase {
    public static final DescriptorKinds ELEMENT_KIND = new DescriptorKinds((byte) 20);

    public DescriptorKinds(byte mode) {
        super(mode);
    }
}
