package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Launch splash screen of an activity, releases before API 31: installed before the activity's
 * content is set, it holds back the first frame of the content while the keep condition says so.
 * InsetsApi31 adds the system splash screen of API 31 and newer.
 */
public class Insets2 {
    public final Activity activity;
    public StartupTimer keepCondition;

    public Insets2(Activity activity) {
        this.activity = activity;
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
}
