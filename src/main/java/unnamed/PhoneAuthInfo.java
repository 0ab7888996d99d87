/*
 * Holds the fields of a phone-number verification exchange. getText builds the JSON request body
 * from the current fields. setString fills the token fields from a JSON reply and returns this, so
 * calls can be chained.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneAuthInfo implements TextProvider, ChainableSetter {
    public String code;
    public String idToken;
    public String phoneNumber;
    public boolean signInFlag;
    public String sessionInfo;
    public String tenantId;
    public String temporaryProof;
    public String refreshToken;
    public long expiresIn;
    public boolean isNewUser;

    public final String getText() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        boolean isEmpty = TextUtils.isEmpty(this.temporaryProof);
        // TextUtils.isEmpty treats both null and "" as empty. With no temporaryProof, the request
        // carries sessionInfo and code; with one set, it carries phoneNumber and temporaryProof
        // instead.
        jSONObject.put(isEmpty ? "sessionInfo" : "phoneNumber", isEmpty ? this.sessionInfo : this.phoneNumber);
        // Both puts use the same isEmpty test, so a request never mixes sessionInfo with
        // temporaryProof.
        jSONObject.put(isEmpty ? "code" : "temporaryProof", isEmpty ? this.code : this.temporaryProof);
        String str = this.idToken;
        // idToken and tenantId are added only when non-null, so absent values leave their keys out
        // entirely.
        if (str != null) {
            jSONObject.put("idToken", str);
        }
        // The operation key is sent only when signInFlag is false; when it is true, the key is
        // omitted.
        if (!this.signInFlag) {
            jSONObject.put("operation", 2);
        }
        String str2 = this.tenantId;
        if (str2 != null) {
            jSONObject.put("tenantId", str2);
        }
        return jSONObject.toString();
    }

    public final void setTenantId(String str) {
        this.tenantId = str;
    }

    /**
     * Reads the verifyPhoneNumber reply: the tokens of the signed-in user, or, when the number
     * belongs to another account, the phone number with a temporary proof. A missing expiresIn
     * becomes 0.
     */
    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        // All six fields it reads are overwritten. Keys missing from the reply leave those fields
        // null, 0 or false rather than keeping earlier values.
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.idToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("idToken", null));
            this.refreshToken = PlaceholderUtils.nullIfEmpty(jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.phoneNumber = PlaceholderUtils.nullIfEmpty(jsonObject.optString("phoneNumber", null));
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            this.temporaryProof = PlaceholderUtils.nullIfEmpty(jsonObject.optString("temporaryProof", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw new zzacw("Failed to parse PhoneAuthInfo for string [" + json + "]", e);
        }
    }
}
