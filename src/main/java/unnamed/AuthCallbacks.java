/*
 * Callback set for an authentication flow, with one method each for success, user info, reCAPTCHA
 * state, failure status, token refresh, a sent code and a credential result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.PhoneAuthCredential;

public interface AuthCallbacks {
    void onAuthSuccess(zzaia authResult);
    void onUserInfo(KmlExporter userInfo);
    void onRecaptcha(LayoutStateHolder state);
    void onFailure2(Status exception);
    void onTokenRefresh(RecaptchaConfig update);
    void onCodeSentWithToken(zzaia token, UserInfo userInfo);
    void onCredentialResult(Status status, PhoneAuthCredential credential);
}
