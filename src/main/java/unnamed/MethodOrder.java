package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/** The reference to JavaMethodMember's constructor: wraps a reflected method. */
public final class MethodOrder extends FunctionReference implements Function1 {
   public static final MethodOrder INSTANCE = new MethodOrder(1, JavaMethodMember.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

   @Override
   public final Object invoke(Object value) {
      Method method = (Method) value;
      method.getClass();
      return new JavaMethodMember(method);
   }

   public MethodOrder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
