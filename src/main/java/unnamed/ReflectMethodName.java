/*
 * Wraps a reflected Method and gives its JVM name, as worked out by BooleanBytes.methodName.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectMethodName extends AtomicHelper {
    public final Method method;

    public ReflectMethodName(Method method) {
        super();
        this.method = method;
    }

    public final String getJvmName() {
        return BooleanBytes.methodName(method);
    }
}
