/*
 * Listener that undoes a target's registrations when its view leaves the window, while attaching
 * does nothing. Popup targets drop their global layout listener and unregister this listener,
 * whereas behavior targets only drop their touch-exploration listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Cleans up after a view is detached. The kind selects the target: 0 a CascadingMenuPopup, 1 a
 * HideBottomViewOnScrollBehavior, 2 a HideViewOnScrollBehavior, any other value a
 * StandardMenuPopup. A target of another type fails the cast.
 */
public final class ViewDetachListener implements View.OnAttachStateChangeListener {
   public final byte kind;
   public final Object target;

   public ViewDetachListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreView(View v) {
   }

   private final void ignoreAttachedView(View v) {
   }

   private final void ignoreDetachedView(View v) {
   }

   private final void ignoreRemovedView(View v) {
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      // Nothing happens on attach; the kind is read and then discarded.
      byte kind = this.kind;
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      switch (this.kind) {
         case 0: {
            CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
            ViewTreeObserver observer = popup.globalLayoutObserver;
            if (observer != null) {
               // A ViewTreeObserver that is no longer alive throws on removal, so the view's
               // current observer is fetched and stored first.
               if (!observer.isAlive()) {
                  popup.globalLayoutObserver = v.getViewTreeObserver();
               }

               popup.globalLayoutObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
            }

            // Removing this listener means later detaches of the view no longer reach it.
            v.removeOnAttachStateChangeListener(this);
            break;
         }
         case 1: {
            HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior)this.target;
            TouchExplorationHider listener = behavior.touchExplorationListener;
            // Cleanup needs both the listener and the manager, and clearing the field afterwards
            // makes a second detach do nothing; this listener stays registered on the view.
            if (listener != null) {
               AccessibilityManager manager = behavior.accessibilityManager;
               if (manager != null) {
                  manager.removeTouchExplorationStateChangeListener(listener);
                  behavior.touchExplorationListener = null;
               }
            }
            break;
         }
         case 2: {
            HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior)this.target;
            TouchExplorationHider listener = behavior.touchExplorationListener;
            // Same steps as kind 1, applied to the other behavior class.
            if (listener != null) {
               AccessibilityManager manager = behavior.accessibilityManager;
               if (manager != null) {
                  manager.removeTouchExplorationStateChangeListener(listener);
                  behavior.touchExplorationListener = null;
               }
            }
            break;
         }
         default: {
            StandardMenuPopup provider = (StandardMenuPopup)this.target;
            ViewTreeObserver observer = provider.treeObserver;
            if (observer != null) {
               // Same replacement of a dead observer as in kind 0, using the popup's treeObserver
               // field.
               if (!observer.isAlive()) {
                  provider.treeObserver = v.getViewTreeObserver();
               }

               provider.treeObserver.removeGlobalOnLayoutListener(provider.globalLayoutListener);
            }

            // As in kind 0, this listener removes itself from the view.
            v.removeOnAttachStateChangeListener(this);
         }
      }
   }
}
