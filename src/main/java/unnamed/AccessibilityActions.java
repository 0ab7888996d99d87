package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityActions {
    /**
     * Returns the shared platform constant; no new action is built.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getExtendedSelectionAction() {
        // The constant is newer than the API the app builds against, so it is read by name.
        try {
            return (AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfo.AccessibilityAction.class
                    .getField("ACTION_SET_EXTENDED_SELECTION").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ACTION_SET_EXTENDED_SELECTION needs API 36", e);
        }
    }
}
