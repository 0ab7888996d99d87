/*
 * Immutable record of a reflective call: the target class, the receiver, the Method and its
 * arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation2 {
    public final Object receiver;
    public final Class targetClass;
    public final List arguments;
    public final Method method;

    public MethodInvocation2(Class targetClass, Object receiver, Method method, ArrayList arguments){
        this.targetClass = targetClass;
        this.receiver = receiver;
        this.method = method;
        // The list is an unmodifiable view, so it cannot be changed through this object, but later
        // changes to the ArrayList passed in still show through it.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{targetClass.getName(), method.getName(), arguments});
    }
}
