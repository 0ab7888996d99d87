/*
 * A two-argument function reference whose calls go through the reflected function's scope: invoke
 * asks the reflected object for its scope and calls it with both arguments, and computeReflected
 * builds that reflected object through the shared factory.
 */
package unnamed;

public final class ReflectiveFunctionReference extends PropertyReferenceImpl implements ScopedFunction {
    public ReflectiveFunctionReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.ScopedFunction
    public final LazyFunction2 getScope() {
        return ((ScopedFunction) getReflected()).getScope();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return getScope().call(obj, obj2);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return AdapterFactory.factory.createFunction(this);
    }
}
