package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function reference named "declaresDefaultValue". invoke casts the argument to
 * IndexedParameter and returns its isDataParameter() result, boxed.
 */
public final class DefaultValueDeclaredFunction extends FunctionRef implements Function1 {
   public static final DefaultValueDeclaredFunction INSTANCE = new DefaultValueDeclaredFunction(1, IndexedParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

   @Override
   public final Object invoke(Object p1) {
      return ((IndexedParameter) p1).isDataParameter();
   }

   public DefaultValueDeclaredFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
