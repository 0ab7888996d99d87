/*
 * Invokes a wrapped Method reflectively, taking the receiver from the first argument and passing
 * the rest as the call's arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveInvoker extends MemberInvoker {

    public ReflectiveInvoker(Method method) {
        super(method, CollectionUtils3.typesOf(method.getDeclaringClass()));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArgCount(args.length);
        Object obj = args[0];
        Object[] objArr = new Object[0];
        // With args [r, a, b] the method runs on r with (a, b); with [r] alone it gets an empty
        // argument array.
        if (args.length > 1) {
            objArr = ArrayUtils.copyOfRange(1, args.length, args);
        }
        return ((Method) member).invoke(obj, Arrays.copyOf(objArr, objArr.length));
    }
}
