/*
 * Uniform view of a reflective member: its parameters, its return type and varargs flag, and a
 * call that takes its arguments as an array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface InvocableMember {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameters();

    Type getReturnType();

    Member getMember();

    boolean isVarArgs();
}
