/*
 * Callback contract: one method receives each event as an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener2 {
    void onEvent(Bundle arg);
}
