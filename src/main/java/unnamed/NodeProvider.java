package unnamed;

import android.os.Bundle;

/**
 * A provider of virtual accessibility nodes as the compat layer sees it (NodeProviderAdapter hands
 * the platform's calls on to it): it builds a virtual view's node, finds the focused one and
 * performs actions on them.
 */
public abstract class NodeProvider {
    public abstract AccessibilityNodeHost createAccessibilityNodeInfo(int virtualViewId);

    /** The node with the given kind of focus, or null when no virtual view has it. */
    public abstract AccessibilityNodeHost findFocus(int focus);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);

    /** Providers whose nodes carry extra data override this; the others add none. */
    public void addExtraData(int virtualViewId, AccessibilityNodeHost host, String extraDataKey, Bundle arguments) {
    }
}
