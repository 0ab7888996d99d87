package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The callback a result registry keeps under a key; it gets the parsed result of a launch.
 */
public final class ResultCallbackEntry {
    public final ActivityResultCallback callback;

    public ResultCallbackEntry(ActivityResultCallback callback) {
        this.callback = callback;
    }
}
