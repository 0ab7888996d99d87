/*
 * Describes a callable that can be invoked with positional arguments or with a map, and queried
 * for its name, parameters, return type, type parameters, visibility and modifiers such as
 * abstract, final, open and suspend.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

public interface ReflectiveFunction extends Annotated {
     Object call(final Object ... p0);

     Object callBy(final Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException;

     String getName();

     List getParameters();

     ListHolder2 getReturnType();

     List getTypeParameters();

     Visibility getVisibility();

     boolean isAbstract();

     boolean isFinal();

     boolean isOpen();

     boolean isSuspend();
}
