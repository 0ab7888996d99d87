/*
 * Auth operation with two behaviors in one class. Kind 0 exchanges the refresh token for an access
 * token; any other kind signs in anonymously and sends the stored string as the tenant id.
 * onCredentialResult installs a completion handler and posts the request to the token or signup
 * endpoint. startVerification then reads verifyResult, reports it to the external callback, and
 * completes with either the parsed token or a wrapped new user.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzx;

public final class TokenOperation extends AuthFlowBase {
    public final byte kind;

    public final String refreshToken;

    /**
     * Kind 1 passes 2 to the base constructor and accepts a null token. Every other kind passes 1
     * and requires a non-null token.
     */
    public TokenOperation(String refreshToken, byte kind) {
        super(kind == 1 ? 2 : 1);
        this.kind = kind;
        if (kind == 1) {
            this.refreshToken = refreshToken;
            return;
        }
        Preconditions3.checkNotNull(refreshToken, "refresh token cannot be null");
        this.refreshToken = refreshToken;
    }

    @Override
    public final void startVerification() {
        switch (kind) {
            case 0:
                // When refreshToken in the response is empty, this operation's refresh token is copied
                // into it, so the token must be non-empty at this point.
                if (TextUtils.isEmpty(verifyResult.refreshToken)) {
                    zzaia response = verifyResult;
                    String refreshToken = this.refreshToken;
                    Preconditions3.checkNotEmpty(refreshToken);
                    response.refreshToken = refreshToken;
                }

                ((FirebaseUserCallback) externalCallback).onUserResult(verifyResult, currentUser);
                notifySuccess(TokenResultFactory.parseToken(verifyResult.accessToken));
                break;
            default:
                // A user is built from the app and the result callback, reported together with the
                // response, and wrapped as the success value.
                zzad zzad = KeysetRegistry2.createUser(firebaseApp, resultCallback);
                ((FirebaseUserCallback) externalCallback).onUserResult(verifyResult, zzad);
                notifySuccess(new zzx(zzad));
        }
    }

    @Override
    public final void onCredentialResult(TaskCompletionSource source, AuthApiClient api) {
        byte kind = this.kind;
        AuthExecutor executor = idleTimer;
        String refreshToken = this.refreshToken;
        switch (kind) {
            case 0: {
                // Both kinds install a completion handler holding this operation and the task
                // source before the request is sent.
                this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
                api.getClass();
                // An empty token fails here, before any client or request object is built.
                Preconditions3.checkNotEmpty(refreshToken);
                Preconditions3.checkNotNull(executor);
                ConnectionCallbacksAdapter client = api.requestClient;
                TaskDispatcher dispatcher = new TaskDispatcher(executor, AuthApiClient.DEFAULT_CALLBACK);
                Preconditions3.checkNotEmpty(refreshToken);
                BinderLogger params = new BinderLogger(refreshToken, (byte) 9);
                // Posted to /token on the token service, with the URL built from the API key and a
                // new zzaia to receive the response over that service's connection.
                CoroutineUtils.sendRequest(((AuthEndpoint) ((AuthRpcConfig) client.delegate).tokenService)
                                .buildUrl("/token", (String) ((AuthRpcConfig) client.delegate).apiKey),
                        params,
                        new TypedHolder(client, dispatcher, (byte) 20),
                        new zzaia(),
                        (SocketConnection) ((AuthEndpoint) ((AuthRpcConfig) client.delegate).tokenService).connection
                );
                break;
            }
            default: {
                this.completionHandler = new TaskDispatcher(this, source, (byte) 17, false);
                api.getClass();
                Preconditions3.checkNotNull(executor);
                ConnectionCallbacksAdapter client = api.requestClient;
                TaskDispatcher dispatcher = new TaskDispatcher(executor, AuthApiClient.DEFAULT_CALLBACK);
                VerifyPasswordRequest request = new VerifyPasswordRequest();
                // The stored string goes out as the tenant id; for kind 1 it may be null because
                // the constructor skips the check.
                request.tenantId = refreshToken;
                // Posted to /signupNewUser on the account service, with an IdTokenResponse to
                // receive the reply.
                CoroutineUtils.sendRequest(((AuthEndpoint) ((AuthRpcConfig) client.delegate).accountService)
                                .buildUrl("/signupNewUser", (String) ((AuthRpcConfig) client.delegate).apiKey),
                        request,
                        new RequestHandler(client, dispatcher, (byte) 4),
                        new IdTokenResponse(),
                        (SocketConnection) ((AuthEndpoint) ((AuthRpcConfig) client.delegate).accountService).connection
                );
            }
        }
    }

    @Override
    public final String getTaskName() {
        // Names follow the same split as the other methods: kind 0 against every other kind.
        switch (kind) {
            case 0:
                return "getAccessToken";
            default:
                return "signInAnonymously";
        }
    }
}
