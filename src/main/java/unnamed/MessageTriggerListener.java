package unnamed;

import android.os.Bundle;

/** Listener an analytics connector calls with a message id and its extras. */
public interface MessageTriggerListener extends OnResultListener {
    void onMessageTriggered(int id, Bundle extras);

    @Override
    default void onResult(int id, Bundle extras) {
        onMessageTriggered(id, extras);
    }
}
