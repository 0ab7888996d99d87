package unnamed;

import android.view.View;

/**
 * The command an accessibility action runs on its view (as AccessibilityActionCompat.perform
 * calls it); the drawer layout's command closes the drawer view it is given. True when the command
 * was handled.
 */
public interface CompatDelegateInfo {
    boolean closeDrawerView(View view);

    default boolean perform(View view) {
        return closeDrawerView(view);
    }
}
