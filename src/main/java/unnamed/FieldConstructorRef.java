/*
 * Function object that wraps a reflected Field in a new ReflectFieldWrapper, shared as one
 * instance.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FieldConstructorRef extends FunctionReference implements Function1 {
   public static final FieldConstructorRef INSTANCE = new FieldConstructorRef(1, ReflectFieldWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

   @Override
   public final Object invoke(Object value) {
      Field field = (Field) value;
      // getClass() throws NullPointerException for a null field before anything is built.
      field.getClass();
      return new ReflectFieldWrapper(field);
   }

   public FieldConstructorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
