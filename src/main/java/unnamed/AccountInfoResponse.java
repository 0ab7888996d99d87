package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to an account lookup (/getAccountInfo): the profile of each user it names, with the
 * user's linked providers (ProviderUser entries) and second factors.
 */
public final class AccountInfoResponse implements ChainableSetter {
    public ArrayList<UserInfo> users = new ArrayList<>();

    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONArray array = new JSONObject(json).optJSONArray("users");
            ArrayList<UserInfo> parsed = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject user = array.getJSONObject(i);
                    ListHolder providers = new ListHolder(RolloutAssignmentList.fromJsonArray(user.optJSONArray("providerUserInfo")).items);
                    parsed.add(new UserInfo(PlaceholderUtils.nullIfEmpty(user.optString("localId", null)),
                            PlaceholderUtils.nullIfEmpty(user.optString("email", null)), user.optBoolean("emailVerified", false),
                            PlaceholderUtils.nullIfEmpty(user.optString("displayName", null)),
                            PlaceholderUtils.nullIfEmpty(user.optString("photoUrl", null)), providers, null,
                            user.optLong("createdAt", 0L), user.optLong("lastLoginAt", 0L),
                            MfaInfoParser.parseList(user.optJSONArray("mfaInfo")), null));
                }
            }
            this.users = parsed;
            return this;
        } catch (JSONException | NullPointerException e) {
            throw HeatmapUtils.parseError(e, "AccountInfoResponse", json);
        }
    }
}
