/*
 * Base for service methods that keep a request description, an OkHttp call factory and a value
 * adapter, leaving subclasses to turn a call and its arguments into a result.
 */
package unnamed;

import okhttp3.Call;

public abstract class ApiServiceMethod extends ServiceMethodBase {
   public final ServiceMethodData requestFactory;
   public final Call.Factory callFactory;
   public final ValueTransformer callAdapter;

   public ApiServiceMethod(ServiceMethodData requestFactory, Call.Factory callFactory, ValueTransformer callAdapter) {
      this.requestFactory = requestFactory;
      this.callFactory = callFactory;
      this.callAdapter = callAdapter;
   }

   public abstract Object callWith(HttpCall call, Object[] args);
}
