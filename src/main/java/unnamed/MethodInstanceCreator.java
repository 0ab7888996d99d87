/*
 * Creates objects by calling a reflective static factory method with the target class and a stored
 * constructor id, after rejecting classes that cannot be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Instance creator that creates instances through a reflective allocation method.
 */
public final class MethodInstanceCreator extends ObjectAllocator {
    public final Method method;
    public final int constructorId;

    public MethodInstanceCreator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object newInstance(Class c)
            throws IllegalAccessException, InvocationTargetException {
        String errorMessage = ConnectivityMonitor.Companion.abstractInstantiationMessage(c);
        // A null message means the class can be instantiated; otherwise the message is reported
        // and null is returned.
        if (errorMessage == null) {
            Object[] args = new Object[]{c, constructorId};
            // The method is static, so the receiver is null; constructorId is boxed to an Integer.
            return method.invoke(null, args);
        }
        Logger2.unsupported("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
        return null;
    }
}
