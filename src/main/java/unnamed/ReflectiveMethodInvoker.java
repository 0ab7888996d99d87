/*
 * ExecutorAdapter variant that accepts only interface default methods. It invokes them through
 * ActionDispatcher6 and uses reflected parameter names in descriptions when they are available.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveMethodInvoker extends ExecutorAdapter {

    @Override // unnamed.ExecutorAdapter
    public final String describeParameter(int i, Method method) {
        Parameter[] parameterArr = method.getParameters();
        Parameter parameter = parameterArr[i];
        // When reflection has no real name, the superclass description is used; otherwise the
        // result reads, for example, parameter 'userId'.
        if (!parameter.isNamePresent()) {
            return super.describeParameter(i, method);
        }
        return "parameter '" + parameter.getName() + "'";
    }

    @Override // unnamed.ExecutorAdapter
    public final Object rejectInvoke(Method method, Class cls, Object obj, Object[] objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return ActionDispatcher6.invoke(method, cls, obj, objArr);
    }

    @Override // unnamed.ExecutorAdapter
    public final boolean supportsMethod(Method method) {
        // Only default interface methods are accepted; all other methods are declined.
        return method.isDefault();
    }

    public ReflectiveMethodInvoker() {
        super((byte) 15);
    }
}
