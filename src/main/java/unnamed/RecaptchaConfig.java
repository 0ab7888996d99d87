package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reCAPTCHA configuration the auth backend answers with: the site key as a resource path
 * ("projects/p/keys/k"), of which the caller uses the last part.
 */
public final class RecaptchaConfig implements ChainableSetter {
    public String siteKey;

    public RecaptchaConfig() {
    }

    public RecaptchaConfig(String siteKey) {
        this.siteKey = siteKey;
    }

    /** reCAPTCHA Enterprise is on for the project only when the backend named a site key. */
    public final boolean isEnabled() {
        return this.siteKey != null;
    }

    /** Reads the response body's "recaptchaKey"; an empty key is kept as null. */
    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.siteKey = PlaceholderUtils.nullIfEmpty(jsonObject.optString("recaptchaKey", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw new zzacw("Failed to parse RecaptchaConfig for string [" + json + "]", e);
        }
    }
}
