/*
 * Converts an ApiException into a zzmk carrying its status code, message and the exception as
 * cause; apply never returns, since it always throws.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;

public final class ApiExceptionMapper implements ValueMapper2 {
   public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

   @Override
   public final ListenableFuture apply(Object input) {
      ApiException exception = (ApiException)input;
      throw new zzmk(exception.getStatusCode(), exception.getMessage(), exception);
   }
}
