package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzx;

/**
 * Helper task class for email auth sign in.
 */
public final class EmailAuthOperation extends AuthFlowBase {

  public final SignInWithEmailRequest request;

  // figure out which operation to execute
  public final byte operationType;

  /**
   * Both branches build the same request. Only operationType changes behaviour later.
   */
  public EmailAuthOperation(EmailAuthCredential credential, String data, byte type) {
    super(2);
    this.operationType = type;
    switch (type) {
      case 1:
        this.request = new SignInWithEmailRequest(credential, null, data);
        return;
      default:
        this.request = new SignInWithEmailRequest(credential, null, data);
        return;
    }
  }

  @Override
  public final void onResult() {
    // firebaseUser represents a reauthenticated or signedIn user.
    zzad firebaseUser;

    // Type 0 is reauthentication. Every other value takes the sign-in branch.
    switch (operationType) {
      case 0:
        // it is always reauthentication operation at this branch.
        firebaseUser = KeysetRegistry2.buildUser(
            firebaseApp, resultCallback);

        // Emails are compared case-insensitively. A mismatch fails with status 17024 and never
        // reaches the external callback.
        if (!currentUser.s().equalsIgnoreCase(firebaseUser.userInfo.uid)) {
          // the returned user does not match the current user.
          notifyFailure(new Status(17024, null, null, null));
        } else {
          // notify the caller that firebaseUser got reauthenticated.
          ((FirebaseUserCallback) externalCallback).onAuthenticated(verifyResult, firebaseUser);
          notifySuccess(new zzx(firebaseUser));
        }

        return;
      default:
        // it is always signIn operation at this branch.
        firebaseUser = KeysetRegistry2.buildUser(
            firebaseApp, resultCallback);

        // notify the caller that the sign in completed.
        ((FirebaseUserCallback)externalCallback).onAuthenticated(verifyResult, firebaseUser);
        notifySuccess(new zzx(firebaseUser));
    }


  }

  @Override
  public final void dispatch(TaskCompletionSource resultSource, AuthApiClient authApi) {
    SignInWithEmailRequest innerRequest = request;
    MultiRoleHolder2 retryStrategy = idleTimer;

    // Both types install the same handler and send the same request. They differ only in the
    // result handling in onResult.
    switch (operationType) {
      case 0:
        completionHandler = new TaskDispatcher(this, resultSource, (byte) 17, false);
        authApi.sendRequest(innerRequest, retryStrategy);
        return;
      default:
        completionHandler = new TaskDispatcher(this, resultSource, (byte) 17, false);
        authApi.sendRequest(innerRequest, retryStrategy);
    }
  }

  @Override
  public final String getOperationName() {
    switch (operationType) {
      case 0:
        return "reauthenticateWithEmailLinkWithData";
      default:
        return "signInWithEmailLink";
    }
  }
}
