/*
 * Calls a reflected method with a fixed receiver bound as its first argument. The parameter types
 * given to the superclass leave out that first parameter. Each call puts the receiver in front of
 * the caller's arguments and passes null as the first argument to invokeMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReflectiveMethodInvoker3 extends MethodCaller implements ReflectionInvoker {
  public final boolean hasReceiver;
  public final Object receiver;

  public ReflectiveMethodInvoker3(Method method, boolean hasReceiver, Object receiver) {
    super(method, false, dropFirstParameterType(method));
    this.hasReceiver = hasReceiver;
    this.receiver = receiver;
  }

  /**
   * A method with zero or one parameter yields an empty array; otherwise the types from index 1
   * are copied, so (A, B, C) becomes (B, C).
   */
  private static Type[] dropFirstParameterType(Method method) {
    Type[] genericParameterTypes = method.getGenericParameterTypes();
    return genericParameterTypes.length <= 1 ? new Type[0] : (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    // The count is checked against the caller's arguments alone, before the receiver is added.
    checkArgumentCount(args.length);
    ObjectList2 objectList2 = new ObjectList2(2);
    objectList2.add(this.receiver);
    objectList2.addAll(args);
    ArrayList arrayList = objectList2.items;
    Object[] array = arrayList.toArray(new Object[arrayList.size()]);
    return invokeMethod(null, array);
  }
}
