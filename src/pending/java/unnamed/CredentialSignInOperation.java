/*
 * Firebase Auth credential operation with three modes, chosen by the mode byte: 0 links a
 * federated credential, 1 reauthenticates, and any other value signs in, as getTaskName reports.
 * The constructor builds a zzajg request from the credential and tenant id, and onCredentialResult
 * sends that request. handleResult builds a zzad user from currentUser and resultCallback, passes
 * it to the external callback and completes with success. In mode 1 it fails instead when that
 * user differs from the signed-in one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzx;

public final class CredentialSignInOperation extends AuthFlowBase {
   public final byte mode;
   public final zzajg credentialRequest;

   /**
    * Mode 2 keeps the built request as it is, and every other mode first clears its strictfp_
    * flag. Both paths reject a null credential.
    */
   public CredentialSignInOperation(AuthCredential credential, String tenantId, byte mode) {
      super(2);
      this.mode = mode;
      switch (mode) {
         case 2:
            Preconditions5.checkNotNull(credential, "credential cannot be null");
            this.credentialRequest = AbstractKeyWriter.buildRequest(credential, tenantId);
            return;
         default: {
            Preconditions5.checkNotNull(credential, "credential cannot be null");
            zzajg request = AbstractKeyWriter.buildRequest(credential, tenantId);
            request.strictfp_ = false;
            this.credentialRequest = request;
            return;
         }
      }
   }

   @Override
   public final void handleResult() {
      switch (this.mode) {
         case 0: {
            // Mode 0 and the default behave alike: the user goes to externalCallback with
            // verifyResult and then to notifySuccess wrapped in zzx.
            zzad user = KeysetRegistry2.buildUser(this.currentUser, this.resultCallback);
            ((FirebaseUserCallback) this.externalCallback).onUserResult(this.verifyResult, user);
            this.notifySuccess(new zzx(user));
            return;
         }
         case 1: {
            zzad user = KeysetRegistry2.buildUser(this.currentUser, this.resultCallback);
            // Reauthentication must resolve to the user who is already signed in.
            if (this.signedInUser.getUid().equalsIgnoreCase(user.userInfo.uid)) {
               ((FirebaseUserCallback) this.externalCallback).onUserResult(this.verifyResult, user);
               this.notifySuccess(new zzx(user));
            } else {
               // A uid mismatch fails with status code 17024 and never reaches externalCallback.
               this.notifyFailure(new Status(17024, null, null, null));
            }
            return;
         }
         default: {
            zzad user = KeysetRegistry2.buildUser(this.currentUser, this.resultCallback);
            ((FirebaseUserCallback) this.externalCallback).onUserResult(this.verifyResult, user);
            this.notifySuccess(new zzx(user));
            return;
         }
      }
   }

   @Override
   public final void onCredentialResult(TaskCompletionSource source, AuthServiceClient client) {
      byte mode = this.mode;
      zzajg request = this.credentialRequest;
      AuthResultListener listener = this.idleTimer;
      switch (mode) {
         case 0: {
            // Every branch sets completionHandler before the request is sent. Mode 0 goes through
            // the backend under the signed-in user's access token, which must be non-empty, rather
            // than through submitCredential.
            this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
            String token = this.signedInUser.getAccessToken();
            Preconditions5.checkNotEmpty(token);
            zzajg linkRequest = this.credentialRequest;
            Preconditions5.checkPresent(linkRequest);
            Preconditions5.checkPresent(listener);
            AuthBackend backend = client.backend;
            // The idleTimer listener is wrapped in a TaskDispatcher together with
            // AuthServiceClient.defaultProvider and handed to the AuthRequestTask.
            TaskDispatcher dispatcher = new TaskDispatcher(listener, AuthServiceClient.defaultProvider);
            Preconditions5.checkNotEmpty(token);
            backend.runWithToken(token, new AuthRequestTask(backend, linkRequest, dispatcher, (byte) 28, false));
            return;
         }
         case 1:
            // Mode 1 and the default submit the prepared request directly to the client with the
            // idleTimer listener.
            this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
            client.submitCredential(request, listener);
            return;
         default:
            this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
            client.submitCredential(request, listener);
            return;
      }
   }

   @Override
   public final String getTaskName() {
      switch (this.mode) {
         case 0:
            return "linkFederatedCredential";
         case 1:
            return "reauthenticateWithCredentialWithData";
         default:
            return "signInWithCredential";
      }
   }

   /**
    * Single-argument form: mode 0 with no tenant id. Unlike the three-argument constructor, it
    * leaves strictfp_ as buildRequest set it.
    */
   public CredentialSignInOperation(AuthCredential credential) {
      super(2);
      this.mode = 0;
      Preconditions5.checkNotNull(credential, "credential cannot be null");
      this.credentialRequest = AbstractKeyWriter.buildRequest(credential, null);
   }
}
