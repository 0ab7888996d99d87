/*
 * Holds the two back-navigation dispatchers and requires that at least one of them is present when
 * the holder is constructed.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

public final class DispatcherHolder {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public DispatcherHolder(NavigationEventDispatcher navigationDispatcher, OnBackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        Object dispatcher = navigationDispatcher;
        // NavigationEventDispatcher is checked first and OnBackPressedDispatcher is the fallback,
        // so construction reaches Logger2.fail only when both are null; if fail returns, throw
        // null raises a NullPointerException.
        if (navigationDispatcher == null) {
            dispatcher = backPressedDispatcher;
        }

        if (dispatcher == null) {
            Logger2.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }

    }
}
