package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The platform delegate a CompatDelegate installs on its view: node info and actions are handed to
 * compatDelegate (the node wrapped as AccessibilityNodeHost); the rest keeps the platform default.
 */
public final class CompatDelegateWrapper extends View.AccessibilityDelegate {
    public final CompatDelegate compatDelegate;

    public CompatDelegateWrapper(CompatDelegate compatDelegate) {
        this.compatDelegate = compatDelegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compatDelegate.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeHost(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compatDelegate.performAccessibilityAction(host, action, args);
    }
}
