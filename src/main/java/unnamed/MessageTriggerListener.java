package unnamed;

import android.os.Bundle;

/** Listener an analytics connector calls with a message id and its extras. */
public interface MessageTriggerListener {
    void onMessageTriggered(int id, Bundle extras);
}
