/*
 * Multi-role object whose behavior depends on a byte kind and a string token. Kinds 0, 1 and 2
 * back the shared named constants and print as their token; kind 6, made by the single-string
 * constructor, renders an idToken JSON body, while every other kind renders a tenant configuration
 * body. The same token is also sent over a binder call, used as an exception message and
 * overwritten when an error response is parsed, so any later read sees whatever setString last
 * stored.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzacw;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefixTypeConstant implements ValueProvider3, ChainableSetter, TextProvider, PairConsumer2 {

    public static final PrefixTypeConstant TINK_KEY_0 = new PrefixTypeConstant("TINK", (byte) 0);
    public static final PrefixTypeConstant NO_PREFIX_0 = new PrefixTypeConstant("NO_PREFIX", (byte) 0);
    public static final PrefixTypeConstant TINK_KEY_1 = new PrefixTypeConstant("TINK", (byte) 1);
    public static final PrefixTypeConstant NO_PREFIX_1 = new PrefixTypeConstant("NO_PREFIX", (byte) 1);
    public static final PrefixTypeConstant TINK_KEY_2 = new PrefixTypeConstant("TINK", (byte) 2);
    public static final PrefixTypeConstant CRUNCHY_KEY_2 = new PrefixTypeConstant("CRUNCHY", (byte) 2);
    public static final PrefixTypeConstant NO_PREFIX_2 = new PrefixTypeConstant("NO_PREFIX", (byte) 2);

    /**
     * Mutable: setString replaces it, and the byte-only constructor leaves it null.
     */
    public String token;
    /**
     * Selects the branch taken in getText and toString; fixed at construction.
     */
    public final byte kind;

    public PrefixTypeConstant(String token, byte kind) {
        this.kind = kind;
        this.token = token;
    }

    public PrefixTypeConstant(byte kind) {
        this.kind = kind;
    }

    /**
     * Rejects an empty token through checkNotEmpty and fixes the kind at 6, the idToken branch of
     * getText.
     */
    public PrefixTypeConstant(String token) {
        this.kind = 6;
        Preconditions5.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The second argument must be a TaskCompletionSource and the first a PhenotypeClient; the
        // callback wraps the completion source so the remote side can complete it.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
        int mode = NavigationTaskClient.DEFAULT_MODE;
        ResultCallbackStub resultCallbackStub = new ResultCallbackStub(taskCompletionSource);
        RemoteAuthService keysetClient = (RemoteAuthService) ((PhenotypeClient) object).getServiceOrThrow();
        String token = this.token;
        Parcel parcel = keysetClient.createRequest();
        ParcelWriter.writeCallback(parcel, resultCallbackStub);
        parcel.writeString(token);
        // The parcel holds the callback first and then the token, so the receiving side must read
        // them in that order.
        keysetClient.transactVoid(parcel, 5);
    }

    /**
     * Always throws, with the token as the error message.
     */
    @Override
    public final Object provide() {
        throw new JsonIOException(this.token);
    }

    /**
     * The error field is read as a string and parsed again as JSON; its code must be an int even
     * though the value is discarded, and its message becomes the token.
     */
    @Override
    public final ChainableSetter setString(String json) throws zzacw {
        try {
            String errorString = new JSONObject(json).getString("error");
            JSONObject errorJson = new JSONObject(errorString);
            errorJson.getInt("code");
            this.token = errorJson.getString("message");
            return this;
        } catch (JSONException | NullPointerException e) {
            e.getMessage();
            throw new zzacw(HashUtils.concat("Failed to parse error for string [", json, "]"), e);
        }
    }

    /**
     * Static factory that returns a BinderLogger built with kind 4 and does not touch this class.
     */
    public static BinderLogger create() {
        return new BinderLogger((byte) 4);
    }

    @Override
    public final String getText() throws JSONException {
        switch (this.kind) {
            case 6:
                // Kind 6 body has the form {"idToken": token}.
                JSONObject idTokenJson = new JSONObject();
                idTokenJson.put("idToken", this.token);
                return idTokenJson.toString();
            default:
                JSONObject configJson = new JSONObject();
                String tenantId = this.token;
                // TextUtils.isEmpty treats null and "" alike, so tenantId is left out for both,
                // while clientType and recaptchaVersion always get fixed values.
                if (!TextUtils.isEmpty(tenantId)) {
                    configJson.put("tenantId", tenantId);
                }
                if (!TextUtils.isEmpty("CLIENT_TYPE_ANDROID")) {
                    configJson.put("clientType", "CLIENT_TYPE_ANDROID");
                }
                if (!TextUtils.isEmpty("RECAPTCHA_ENTERPRISE")) {
                    configJson.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
                }
                return configJson.toString();
        }
    }

    @Override
    public final String toString() {
        // Kinds 0 to 2 print the token, e.g. TINK; other kinds fall back to the default Object
        // form.
        switch (this.kind) {
            case 0:
                return this.token;
            case 1:
                return this.token;
            case 2:
                return this.token;
            default:
                return super.toString();
        }
    }
}
