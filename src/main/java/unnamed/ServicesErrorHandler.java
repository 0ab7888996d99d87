/*
 * Message handler that, for message 1, checks service availability for the application context. If
 * the resulting status is resolvable, it builds a resolution pending intent and reports both as a
 * connection result; other messages produce no action.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

public final class ServicesErrorHandler extends LooperHandler {
   public final AvailabilityErrorHandler availabilityChecker;
   public final Context appContext;

   public ServicesErrorHandler(AvailabilityErrorHandler availabilityChecker, Context context) {
      // Uses the calling thread's looper, or the main looper if the thread has none, so
      // construction works on threads without a loop.
      super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
      this.availabilityChecker = availabilityChecker;
      // Keeps the application context, so a short-lived context such as an activity is not
      // retained by the handler.
      this.appContext = context.getApplicationContext();
   }

   @Override
   public final void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         AvailabilityErrorHandler checker = this.availabilityChecker;
         Context context = this.appContext;
         int status = checker.checkAvailability(context, 17895000);
         // Statuses that are not resolvable are not reported.
         if(checker.isResolvableError(status)) {
            PendingIntent intent = checker.getErrorResolutionPendingIntent(context, "n", status);
            checker.notifyErrorResult(context, new ConnectionResult(status, intent, null));
         }
         break;
      default:
         // Unknown message types are ignored; the builder is never used.
         int length = String.valueOf(msg.what).length();
         new StringBuilder(length + 39);
      }

   }
}
