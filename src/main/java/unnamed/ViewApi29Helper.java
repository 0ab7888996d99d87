package unnamed;

import android.view.View;

/** View calls that exist from API 29. */
public final class ViewApi29Helper {
    private ViewApi29Helper() {
    }

    /** The id the view's drawing is known by, unique within the process. */
    public static long ensureValidAndroidVersion(View view) {
        return view.getUniqueDrawingId();
    }
}
