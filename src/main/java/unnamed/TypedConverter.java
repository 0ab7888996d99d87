/*
 * getDefaultHandler passes the element's constructor to the subclass's convert and returns
 * whatever it produces.
 */
package unnamed;

public abstract class TypedConverter extends ProcessorBase {
    public static final InAppMessageFactory instance = new InAppMessageFactory(0);

    @Override
    public final TypeProjection getDefaultHandler(Element2 x) {
        return convert(x.getConstructor());
    }

    public abstract TypeProjection convert(MethodDescriptor method);
}
