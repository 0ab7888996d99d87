package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-float method (receiver, owner class, name and JVM signature), handed
 * where a (Float) -> Unit callback is wanted: invoking it calls that method with the float given.
 */
public final class FloatSetterReference implements Function1 {
    public final FunctionReferenceAdapter reference;

    public FloatSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags, (byte) 0);
    }

    @Override
    public final Object invoke(Object value) {
        return this.reference.invoke(Float.valueOf(((Number) value).floatValue()));
    }
}
