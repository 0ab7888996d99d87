/*
 * Runnable that delivers a deferred activity-result event into a ResultRegistry, choosing its
 * action by the kind byte passed at construction. Kind 0 carries a ResultValue, which goes to a
 * registered callback or is stored for later. Any other kind carries an
 * IntentSender.SendIntentException and is reported as a failed intent-sender request.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultCallback;

public final class ResultDispatcher implements Runnable {
   public final Object dispatcher;
   public final ResultRegistry stage;
   public final byte resultCode;
   public final int requestCode;

   public ResultDispatcher(ResultRegistry registry, int requestCode, Object payload, byte kind) {
      this.resultCode = kind;
      this.stage = registry;
      this.requestCode = requestCode;
      this.dispatcher = payload;
   }

   @Override
   public void run() {
      switch (this.resultCode) {
         case 0: {
            Object result = ((ResultValue) this.dispatcher).value;
            String key = (String) this.stage.requestCodeToKey.get(this.requestCode);
            if (key != null) {
               ResultCallbackEntry pair = (ResultCallbackEntry) this.stage.keyToPair.get(key);
               // With no callback, the result is moved from pending into results to be collected
               // later. With a callback, it fires only if the key was still in launched, and
               // removing the key there makes delivery one-shot. If no key maps to the request
               // code, the result is dropped.
               if ((pair != null ? pair.callback : null) == null) {
                  this.stage.pendingResults.remove(key);
                  this.stage.results.put(key, result);
               } else {
                  ActivityResultCallback callback = pair.callback;
                  if (this.stage.launched.remove(key)) {
                     callback.onActivityResult(result);
                  }
               }
            }
            return;
         }
         default: {
            IntentSender.SendIntentException sendException = (IntentSender.SendIntentException) this.dispatcher;
            // Result code 0 equals Activity.RESULT_CANCELED, and the exception travels as an extra
            // under the intent-sender contract's action.
            this.stage
               .dispatchResult(
                  this.requestCode,
                  0,
                  new Intent()
                     .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                     .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendException)
               );
            return;
         }
      }
   }
}
