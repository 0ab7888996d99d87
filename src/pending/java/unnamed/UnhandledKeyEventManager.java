/*
 * Manages views that listen for key events no other view handled. One manager is kept per root
 * view in a tag, while pendingViews is a static list of weakly referenced views shared by all
 * managers. On key down, dispatch rebuilds the set of marked views from that list. It then asks
 * findHandlingView, which descends only through marked views, and records any returned view under
 * the key code.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public static final ArrayList pendingViews = new ArrayList();
    public WeakHashMap ancestorViews;
    public SparseArray pendingKeyViews;
    public WeakReference lastFocusedView;

    public static UnhandledKeyEventManager getOrCreate(View root) {
        // Repeated calls for the same root find the tag and reuse one manager with its maps.
        UnhandledKeyEventManager manager = ((UnhandledKeyEventManager) root.getTag(R.id.tag_unhandled_key_event_manager));
        if (manager == null) {
            manager = new UnhandledKeyEventManager();
            // The maps stay null until dispatch first needs them.
            manager.ancestorViews = null;
            manager.pendingKeyViews = null;
            manager.lastFocusedView = null;
            root.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        return manager;
    }

    /*
     * On key down, marks every registered view and its ancestors, then looks for the view
     * that handles the event and remembers it for the key code.
     */
    public final boolean dispatch(View view, KeyEvent event) {
        // Action 0 is KeyEvent.ACTION_DOWN. Only then is the marked set rebuilt, so an up event
        // reuses the marks from its down.
        int code = event.getAction();
        if (code == 0) {
            WeakHashMap ancestors = this.ancestorViews;
            if (ancestors != null) {
                // Clearing first drops marks left from the previous key down.
                ancestors.clear();
            }

            ArrayList views = pendingViews;
            // Checking emptiness outside the lock skips synchronization when nothing is
            // registered; the size is read again inside.
            if (!views.isEmpty()) {
                // The list is static, so the lock guards it while it is walked and pruned.
                synchronized (views) {
                    if (this.ancestorViews == null) {
                        this.ancestorViews = new WeakHashMap();
                    }

                    code = views.size();

                    // Walking from the end lets remove(index) drop cleared references without
                    // shifting entries not yet visited. With three entries, removing index 2
                    // leaves 0 and 1 in place.
                    for (int index = code - 1; index >= 0; --index) {
                        Object referent = ((WeakReference) pendingViews.get(index)).get();
                        if (referent == null) {
                            pendingViews.remove(index);
                        } else {
                            View registered = (View) referent;
                            this.ancestorViews.put(registered, Boolean.TRUE);

                            // The climb stops at the first parent that is not a View, so each View
                            // from the registered one upward is marked.
                            for (ViewParent parent = registered.getParent(); parent instanceof View; parent = parent.getParent()) {
                                this.ancestorViews.put((View) parent, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        }

        View handlingView = this.findHandlingView(view);
        if (event.getAction() == 0) {
            code = event.getKeyCode();
            // Modifier keys such as Shift are never recorded.
            if (handlingView != null && !KeyEvent.isModifierKey(code)) {
                SparseArray keyViews = this.pendingKeyViews;
                SparseArray target = keyViews;
                if (keyViews == null) {
                    target = new SparseArray();
                    this.pendingKeyViews = target;
                }

                // Entries are indexed by key code, and a later down of the same key replaces the
                // earlier reference. The weak reference does not keep the view alive.
                target.put(code, new WeakReference(handlingView));
            }
        }

        boolean handled;
        if (handlingView != null) {
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /*
     * Searches the marked views depth first, children from last to first, for a view
     * carrying unhandled key listeners.
     */
    public final View findHandlingView(View view) {
        WeakHashMap ancestors = this.ancestorViews;
        // Unmarked views are skipped at once, so the search only descends paths leading to
        // registered views.
        if (ancestors != null && ancestors.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited last to first, and the first non-null result ends the loop.
                for (int index = group.getChildCount() - 1; index >= 0; --index) {
                    View child = this.findHandlingView(group.getChildAt(index));
                    if (child != null) {
                        return child;
                    }
                }
            }

            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                // Only the most recently added listener is used.
                int last = listeners.size() - 1;
                // An empty list is skipped, so -1 is never used as an index.
                if (last >= 0) {
                    // The call on getClass throws if the last entry is null.
                    listeners.get(last).getClass();
                    KeyListenerBridge.notifyListener();
                }
            }
        }

        View none = null;
        return none;
    }
}
