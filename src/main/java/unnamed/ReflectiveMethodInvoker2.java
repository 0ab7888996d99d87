/*
 * Calls a reflected Method on a receiver fixed at construction. call rejects a null array, checks
 * the argument count through MethodCaller, and then invokes the method with that receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker2 extends MethodCaller implements ReflectionInvoker {
    public final Object receiver;

    public ReflectiveMethodInvoker2(Method method, Object receiver) {
        super(method, false, 4);
        method.getClass();
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArgCount(args.length);
        return invokeMethod(this.receiver, args);
    }
}
