package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The answer to an email-link sign-in: the tokens and their lifetime, whether the account is new,
 * and, when a second factor is still owed, the pending credential (errorMessage) and the enrolled
 * factors (email).
 */
public final class EmailLinkSignInResponse implements ChainableSetter {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public Boolean isNewUser;
    public String errorMessage;
    public ArrayList email;

    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.idToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("idToken", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            this.email = MfaInfoParser.parseList(jsonObject.optJSONArray("mfaInfo"));
            this.errorMessage = PlaceholderUtils.nullIfEmpty(jsonObject.optString("mfaPendingCredential", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "EmailLinkSignInResponse", json);
        }
    }
}
