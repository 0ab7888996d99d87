package unnamed;

import android.view.View;

/**
 * An action run on a view on request (an accessibility command such as turning a pager to its next
 * page). Returns whether the action was performed.
 */
public interface ViewAction {
    boolean advancePage(View view);
}
