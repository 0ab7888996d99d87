/*
 * Routes an auth server response to its next step, with the branch picked by kind. Kinds 0 and 1
 * send a failure built from the error message when there is one. Otherwise they request account
 * info with a value built from the refresh token, ID token and expiry. Kind 3 instead checks for a
 * pending MFA credential, and kind 2 and all other kinds always go on to account info. Every text
 * message becomes a failure through Features.wrap, whatever the kind.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzaia;

public final class RequestHandler implements StatusListener {
    public final ConnectionCallbacksAdapter client;
    public final TaskDispatcher callback;
    public final byte kind;

    public RequestHandler(ConnectionCallbacksAdapter client, TaskDispatcher callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.client = client;
    }

    @Override // unnamed.StatusListener
    public final void onSessionEvent(ChainableSetter response) {
        switch (this.kind) {
            case 0:
                EmailResponse emailResponse = (EmailResponse) response;
                String str = emailResponse.errorMessage;
                if (TextUtils.isEmpty(str)) {
                    // Passes FALSE as the new-user flag. Kinds 1 and 2 pass the response's own
                    // flag, and the default branch passes TRUE. The handler passes itself as the
                    // listener for the follow-up call.
                    this.client.getAccountInfo(new zzaia(emailResponse.refreshToken, emailResponse.idToken, Long.valueOf(emailResponse.expiresIn)), null, null, Boolean.FALSE, null, this.callback, this);
                    return;
                } else {
                    // The second field differs by kind: the error code here, the email for kind 1,
                    // and the MFA info, plus a credential, for kind 3.
                    this.callback.onUserInfo(new KmlExporter(str, emailResponse.errorCode, null, (byte) 22));
                    return;
                }
            case 1:
                EmailLinkSignInResponse providerResponse = (EmailLinkSignInResponse) response;
                String str2 = providerResponse.errorMessage;
                if (TextUtils.isEmpty(str2)) {
                    this.client.getAccountInfo(new zzaia(providerResponse.refreshToken, providerResponse.idToken, Long.valueOf(providerResponse.expiresIn)), null, null, providerResponse.isNewUser, null, this.callback, this);
                    return;
                } else {
                    this.callback.onUserInfo(new KmlExporter(str2, providerResponse.email, null, (byte) 22));
                    return;
                }
            case 2:
                NewUserResponse newUserResponse = (NewUserResponse) response;
                this.client.getAccountInfo(new zzaia(newUserResponse.refreshToken, newUserResponse.idToken, Long.valueOf(newUserResponse.expiresIn)), null, null, newUserResponse.isNewUser, null, this.callback, this);
                return;
            case 3:
                SignInResponse signInResponse = (SignInResponse) response;
                String str3 = signInResponse.mfaPendingCredential;
                if (TextUtils.isEmpty(str3)) {
                    // Without a pending MFA credential, the whole sign-in response goes to
                    // dispatchRequest instead of getAccountInfo.
                    ConnectionCallbacksAdapter.dispatchRequest(this.client, signInResponse, this.callback, this);
                    return;
                } else {
                    this.callback.onUserInfo(new KmlExporter(str3, signInResponse.mfaInfo, signInResponse.toCredential(), (byte) 22));
                    return;
                }
            default:
                IdTokenResponse idTokenResponse = (IdTokenResponse) response;
                this.client.getAccountInfo(new zzaia(idTokenResponse.refreshToken, idTokenResponse.idToken, Long.valueOf(idTokenResponse.expiresIn)), null, null, Boolean.TRUE, null, this.callback, this);
                return;
        }
    }

    @Override // unnamed.StatusListener
    public final void onMessage(String str) {
        switch (this.kind) {
            case 0:
                this.callback.onFailure2(Features.wrap(str));
                return;
            case 1:
                this.callback.onFailure2(Features.wrap(str));
                return;
            case 2:
                this.callback.onFailure2(Features.wrap(str));
                return;
            case 3:
                this.callback.onFailure2(Features.wrap(str));
                return;
            default:
                this.callback.onFailure2(Features.wrap(str));
                return;
        }
    }
}
