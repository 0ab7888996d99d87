package unnamed;

import android.os.Bundle;

/**
 * Receives an analytics event by origin and name, with its parameters.
 */
public interface ClientEventListener {
    void onEvent(String origin, String name, Bundle params);
}
