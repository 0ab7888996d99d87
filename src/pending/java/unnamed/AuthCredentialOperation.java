/*
 * Runs one auth step for either a phone credential or an email and password credential, chosen by
 * mode: modes 0 and 1 send the phone credential to verifyPhoneCredential, and any other mode asks
 * the service for a token with the current user's uid and an email request. startVerification then
 * builds a user from the stored result, hands it to the external callback and reports success;
 * mode 0 first checks that this user matches the current one. getTaskName gives the name for each
 * mode.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzx;

public final class AuthCredentialOperation extends AuthFlowBase {
	/**
	 * Holds 0, 1 or another value; every switch below treats each value outside 0 and 1 the same
	 * way as 2.
	 */
	public final byte mode;
    public final AuthCredential credential2;
    /**
     * Passed unchanged to verifyPhoneCredential in modes 0 and 1, and stored on the token request
     * in other modes.
     */
    public final String tenantOrSecret;
    
    /**
     * Only mode 1 passes the credential on unchanged. Every other mode clears its autoCreate flag
     * before storing it.
     */
    public AuthCredentialOperation(PhoneAuthCredential credential, String tenantOrSecret, final byte mode) {
        super(2);
        this.mode = mode;
        switch (this.mode) {
            case 1: {
                this.credential2 = credential;
                this.tenantOrSecret = tenantOrSecret;
                return;
            }
        }
        credential.autoCreate = false;
        this.credential2 = credential;
        this.tenantOrSecret = tenantOrSecret;
    }
    
    /**
     * Always builds a mode 2 operation, and checks at construction that the email and password are
     * not null.
     */
    public AuthCredentialOperation(final EmailAuthCredential credential, final String tenantOrSecret) {
        super(2);
        this.mode = 2;
        this.credential2 = credential;
        Preconditions5.requireNotNull(credential.email, "email cannot be null");
        Preconditions5.requireNotNull(credential.password, "password cannot be null");
        this.tenantOrSecret = tenantOrSecret;
    }
    
    @Override
    public final String getTaskName() {
        switch (this.mode) {
            default: {
                return "linkEmailAuthCredential";
            }
            case 0: {
                return "reauthenticateWithPhoneCredentialWithData";
            }
            case 1: {
                return "signInWithPhoneNumber";
            }
        }
    }
    
    @Override
    public final void onCredentialResult(final TaskCompletionSource taskCompletionSource, final AuthApiClient apiClient) {
        final byte mode = this.mode;
        final MultiRoleHolder2 idleTimer = this.idleTimer;
        final String tenantOrSecret = this.tenantOrSecret;
        final AuthCredential credential2 = this.credential2;
        switch (mode) {
            case 0: {
                // Both phone modes install the same completion handler and make the same call;
                // they differ only in getTaskName and in the identity check in startVerification.
                this.completionHandler = new TaskDispatcher(this, taskCompletionSource, (byte)17, false);
                apiClient.verifyPhoneCredential((PhoneAuthCredential)credential2, tenantOrSecret, idleTimer);
                return;
            }
            case 1: {
                this.completionHandler = new TaskDispatcher(this, taskCompletionSource, (byte)17, false);
                apiClient.verifyPhoneCredential((PhoneAuthCredential)credential2, tenantOrSecret, idleTimer);
                return;
            }
            default: {
                this.completionHandler = new TaskDispatcher(this, taskCompletionSource, (byte)17, false);
                // The cast requires credential2 to be an EmailAuthCredential, as the email
                // constructor guarantees.
                final EmailAuthCredential emailAuthCredential = (EmailAuthCredential)credential2;
                final String email = emailAuthCredential.email;
                final String password = emailAuthCredential.password;
                Preconditions5.checkNotEmpty(password);
                // currentUser must be set before this runs, since its uid keys the token request.
                final String uid = this.currentUser.getUid();
                final String userInfo = this.currentUser.r();
                Preconditions5.checkNotEmpty(email);
                Preconditions5.checkNotEmpty(password);
                Preconditions5.checkNotEmpty(uid);
                Preconditions5.checkNotNull(idleTimer);
                final AuthService service = apiClient.service;
                // This dispatcher, built from idleTimer and the default handler, becomes the
                // request's callback, separate from completionHandler set above.
                final TaskDispatcher dispatcher = new TaskDispatcher(idleTimer, AuthApiClient.defaultHandler);
                Preconditions5.checkNotEmpty(email);
                Preconditions5.checkNotEmpty(password);
                Preconditions5.checkNotEmpty(uid);
                final RequestBuilder2 request = new RequestBuilder2(0);
                request.email = email;
                request.password = password;
                request.userInfo = userInfo;
                request.tenantOrSecret = tenantOrSecret;
                request.callback = dispatcher;
                request.service = service;
                service.requestToken(uid, request);
                return;
            }
        }
    }
    
    @Override
    public final void startVerification() {
        switch (this.mode) {
            default: {
                // Mode 1 and any mode other than 0 skip the identity check and always report
                // success.
                final zzad zzad = KeysetRegistry2.buildUser(this.firebaseApp, this.resultCallback);
                ((FirebaseUserCallback) this.externalCallback).onUserResult(this.verifyResult, zzad);
                this.notifySuccess(new zzx(zzad));
                return;
            }
            case 1: {
                final zzad zzad2 = KeysetRegistry2.buildUser(this.firebaseApp, this.resultCallback);
                ((FirebaseUserCallback) this.externalCallback).onUserResult(this.verifyResult, zzad2);
                this.notifySuccess(new zzx(zzad2));
                return;
            }
            case 0: {
                final zzad zzad3 = KeysetRegistry2.buildUser(this.firebaseApp, this.resultCallback);
                // Mode 0 compares the current user's s() with the uid of the user built from the
                // result, ignoring case; on a mismatch the callback is skipped and status 17024 is
                // reported as a failure.
                if (this.currentUser.s().equalsIgnoreCase(zzad3.userInfo.uid)) {
                    ((FirebaseUserCallback)this.externalCallback).onUserResult(this.verifyResult, zzad3);
                    this.notifySuccess(new zzx(zzad3));
                    return;
                }
                this.notifyFailure(new Status(17024, null, null, null));
                return;
            }
        }
    }
}
