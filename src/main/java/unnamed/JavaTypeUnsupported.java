/*
 * Singleton no-argument function reference, recorded as javaTypeNotSupported on Features. Its
 * invoke always throws ExceptionWrapper2 saying javaType is unsupported for captured types, so it
 * never returns a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class JavaTypeUnsupported extends FunctionReferenceImpl implements Function0 {
   public static final JavaTypeUnsupported INSTANCE = new JavaTypeUnsupported(0, Features.class, "javaTypeNotSupported", "javaTypeNotSupported()Ljava/lang/Void;", 1);

   @Override
   public final Object invoke() {
      throw new ExceptionWrapper2("javaType for captured types is not supported");
   }

   public JavaTypeUnsupported(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
