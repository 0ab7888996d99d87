package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityActions {
    /**
     * Returns the shared platform constant; no new action is built.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }
}
