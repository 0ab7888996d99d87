/*
 * Reflective invoker that rejects a null argument array and checks the argument count. It then
 * invokes its method with a null receiver, which suits static methods.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker2 extends MethodCaller implements ReflectionInvoker {
    public MethodInvoker2(Method method, boolean flag, int mode) {
        super(method, flag, mode);
    }

    @Override // unnamed.ReflectionInvoker
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArgumentCount(args.length);
        return invokeMethod(null, args);
    }
}
