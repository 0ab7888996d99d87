package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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
     * The reCAPTCHA config request of the sign-in client (RequestBuilder2). Sign-in is not part of
     * this build: this stand-in fails the request, as it fails without a network.
     */
    public Task<RecaptchaConfig> request(ApiKeyRequest request) {
        TaskCompletionSource<RecaptchaConfig> result = new TaskCompletionSource<>();
        result.setException(new java.io.IOException("The sign-in service is not available in this build"));
        return result.getTask();
    }

    /**
     * Runs an auth flow of the sign-in client (TokenRequest). Sign-in is not part of this build:
     * this stand-in fails the flow's task without sending it, as request does.
     */
    public Task submit(Object flow) {
        TaskCompletionSource result = new TaskCompletionSource();
        result.setException(new java.io.IOException("The sign-in service is not available in this build"));
        return result.getTask();
    }
}
