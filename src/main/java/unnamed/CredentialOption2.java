package unnamed;

import android.os.Bundle;

/**
 * The sign-in-with-Google credential option: asks the credential provider for a Google ID token
 * issued for the given server client id.
 */
public final class CredentialOption2 {

    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String serverClientId;
    public final Bundle requestData;

    public CredentialOption2(String serverClientId) {
        if (serverClientId == null || serverClientId.isEmpty()) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        this.serverClientId = serverClientId;
        this.requestData = new Bundle();
        this.requestData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
    }

    public String getType() {
        return TYPE;
    }
}
