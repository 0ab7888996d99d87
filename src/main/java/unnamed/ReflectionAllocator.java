/*
 * Creates instances of a class through a reflected allocation method, but only after
 * abstractInstantiationMessage has returned no objection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionAllocator extends ObjectAllocator {

    public final Method allocateMethod;

    @Override
    public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
        String errMsg = ConnectivityMonitor.Companion.abstractInstantiationMessage(c);
        if (errMsg == null) {
            // Invoking with a null receiver means allocateMethod runs as a static method, with the
            // class and Object.class as its arguments.
            return allocateMethod.invoke(null, c, Object.class);
        } else {
            Preconditions.fail("UnsafeAllocator is used for non-instantiable type: " + errMsg);
            return null;
        }
    }

    public ReflectionAllocator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }
}
