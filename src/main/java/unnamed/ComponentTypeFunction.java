/*
 * A one-argument function reference to Class.getComponentType: invoke casts its argument to Class
 * and returns the element type, which is null for a non-array class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComponentTypeFunction extends FunctionReference implements Function1 {
    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    @Override
    public final Object invoke(Object o) {
        Class c = (Class) o;
        return c.getComponentType();
    }

    public ComponentTypeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
