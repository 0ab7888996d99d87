/*
 * Creates call adapters only for HttpCall return types and returns null for any other raw type.
 * For a parameterized HttpCall it takes the upper bound of the first type argument as the response
 * type. It pairs that type with the callback executor, or with no executor when RetainedAnnotation
 * is among the annotations. A raw HttpCall is reported as an illegal argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class CallbackExecutorAdapterFactory extends CallAdapterFactoryBase {
   public final Executor callbackExecutor;

   public CallbackExecutorAdapterFactory(Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   public final TypeBinding2 get(Type returnType, Annotation[] annotations) {
      if (BaseHost.getRawType(returnType) != HttpCall.class) {
         return null;
      } else if (returnType instanceof ParameterizedType) {
         // For Call<? extends Foo> this yields Foo.
         Type responseType = BaseHost.getParameterUpperBound(0, (ParameterizedType) returnType);
         Executor executor = BaseHost.hasAnnotation(annotations, RetainedAnnotation.class) ? null : this.callbackExecutor;
         return new ConnectivityMonitor(responseType, executor, (byte) 27);
      } else {
         ArgumentErrors.throwIllegalArgument("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
         return null;
      }
   }
}
