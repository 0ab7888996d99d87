/*
 * A function reference to ConstructorWrapper's one-argument constructor. invoke takes a
 * java.lang.reflect.Constructor, rejects null and wraps it in a new ConstructorWrapper.
 * CONSTRUCTOR_REF is the shared instance, with arity 1.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ConstructorFunction extends FunctionReference implements Function1 {

    public static final ConstructorFunction CONSTRUCTOR_REF = new ConstructorFunction(1, ConstructorWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    public ConstructorFunction(int arity, Class owner, String name, String signature, int k) {
        super(arity, owner, name, signature, k);
    }

    @Override
    public final Object invoke(Object p1) {
        Constructor p1c = (Constructor) p1;
        // getClass throws NullPointerException for a null argument; a non-Constructor argument
        // already failed at the cast above.
        p1c.getClass();
        return new ConstructorWrapper(p1c);
    }
}
