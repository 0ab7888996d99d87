package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The answer to a password sign-in: the tokens and their lifetime, and, when a second factor is
 * still owed, the pending credential (errorMessage) and the enrolled factors (errorCode).
 */
public final class EmailResponse implements ChainableSetter {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public String errorMessage;
    public ArrayList errorCode;

    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.idToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("idToken", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.errorCode = MfaInfoParser.parseList(jsonObject.optJSONArray("mfaInfo"));
            this.errorMessage = PlaceholderUtils.nullIfEmpty(jsonObject.optString("mfaPendingCredential", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "EmailResponse", json);
        }
    }
}
