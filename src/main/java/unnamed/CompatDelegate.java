package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * A view's accessibility delegate on the compat side (AccessibilityDelegateCompat): it describes
 * the view through originalDelegate (the platform default, or the delegate the view had before),
 * adds the actions kept in the view's action tag and performs them. platformDelegate is what is
 * installed on the view; it hands each call back here.
 */
public class CompatDelegate {
    /** The platform delegate's default behaviour. */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate originalDelegate;
    public final View.AccessibilityDelegate platformDelegate;

    public CompatDelegate() {
        this(DEFAULT_DELEGATE);
    }

    public CompatDelegate(View.AccessibilityDelegate originalDelegate) {
        this.originalDelegate = originalDelegate;
        this.platformDelegate = new CompatDelegateWrapper(this);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeHost info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.getInfo());
        // The actions added through ViewAccessibilityCompat2.addAction are offered on the node.
        List actions = ViewAccessibilityCompat2.getActions(host);
        for (int i = 0; i < actions.size(); i++) {
            Object platformAction = ((AccessibilityActionCompat) actions.get(i)).platformAction;
            if (platformAction instanceof AccessibilityNodeInfo.AccessibilityAction) {
                info.getInfo().addAction((AccessibilityNodeInfo.AccessibilityAction) platformAction);
            }
        }
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action of the view's action tag runs its command; any other goes to the original
        // delegate.
        List actions = ViewAccessibilityCompat2.getActions(host);
        for (int i = 0; i < actions.size(); i++) {
            AccessibilityActionCompat actionCompat = (AccessibilityActionCompat) actions.get(i);
            if (actionCompat.getId() == action) {
                if (actionCompat.perform(host)) {
                    return true;
                }
                break;
            }
        }
        return originalDelegate.performAccessibilityAction(host, action, args);
    }
}
