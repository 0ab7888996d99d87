package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneAuthInfo implements TextProvider {
    public String code;
    public String idToken;
    public String phoneNumber;
    public boolean signInFlag;
    public String sessionInfo;
    public String tenantId;
    public String temporaryProof;

    public final String getText() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        boolean isEmpty = TextUtils.isEmpty(this.temporaryProof);
        // An empty or null temporaryProof selects the sessionInfo/code pair. Otherwise
        // phoneNumber/temporaryProof is sent. With org.json, a null value leaves that key out.
        jSONObject.put(isEmpty ? "sessionInfo" : "phoneNumber", isEmpty ? this.sessionInfo : this.phoneNumber);
        jSONObject.put(isEmpty ? "code" : "temporaryProof", isEmpty ? this.code : this.temporaryProof);
        String str = this.idToken;
        if (str != null) {
            jSONObject.put("idToken", str);
        }
        // The operation field is sent only when signInFlag is false.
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
}
