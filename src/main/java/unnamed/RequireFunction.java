/*
 * Script-callable `require` function. It evaluates its single argument to a name and returns the
 * API object registered under that name. Results are cached per name, but only when they are
 * script objects. An unknown name gives undefined, and a failing factory logs the name and returns
 * null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptObject {
   public final HashMap apiCache = new HashMap();
   public final TypedHolder apiProvider;

   public RequireFunction(TypedHolder apiProvider) {
      super("require");
      this.apiProvider = apiProvider;
   }

   @Override
   public final ScriptValue call(KeysetPrimitiveIds scope, List args) {
      Preconditions2.requireParamCount(1, "require", args);
      ScriptValue argument = (ScriptValue)args.get(0);
      String name = ((TaskDispatcher)scope.evaluator).evaluateNode(scope, argument).asString();
      HashMap apiCache = this.apiCache;
      if (apiCache.containsKey(name)) {
         return (ScriptValue)apiCache.get(name);
      }

      // The provider map from the holder's payload gives each name a factory, which is called only
      // on a cache miss.
      HashMap providers = (HashMap)this.apiProvider.payload;
      ScriptValue api;
      if (providers.containsKey(name)) {
         Callable factory = (Callable)providers.get(name);
         try {
            api = (ScriptValue)factory.call();
         } catch (Exception e) {
            Preconditions.logError("Failed to create API implementation: ".concat(String.valueOf(name)));
            // Nothing is cached on failure, so the next call for the same name runs the factory
            // again.
            return null;
         }
      } else {
         api = ScriptValue.UNDEFINED;
      }

      // Only script objects are cached, so undefined and other values are recomputed on every
      // call.
      if (api instanceof ScriptObject) {
         apiCache.put(name, (ScriptObject)api);
      }

      return api;
   }
}
