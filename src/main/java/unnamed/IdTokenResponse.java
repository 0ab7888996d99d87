/*
 * Parses a JSON token response into idToken, refreshToken and expiresIn. nullIfEmpty turns empty
 * strings into null, and a missing expiresIn becomes 0. displayName and email are read, but their
 * values are not kept.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements ChainableSetter {
    public long expiresIn;
    public String idToken;
    public String refreshToken;

    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.idToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("idToken", null));
            PlaceholderUtils.nullIfEmpty(jsonObject.optString("displayName", null));
            PlaceholderUtils.nullIfEmpty(jsonObject.optString("email", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(
                    jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);

            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "bq9", json);
        }
    }
}
