package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.activity.OnBackPressedDispatcher;

/**
 * An activity and its lifecycle (source): once the activity is created, its back-pressed
 * dispatcher is given the window's back-invoked dispatcher (API 33 and up).
 */
public final class DataRequestHandler {
    public final Activity activity;
    public final EmojiCompatState source;

    public DataRequestHandler(Activity activity, EmojiCompatState source) {
        this.activity = activity;
        this.source = source;
    }

    public static void onResult(OnBackPressedDispatcher dispatcher, DataRequestHandler handler, Dispatcher5 owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(handler.activity.getOnBackInvokedDispatcher());
        }
    }
}
