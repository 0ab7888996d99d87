package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to a custom-token sign-in: the tokens, their lifetime and whether the account is new. */
public final class NewUserResponse implements ChainableSetter {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public Boolean isNewUser;

    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.idToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("idToken", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "NewUserResponse", json);
        }
    }
}
