package unnamed;

import android.util.Log;

import java.util.Locale;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged holder picked by kind. Kind 10 (and any other kind built from a tag) is the Play Core
 * logger of a service client: it writes "UID: [uid]  PID: [pid] tag : message" lines under the
 * "PlayCore" log tag. Kind 9 carries the token string a token request sends (value); kind 12
 * names a MAC algorithm (value, e.g. "HmacSha256") with a flag.
 */
public final class BinderLogger implements TextProvider, PairConsumer2 {
    public final byte kind;
    public final String tag;
    public final String value;
    public final boolean flag;

    public BinderLogger(String tag, byte kind) {
        this.kind = kind;
        this.tag = tag;
        this.value = tag;
        this.flag = false;
    }

    /** tag and value stay null. */
    public BinderLogger(byte kind) {
        this.kind = kind;
        this.tag = null;
        this.value = null;
        this.flag = false;
    }

    public BinderLogger(byte kind, String value, boolean flag) {
        this.kind = kind;
        this.tag = value;
        this.value = value;
        this.flag = flag;
    }

    /** The line a message of this tag is logged as; the message is formatted with args if any. */
    public static String format(String tag, String message, Object[] args) {
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (java.util.IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + message, e);
                message = message + " [" + android.text.TextUtils.join(", ", args) + "]";
            }
        }
        return "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag + " : " + message;
    }

    public final void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(this.tag, message, args));
        }
    }

    public final void info(String message, Object[] args) {
        log(message, args);
    }

    public final void warn(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", format(this.tag, message, args));
        }
    }

    /**
     * Kind 11: the Phenotype call for the config package value (DeferredConfigLoader.refresh). That
     * service is not part of this build, so the task fails as not connected.
     */
    @Override
    public final void accept(Object client, Object completionSource) {
        ((TaskCompletionSource) completionSource).setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    /** Kind 9: the body of a token refresh request for value. */
    @Override
    public String getText() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", this.value);
        return body.toString();
    }
}
