package unnamed;

/**
 * The contextual kind: a descriptor whose serializer is only known where it is used (the value
 * element of a polymorphic structure). Like the other serial kinds it carries byte 20, so only
 * identity tells it apart.
 */
public final class ElementKinds extends ModeBoundBase {
    public static final ElementKinds VALUE = new ElementKinds((byte) 20);

    public ElementKinds(byte mode) {
        super(mode);
    }
}
