package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The sign-in request with a provider that TokenRequest builds, by kind: 0 links the provider to
 * currentUser, 1 signs in. It carries the provider, tenant, language and reCAPTCHA token. The
 * Firebase Auth token server is not part of this build, so the request fails as not connected
 * without being sent.
 */
public final class TokenApiRequest extends AuthFlowBase {
    public final String providerId;
    public final String tenantId;
    public final String language;
    public final String recaptchaToken;
    public final byte kind;

    public TokenApiRequest(String providerId, String tenantId, String language, String recaptchaToken, byte kind) {
        super(2);
        this.providerId = providerId;
        this.tenantId = tenantId;
        this.language = language;
        this.recaptchaToken = recaptchaToken;
        this.kind = kind;
    }

    @Override
    public final void onCredentialResult(TaskCompletionSource source, AuthCallbacks callbacks) {
        this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
        notifyFailure(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }

    /** The server's answer is the result. */
    @Override
    public final void startVerification() {
        notifySuccess(verifyResult);
    }

    @Override
    public final String getTaskName() {
        return kind == 0 ? "linkWithProvider" : "signInWithProvider";
    }
}
