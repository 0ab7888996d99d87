/*
 * Builds a JSON request body that includes only the non-null fields, so an unset field is left out
 * rather than sent as null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyPasswordRequest implements TextProvider {
    public String tenantId;
    public String captchaResponse;
    public String idToken;
    public String email;
    public String password;

    @Override
    public String getText() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = this.email;
        if (str != null) {
            jSONObject.put("email", str);
        }
        String str2 = this.password;
        if (str2 != null) {
            jSONObject.put("password", str2);
        }
        String str3 = this.tenantId;
        if (str3 != null) {
            jSONObject.put("tenantId", str3);
        }
        String str4 = this.captchaResponse;
        // With a captcha response, the helper adds the reCAPTCHA fields; without one, the client
        // type is put instead.
        if (str4 != null) {
            HeatmapUtils.addRecaptchaFields(jSONObject, "captchaResponse", str4);
        } else {
            jSONObject.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        String str5 = this.idToken;
        if (str5 != null) {
            jSONObject.put("idToken", str5);
        }
        return jSONObject.toString();
    }
}
