/*
 * Passes a fixed track drawable resource id to fn and returns its result as a GlideRequest.
 */
package unnamed;

import com.ralbemex.ralbemex.R;

import kotlin.jvm.functions.Function1;

public final class ResourceSelector {

   public final GlideRequest select(Function1 fn, Function1 defaultFn) {
      if (this instanceof ResourceSelector) {
         return (GlideRequest)fn.invoke(R.drawable.ic_track4);
      }
      return (GlideRequest)defaultFn.invoke(null);
   }
}
