/*
 * Callback for a named event with string parameters, a Bundle and a timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String name, String params, Bundle bundle, long timestamp);
}
