/*
 * Parses a JSON sign-in reply into fields and can turn its OAuth data into a credential. setString
 * fills the fields from a new JSONObject. Most strings pass through PlaceholderUtils.nullIfEmpty,
 * and a missing key gives false, 0 or null. Parse failures are rethrown through
 * HeatmapUtils.parseError. toCredential builds a zzc from the provider id and OAuth tokens.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzacw;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInResponse implements ChainableSetter {
    public boolean newUser;
    public String oauthAccessToken;
    public String refreshToken;
    public long expiresIn;
    public String email;
    public ArrayList mfaInfo;
    public String mfaPendingCredential;
    public String errorMessage;
    public String providerId;
    public String rawUserInfo;
    public String pendingToken;
    public String oauthIdToken;
    public boolean needConfirmation;
    public String idToken;
    public String tenantId;
    public String oauthTokenSecret;

    public final boolean hasErrorOrConfirmation() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty error message alone does
        // not count.
        return this.needConfirmation || !TextUtils.isEmpty(this.errorMessage);
    }

    @Override
    public final ChainableSetter setString(String str) throws zzacw {
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.needConfirmation = jSONObject.optBoolean("needConfirmation", false);
            // needEmail, localId, displayName and photoUrl are read but not stored.
            jSONObject.optBoolean("needEmail", false);
            this.idToken = PlaceholderUtils.nullIfEmpty(jSONObject.optString("idToken", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(jSONObject.optString("refreshToken", null));
            this.expiresIn = jSONObject.optLong("expiresIn", 0);
            PlaceholderUtils.nullIfEmpty(jSONObject.optString("localId", null));
            this.email = PlaceholderUtils.nullIfEmpty(jSONObject.optString("email", null));
            PlaceholderUtils.nullIfEmpty(jSONObject.optString("displayName", null));
            PlaceholderUtils.nullIfEmpty(jSONObject.optString("photoUrl", null));
            this.providerId = PlaceholderUtils.nullIfEmpty(jSONObject.optString("providerId", null));
            this.rawUserInfo = PlaceholderUtils.nullIfEmpty(jSONObject.optString("rawUserInfo", null));
            this.newUser = jSONObject.optBoolean("isNewUser", false);
            // The two OAuth tokens skip nullIfEmpty, so an empty string is kept as is;
            // toCredential checks them with TextUtils.isEmpty.
            this.oauthAccessToken = jSONObject.optString("oauthAccessToken", null);
            this.oauthIdToken = jSONObject.optString("oauthIdToken", null);
            this.errorMessage = PlaceholderUtils.nullIfEmpty(jSONObject.optString("errorMessage", null));
            this.pendingToken = PlaceholderUtils.nullIfEmpty(jSONObject.optString("pendingToken", null));
            this.tenantId = PlaceholderUtils.nullIfEmpty(jSONObject.optString("tenantId", null));
            // optJSONArray gives null when mfaInfo is missing or is not an array, and that null
            // goes to parseList.
            this.mfaInfo = MfaInfoParser.parseList(jSONObject.optJSONArray("mfaInfo"));
            this.mfaPendingCredential = PlaceholderUtils.nullIfEmpty(jSONObject.optString("mfaPendingCredential", null));
            this.oauthTokenSecret = PlaceholderUtils.nullIfEmpty(jSONObject.optString("oauthTokenSecret", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "rq9", str);
        }
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getRawUserInfo() {
        return this.rawUserInfo;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    public final boolean isNeedConfirmation() {
        return this.needConfirmation;
    }

    public final zzc toCredential() {
        // Returns null when both OAuth tokens are null or empty. Otherwise it needs a non-empty
        // providerId and passes the ID token, access token, pending token and token secret to zzc.
        if (TextUtils.isEmpty(this.oauthAccessToken) && TextUtils.isEmpty(this.oauthIdToken)) {
            return null;
        }
        String str = this.providerId;
        String str2 = this.oauthIdToken;
        String str3 = this.oauthAccessToken;
        String str4 = this.pendingToken;
        String str5 = this.oauthTokenSecret;
        Preconditions5.checkNotEmpty(str, "Must specify a non-empty providerId");
        if (!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(str3)) {
            return new zzc(str, str2, str3, null, str4, str5, null);
        }
        Preconditions.warn("Must specify an idToken or an accessToken.");
        return null;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getTenantId() {
        return this.tenantId;
    }
}
