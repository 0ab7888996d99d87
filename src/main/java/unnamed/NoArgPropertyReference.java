/*
 * Base for property references that take no arguments and also act as zero-argument functions.
 * invoke reads the property through get. The reflected object comes from AdapterFactory, and
 * toHandle asks that reflected object for its handle.
 */
package unnamed;

public abstract class NoArgPropertyReference extends PropertyReferenceImpl implements ProviderFunction {
    public NoArgPropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return AdapterFactory.factory.createReflected(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ZeroArgCallback toHandle() {
        return ((ProviderFunction) getReflected()).toHandle();
    }
}
