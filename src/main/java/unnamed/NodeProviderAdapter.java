/*
 * Adapts a NodeProvider to the platform AccessibilityNodeProvider. Calls pass through unchanged,
 * except that AccessibilityNodeInfo objects are wrapped in an AccessibilityNodeHost on the way in
 * and unwrapped on the way out.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
   public final NodeProvider delegate;

   public NodeProviderAdapter(NodeProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The wrapper holds the platform's own info object, so extra data the delegate writes ends
      // up in the info the framework passed in.
      AccessibilityNodeHost host = new AccessibilityNodeHost(info);
      this.delegate.addExtraData(virtualViewId, host, extraDataKey, arguments);
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      AccessibilityNodeHost host = this.delegate.createAccessibilityNodeInfo(virtualViewId);
      AccessibilityNodeInfo info;
      // A null host from the delegate means it has no node for this virtual id, and the framework
      // receives null.
      if (host == null) {
         info = null;
      } else {
         info = host.info;
      }

      return info;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      // The focus type is forwarded unchanged; a null host again becomes a null info.
      AccessibilityNodeHost host = this.delegate.findFocus(focus);
      AccessibilityNodeInfo info;
      if (host == null) {
         info = null;
      } else {
         info = host.info;
      }

      return info;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      // The delegate's boolean tells the framework whether the action was handled.
      return this.delegate.performAction(virtualViewId, action, arguments);
   }
}
