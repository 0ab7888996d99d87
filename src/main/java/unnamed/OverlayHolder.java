package unnamed;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.WindowManager;

import java.util.Map;

/**
 * The in-app message display: the message on show over the current activity (its window is
 * insets.windowHelper) and the callbacks told when it goes.
 */
public final class OverlayHolder {
    /** The headless in-app messaging instance (CombinedSourceLoader). */
    public final Object headless;
    public final Map layoutConfigs;
    public final TypeRegistry imageLoader;
    public final FlexibleHolder impressionTimer;
    public final FlexibleHolder autoDismissTimer;
    public final ScreenInsets insets;
    public final Application application;
    public final ApplicationHolder viewFactory;
    public final OverlayAnimator animator;
    /** The message on show, and the callbacks of its display; a dismissal clears both. */
    public MessageContent activity;
    public DismissHandler listener;

    public OverlayHolder(Object headless, Map layoutConfigs, TypeRegistry imageLoader, FlexibleHolder impressionTimer, FlexibleHolder autoDismissTimer, ScreenInsets insets, Application application, ApplicationHolder viewFactory, OverlayAnimator animator) {
        this.headless = headless;
        this.layoutConfigs = layoutConfigs;
        this.imageLoader = imageLoader;
        this.impressionTimer = impressionTimer;
        this.autoDismissTimer = autoDismissTimer;
        this.insets = insets;
        this.application = application;
        this.viewFactory = viewFactory;
        this.animator = animator;
    }

    /** Takes the message window off the activity; with no message on show nothing happens. */
    public final void attach(Activity activity) {
        MessageViewHolder shown = this.insets.windowHelper;
        if (shown != null && shown.getView().isShown()) {
            View view = shown.getView();
            ((WindowManager) activity.getSystemService("window")).removeViewImmediate(view);
            this.insets.windowHelper = null;
        }
    }
}
