/*
 * Starts a Firebase Auth token request for a given action through the auth instance's API client
 * and returns the submitted Task. The isLinking flag fixed at construction picks the flow. The
 * linking flow also needs the current user and sets a single callback as both the external
 * callback and the listener, while the other flow sets only the external callback. Both flows
 * reuse the providerId, tenantId and language captured at construction.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class TokenRequest extends CommonUtils {

   public final String providerId;
   public final boolean isLinking;
   public final FirebaseUser user;
   public final String tenantId;
   public final String language;
   public final FirebaseAuth firebaseAuth;


   public TokenRequest(FirebaseAuth firebaseAuth, String providerId, boolean isLinking, FirebaseUser user, String tenantId, String language) {
      this.providerId = providerId;
      this.isLinking = isLinking;
      this.user = user;
      this.tenantId = tenantId;
      this.language = language;
      this.firebaseAuth = firebaseAuth;
   }

   @Override
   public final Task fetchRecaptchaToken(String actionText) {
      TextUtils.isEmpty(actionText);

      ClockSource firebaseApp = this.firebaseAuth.app;
      Insets2 apiClient = this.firebaseAuth.apiClient;
      Task recaptchaTokenFlow;
      if (this.isLinking) {
         FirebaseUser currentUser = this.user;
         Preconditions5.checkNotNull(currentUser);
         // In each flow the callback and the request get the same byte tag, 0 for linking and 1
         // otherwise.
         FirebaseAuthCallback authCallback = new FirebaseAuthCallback(this.firebaseAuth, (byte)0);
         apiClient.getClass();
         AuthFlowBase taskSource = new TokenApiRequest(this.providerId, this.tenantId, this.language, actionText, (byte)0);
         // The app and callbacks are set on the request before it is submitted.
         taskSource.setFirebaseApp(firebaseApp);
         taskSource.currentUser = currentUser;
         taskSource.externalCallback = authCallback;
         taskSource.listener = authCallback;
         recaptchaTokenFlow = apiClient.submit(taskSource);
      } else {
         FirebaseAuthCallback authCallback = new FirebaseAuthCallback(this.firebaseAuth, (byte)1);
         apiClient.getClass();
         AuthFlowBase taskSource = new TokenApiRequest(this.providerId, this.tenantId, this.language, actionText, (byte)1);
         taskSource.setFirebaseApp(firebaseApp);
         taskSource.externalCallback = authCallback;
         recaptchaTokenFlow = apiClient.submit(taskSource);
      }

      return recaptchaTokenFlow;
   }
}
