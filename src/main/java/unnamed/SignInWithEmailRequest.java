/*
 * Builds the JSON request body for signing in with an email credential. The constructor copies the
 * email and cached token out of the credential, checks each with checkNotEmpty, and stores the
 * optional id token and captcha response. getText looks up tenant data from the cached token and
 * writes only the fields that are present.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.auth.EmailAuthCredential;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInWithEmailRequest implements TextProvider {
    public final String captchaResponse;
    public final String pendingToken;
    public final EmailAuthCredential credential;
    public final String idToken;
    public final String email;
    static {
        // The static block derives a log tag from the simple class name. It checks that the tag is
        // at most 23 characters, then probes Log.isLoggable from level 2 (VERBOSE) to 7 (ASSERT).
        String simpleName = SignInWithEmailRequest.class.getSimpleName();
        String[] prefixes = new String[0];
        int length = prefixes.length;
        // With an empty prefix array this branch is skipped and no bracketed prefix is built.
        if (length != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String prefix = prefixes[i];
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(prefix);
            }
            builder.append("] ");
        }
        Preconditions5.checkArgument(simpleName.length() <= 23, "tag \"%s\" is longer than the %d character maximum",
                simpleName, 23);
        // finds the lowest log level enabled for the tag
        for (int level = 2; level <= 7 && !Log.isLoggable(simpleName, level); level++) {}
    }

    public SignInWithEmailRequest(EmailAuthCredential emailAuthCredential, String idToken, String captchaResponse) {
        Preconditions5.checkNotNull(emailAuthCredential);
        credential = emailAuthCredential;
        String switch_ = emailAuthCredential.email;
        Preconditions5.checkNotEmpty(switch_);
        email = switch_;
        String default_ = emailAuthCredential.cachedToken;
        Preconditions5.checkNotEmpty(default_);
        pendingToken = default_;
        this.idToken = idToken;
        this.captchaResponse = captchaResponse;
    }

    public final EmailAuthCredential getCredential() {
        return credential;
    }

    public final String getCaptchaResponse() {
        return captchaResponse;
    }

    @Override
    public final String getText() throws JSONException {
        // Owner and tenant ids come from the pending token; if the lookup returns null, neither is
        // written.
        TenantLookup tenant = TenantLookup.lookup(pendingToken);
        String tenantId = null;
        String ownerId = tenant != null ? tenant.ownerId : null;
        if (tenant != null) {
            tenantId = tenant.tenantId;
        }

        JSONObject object = new JSONObject();
        object.put("email", email);
        if (ownerId != null) {
            object.put("", ownerId);
        }

        if (tenantId != null) {
            object.put("tenantId", tenantId);
        }

        // idToken and captchaResponse may be null, and a null one is simply left out of the body.
        if (idToken != null) {
            object.put("idToken", idToken);
        }

        // Only the path without a captcha writes clientType. For example, with no tenant, idToken
        // or captcha, the body holds just email and clientType CLIENT_TYPE_ANDROID.
        if (captchaResponse != null) {
            HeatmapUtils.addRecaptchaFields(object, "captchaResp", captchaResponse);
        } else {
            object.put("clientType", "CLIENT_TYPE_ANDROID");
        }

        return object.toString();
    }
}
