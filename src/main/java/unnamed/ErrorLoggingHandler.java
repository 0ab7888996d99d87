/*
 * Coroutine-context element that handles an error by reporting it through LogRouter in every
 * branch, then logging a formatted message whose label is chosen by kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorLoggingHandler extends AbstractContextElement implements ErrorHandler2 {
   public final byte kind;

   public ErrorLoggingHandler(CoroutineContext.Key key, byte kind) {
      super(key);
      this.kind = kind;
   }

   @Override
   public final void handleError(CoroutineContext context, Throwable error) {
      byte kind = this.kind;
      LogRouter logger = LogRouter.getInstance();
      // kind 0 and any value other than 1 log getLocalizedMessage; kind 1 logs getMessage under
      // its own label.
      if (kind != 0) {
         if (kind != 1) {
            logger.reportError(error);
            CallbackRegistry.EMPTY_ENTRY.log("exceptionHandler VMIntegrityService error: %s", error.getLocalizedMessage());
         } else {
            logger.reportError(error);
            CallbackRegistry.EMPTY_ENTRY.log("myEvent exceptionHandler LocalMapsViewModel error: %s", error.getMessage());
         }
      } else {
         logger.reportError(error);
         CallbackRegistry.EMPTY_ENTRY.log("exceptionHandler AppLogsService error: %s", error.getLocalizedMessage());
      }
   }
}
