package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Serves two callers. Built from an activity: its launch splash screen on releases before API 31,
 * installed before the content is set, holding back the first frame of the content while the keep
 * condition says so (InsetsApi31 adds the system splash screen of API 31 and newer). Built from
 * four ints: an immutable rectangle of insets (left, top, right, bottom), equal by value.
 */
public class Insets2 {
    public final Activity activity;
    public StartupTimer keepCondition;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(Activity activity) {
        this.activity = activity;
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    public Insets2(int left, int top, int right, int bottom) {
        this.activity = null;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this.activity != null || !(other instanceof Insets2)) {
            return this == other;
        }
        Insets2 that = (Insets2) other;
        return that.activity == null && this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        if (this.activity != null) {
            return System.identityHashCode(this);
        }
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public void install() {
        // The window background of the launch theme shows until the first frame is drawn.
        this.activity.getWindow().getDecorView();
    }

    public void setKeepCondition(final StartupTimer condition) {
        this.keepCondition = condition;
        final View content = this.activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Frames are skipped while the condition holds; the first frame it lets through
                // removes this listener.
                if (Insets2.this.keepCondition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * As the auth server client: reads the reCAPTCHA config of the project whose API key the
     * request carries, on a thread of its own. The task fails with the read's error.
     */
    public Task<RecaptchaConfig> request(final ApiKeyRequest request) {
        final TaskCompletionSource<RecaptchaConfig> result = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL("https://identitytoolkit.googleapis.com/v2/recaptchaConfig"
                            + "?clientType=CLIENT_TYPE_ANDROID&version=RECAPTCHA_ENTERPRISE&key="
                            + Uri.encode(request.apiKey)).openConnection();
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(60000);
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new java.io.IOException("reCAPTCHA config request failed with HTTP " + code);
                    }
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            reply.write(buffer, 0, read);
                        }
                    }
                    RecaptchaConfig config = new RecaptchaConfig();
                    config.setString(new String(reply.toByteArray(), StandardCharsets.UTF_8));
                    result.setResult(config);
                } catch (Exception e) {
                    result.setException(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
        return result.getTask();
    }
}
