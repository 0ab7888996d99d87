/*
 * Picks a client class by the clientType byte fixed at construction. createClient serves types 2,
 * 3, 6, 8 and 10, buildClient serves 0, 1, 4, 5, 7 and 9, and any other type goes to the
 * JobFactory version of the called method. Each branch casts options to the class its type
 * expects, so options of another class throw ClassCastException, while null passes a cast.
 * buildClient receives its listeners already typed as ClientConnection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Creates the API client for the client type given at construction.
 */
public final class SignInClientFactory extends JobFactory {
  public final byte clientType;

  public SignInClientFactory(byte type) {
    // The superclass always gets 6, whatever clientType is.
    super((byte) 6);
    this.clientType = type;
  }

  @Override
  public ScopedGmsClient createClient(Context context, Looper looper, MapSession config, Object options, ResultCallback4 callbacks, ConnectionFailureListener failureListener) {
    // Types served by buildClient are not cases here, so type 0 passed to this method reaches
    // default and super.createClient.
    switch (clientType) {
      case 2: {
        SignInOptions signInActivityConfig = (SignInOptions) options;
        Object connectionParams = config.signInOptions;
        Integer sessionId = (Integer) config.sessionId;
        // The type 2 request settings are fixed: no account, offline access, ID token, server
        // client id, hosted domain or log session id. Prompt mode is on, with no forced
        // refresh-token code and no wait for access-token refresh.
        Bundle requestParams = new Bundle();
        requestParams.putParcelable(
            "com.google.android.gms.signin.internal.clientRequestedAccount", null);
        // The session id key is written only when config carries one; otherwise the Bundle has no
        // entry for it.
        if (sessionId != null) {
          requestParams.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId",
              sessionId);
        }
        requestParams.putBoolean(
            "com.google.android.gms.signin.internal.offlineAccessRequested", false);
        requestParams.putBoolean("com.google.android.gms.signin.internal.idTokenRequested",
            false);
        requestParams.putString("com.google.android.gms.signin.internal.serverClientId", null);
        requestParams.putBoolean(
            "com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
        requestParams.putBoolean(
            "com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
        requestParams.putString("com.google.android.gms.signin.internal.hostedDomain", null);
        requestParams.putString("com.google.android.gms.signin.internal.logSessionId", null);
        requestParams.putBoolean(
            "com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
        return new SignInClient(context, looper, config, requestParams, callbacks, failureListener);
      }
      case 3:
        // Type 3 always throws whatever CommonUtils3.newClassCastException builds from options.
        throw CommonUtils3.newClassCastException(options);
      case 6: {
        SettingsValue settingsValue = (SettingsValue) options;
        // The listeners are cast to ClientConnection, so other listener types throw ClassCastException
        // here.
        return new CredentialsClient(context, looper, config, settingsValue, (ClientConnection) callbacks, (ClientConnection) failureListener);
      }
      case 8: {
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        return new SignInServiceClient(context, looper, config, signInOptions, callbacks, failureListener);
      }
      case 10: {
        ProviderHolder providerHolder = (ProviderHolder) options;
        // The cast only checks the class of options, since the holder itself is not passed on.
        return new PhenotypeClient(context, looper, 51, config, callbacks, failureListener);
      }
      default:
        return super.createClient(context, looper, config, options, callbacks, failureListener);
    }
  }

  @Override
  public ScopedGmsClient buildClient(Context context, Looper looper, MapSession config, Object options, ClientConnection callbacks, ClientConnection failureListener) {
    switch (clientType) {
      case 0: {
        ProviderHolder providerHolder = (ProviderHolder) options;
        // getClass throws NullPointerException if the context, looper or holder is null, so this
        // branch rejects null options that the cast alone would let through.
        context.getClass();
        looper.getClass();
        providerHolder.getClass();
        return new AvailabilityClient(context, looper, 352, config, callbacks, failureListener);
      }
      case 1: {
        ProviderHolder providerHolder = (ProviderHolder) options;
        context.getClass();
        looper.getClass();
        providerHolder.getClass();
        return new ServiceClient(context, looper, 381, config, callbacks, failureListener);
      }
      case 4: {
        ProviderHolder providerHolder = (ProviderHolder) options;
        return new NotificationTelemetryClient(context, looper, 449, config, callbacks, failureListener);
      }
      case 5: {
        StringWrapper timeoutConfig = (StringWrapper) options;
        return new TelemetryClient(context, looper, config, timeoutConfig, callbacks, failureListener);
      }
      case 7: {
        // As with the holder casts, EmptyKey is only checked and not passed on; SignInClient2 gets
        // no options.
        EmptyKey emptyKey = (EmptyKey) options;
        return new SignInClient2(context, looper, config, callbacks, failureListener);
      }
      case 9: {
        ProviderHolder providerHolder = (ProviderHolder) options;
        return new TrustedTimeClient(context, looper, 326, config, callbacks, failureListener);
      }
      default:
        return super.buildClient(context, looper, config, options, callbacks, failureListener);
    }
  }
}
