/*
 * Function1 adapter for ActionDispatcher6.typeToString. The shared TYPE_TO_STRING instance casts
 * its argument to a Type and returns the resulting string.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionReference implements Function1 {
   public static final TypeToStringFunction TYPE_TO_STRING = new TypeToStringFunction(1, ActionDispatcher6.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

   public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      Type type = (Type) argument;
      // getClass() throws NullPointerException for a null argument before the delegate runs.
      type.getClass();
      return ActionDispatcher6.typeToString(type);
   }
}
