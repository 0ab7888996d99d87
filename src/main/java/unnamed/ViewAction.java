package unnamed;

import android.view.View;

/**
 * An action run on a view on request (an accessibility command such as turning a pager to its next
 * page). Returns whether the action was performed.
 */
public interface ViewAction extends CompatDelegateInfo {
    boolean advancePage(View view);

    @Override
    default boolean closeDrawerView(View view) {
        return advancePage(view);
    }
}
