/*
 * Answers accessibility node queries and actions for a chip's virtual views by delegating to the
 * shared ChipAccessibilityHelper2 state. Focus ids live in that helper, with Integer.MIN_VALUE
 * meaning nothing is focused. performAction updates those ids, invalidates the host view and sends
 * the matching events in order. findFocus reads the same ids back and builds nodes through
 * createAccessibilityNodeInfo.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

public final class ChipAccessibilityHelper extends NodeProvider {

    public final ChipAccessibilityHelper2 helper;

    public ChipAccessibilityHelper(ChipAccessibilityHelper2 helper) {
        this.helper = helper;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ChipAccessibilityHelper2 parent = helper;
        View hostView = parent.hostView;

        // Id -1 stands for the host view itself, whose actions go straight to
        // View.performAccessibilityAction.
        if (virtualViewId != -1) {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: {
                    AccessibilityManager manager = parent.accessibilityManager;

                    // Accessibility focus moves only while accessibility and touch exploration are
                    // both on, and only to an id that is not already focused; otherwise false.
                    if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                        int focusedId = parent.accessibilityFocusedId;

                        if (focusedId != virtualViewId) {

                            // The previous holder is cleared and announced before the new id is
                            // set, so services see the cleared event before the focused one.
                            if (focusedId != Integer.MIN_VALUE) {
                                parent.accessibilityFocusedId = Integer.MIN_VALUE;
                                hostView.invalidate();
                                parent.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                            }

                            parent.accessibilityFocusedId = virtualViewId;
                            hostView.invalidate();
                            parent.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            return true;
                        }
                    }

                    return false;
                }
                case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS: {
                    if (parent.accessibilityFocusedId == virtualViewId) {
                        parent.accessibilityFocusedId = Integer.MIN_VALUE;
                        hostView.invalidate();
                        parent.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        return true;
                    }

                    return false;
                }
                case AccessibilityNodeInfo.ACTION_FOCUS: {
                    return parent.requestKeyboardFocusForVirtualView(virtualViewId);
                }
                case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS: {
                    return parent.clearKeyboardFocusForVirtualView(virtualViewId);
                }
                default: {
                    Chip chip = parent.chip;

                    // 16 is ACTION_CLICK. Virtual id 0 performs a normal chip click, id 1 takes
                    // the path below, and any other id returns false.
                    if (action == 16) {
                        if (virtualViewId != 0) {
                            if (virtualViewId != 1) {
                                return false;
                            }
                            // Id 1 plays the click sound, runs chip.abstract_ if set and, when
                            // chip.b is true, asks chip.a to send a clicked event for id 1. It
                            // returns true only if a listener ran.
                            chip.playSoundEffect(0);
                            View.OnClickListener listener = chip.abstract_;
                            boolean consumed = false;
                            if (listener != null) {
                                listener.onClick(chip);
                                consumed = true;
                            }

                            if (chip.b) {
                                chip.a.sendEventForVirtualView(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
                            }

                            return consumed;
                        }

                        return chip.performClick();
                    }
                    return false;
                }
            }
        } else {
            return hostView.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public AccessibilityNodeHost createAccessibilityNodeInfo(int virtualViewId) {
        ChipAccessibilityHelper2 helper = this.helper;
        return new AccessibilityNodeHost(
                AccessibilityNodeInfo.obtain(helper.obtainAccessibilityNodeInfo(virtualViewId).info));
    }

    @Override
    public AccessibilityNodeHost findFocus(int focus) {
        ChipAccessibilityHelper2 helper = this.helper;
        // Any focus type other than FOCUS_ACCESSIBILITY reads the keyboard focus id; an unset id
        // yields null instead of a node.
        int foundId = focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
                ? helper.accessibilityFocusedId
                : helper.keyboardFocusedId;

        return foundId == Integer.MIN_VALUE ? null : createAccessibilityNodeInfo(foundId);
    }
}
