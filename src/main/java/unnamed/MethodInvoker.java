/*
 * Invokes a reflected Method on a fixed receiver after the inherited argument-count check, passing
 * a copy of the argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvoker extends MemberInvoker implements ReflectionInvoker {
   public final Object receiver;

   public MethodInvoker(Method method, Object receiver) {
      super(method, EmptyList.INSTANCE);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      this.checkArgCount(args.length);
      Method method = (Method)this.member;
      Object[] copy = Arrays.copyOf(args, args.length);
      // Method.invoke ignores the receiver only for a static method. Any exception from the target
      // arrives wrapped in InvocationTargetException.
      return method.invoke(this.receiver, copy);
   }
}
