/*
 * Static helpers that give Views accessibility, content-receiving and window-inset behaviour
 * across Android versions: on newer API levels they call the platform through ViewCompat or helper
 * classes, on older ones they keep state in view tags, a WeakHashMap or a reflected field. Action
 * and pane-title changes end in sendStateChangeEvent, which picks one of three ways to report the
 * change. The reflected field, the helper map and the pane-title listener are static and shared by
 * every view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;
import androidx.core.view.ViewCompat;
import com.ralbemex.ralbemex.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class ViewAccessibilityCompat2 {
    /**
     * Thirty-two ids in slot order, so index n holds accessibility_custom_action_n for n from 0 to
     * 31.
     */
    public static final int[] customActionIds;
    public static Field delegateField;
    /**
     * Set after any failure reading the field; from then on getAccessibilityDelegate returns null
     * below API 29 without trying again.
     */
    public static boolean delegateFieldChecked = false;
    /**
     * Created on first use by getInsetsHelper; holds one helper per view, keyed weakly by the
     * view.
     */
    public static WeakHashMap tagMap = null;
    /**
     * One listener shared by every view with a pane title; its states map holds the visibility
     * recorded by setPaneTitle.
     */
    public static final PaneTitleListener paneListener;
    
    /**
     * Does nothing when accessibility is off. A pane-titled view that is shown in a visible
     * window, or any view in a live region, sends its own event; otherwise eventType 32 is sent
     * straight through the manager as a populated event, and any other type is reported to the
     * parent as a subtree change.
     */
    public static void sendStateChangeEvent(View view, int eventType) {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        if (!accessibilityManager.isEnabled()) {
            return;
        } else {
            // When both conditions hold the pane case wins: the event is TYPE_WINDOW_STATE_CHANGED
            // and its text carries the pane title.
            boolean paneDisappeared =
                    getPaneTitle(view) != null && view.isShown()
                            && view.getWindowVisibility() == View.VISIBLE;
            boolean accessibilityLiveRegionUnchecked =
                    view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE;
            if (accessibilityLiveRegionUnchecked || paneDisappeared) {
                AccessibilityEvent event =
                        AccessibilityEvent.obtain(
                                paneDisappeared
                                        ? AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                                        : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                event.setContentChangeTypes(eventType);

                if (paneDisappeared) {
                    event.getText().add(getPaneTitle(view));
                    // Only AUTO is raised to YES; explicit importance settings are left alone.
                    if (view.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                }

                view.sendAccessibilityEventUnchecked(event);
            } else if (eventType == 32) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                view.onInitializeAccessibilityEvent(event);
                // obtain() with no argument leaves the type unset, so it is set here after
                // initialisation; the same 32 is also used as the content change types.
                event.setEventType(32);
                event.setContentChangeTypes(eventType);
                event.setSource(view);
                view.onPopulateAccessibilityEvent(event);
                event.getText().add(getPaneTitle(view));
                accessibilityManager.sendAccessibilityEvent(event);
            } else if (view.getParent() != null) {
                ViewParent parent = view.getParent();
                // A ViewParent without this method throws AbstractMethodError; it is caught and
                // the change goes unreported.
                try {
                    parent.notifySubtreeAccessibilityStateChanged(view, view, eventType);
                } catch (AbstractMethodError e) {
                    view.getParent().getClass();
                }
            }
        }
    }

    /**
     * API 28+ reads the platform pane title; earlier levels read the tag_accessibility_pane_title
     * tag, and a tag that is missing or not a CharSequence gives null.
     */
    public static CharSequence getPaneTitle(View view) {
        Object title;
        if (Build.VERSION.SDK_INT >= 28) {
            title = ViewAccessibilityCompat.getPaneTitle(view);
        } else {
            title = view.getTag(R.id.tag_accessibility_pane_title);
            if (!CharSequence.class.isInstance(title)) {
                title = null;
            }
        }
        return (CharSequence) title;
    }

    /**
     * API 31+ delegates to ViewCompat.performReceiveContent. Before that, a listener in
     * tag_on_receive_content_listener sees the payload first: if it returns null, null is returned
     * and the view receives nothing, otherwise its result goes to the view's receiveContent; with
     * no listener the payload goes there unchanged.
     */
    public static ContentInfoCompat onReceiveContent(ContentView view, ContentInfoCompat payload) {

        if (Log.isLoggable("ViewCompat", 3)) {
            Objects.toString(payload);
            view.getId();
        }

        if (Build.VERSION.SDK_INT >= 31) {
            return ViewCompat.performReceiveContent(view, payload);
        } else {
            OnReceiveContentListener listener = (OnReceiveContentListener) view.getTag(R.id.tag_on_receive_content_listener);
            if (listener == null) {
                return view.receiveContent(payload);
            } else {
                ContentInfoCompat result;
                result = payload;
                result = listener.onReceiveContent(view, result);
                return result == null ? null : view.receiveContent(result);
            }
        }
    }

    /**
     * Removes only the first action with that id from the list getActions returns, creating that
     * list if absent; no event is sent, so callers announce the change.
     */
    public static void removeAction(View view, int actionId) {
        List actionsList = ViewAccessibilityCompat2.getActions(view);
        int index = 0;

        while (index < actionsList.size()) {
            AccessibilityActionCompat action = (AccessibilityActionCompat) actionsList.get(index);

            if (action.getId() == actionId) {
                actionsList.remove(index);

                break;
            } else {
                index++;
            }
        }
    }

    /**
     * A null command removes the action with that id. Otherwise the action is copied with the
     * command and the view's delegate becomes a CompatDelegate: reused from a
     * CompatDelegateWrapper, wrapping a plain platform delegate, or newly created when there is
     * none. Either way a change event with type 0 follows.
     */
    public static void addAction(
            View view,
            AccessibilityActionCompat action,
            CompatDelegateInfo command) {
        if (command == null) {
            removeAction(view, action.getId());
            sendStateChangeEvent(view, 0);
        } else {
            AccessibilityActionCompat actionWithCommand = action.withCommand(command);
            View.AccessibilityDelegate delegate = getAccessibilityDelegate(view);
            CompatDelegate accessibilityDelegate;

            if (delegate == null) {
                accessibilityDelegate = null;
            } else if (delegate instanceof CompatDelegateWrapper) {
                accessibilityDelegate = ((CompatDelegateWrapper) delegate).compatDelegate;
            } else {
                accessibilityDelegate = new CompatDelegate(delegate);
            }

            if (accessibilityDelegate == null) {
                accessibilityDelegate = new CompatDelegate();
            }

            setCompatDelegate(view, accessibilityDelegate);
            // Removing by id before adding keeps one entry per id: adding an id twice leaves only
            // the newer action, at the end of the list.
            removeAction(view, actionWithCommand.getId());
            ViewAccessibilityCompat2.getActions(view).add(actionWithCommand);
            sendStateChangeEvent(view, 0);
        }
    }

    /**
     * Returns the list stored in the view's tag, storing a new empty one on first call, so edits
     * to the result change the view's actions directly.
     */
    public static ArrayList getActions(View view) {
        ArrayList resultList =
                (ArrayList) view.getTag(R.id.tag_accessibility_actions);

        if (resultList == null) {
            resultList = new ArrayList();
            view.setTag(R.id.tag_accessibility_actions, resultList);
        }

        return resultList;
    }

    public static void initAttributes(
            View view,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray t,
            int defStyleAttr) {
        // Only API 29+ records the attribute data, passing 0 after defStyleAttr; older levels do
        // nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewAttributeHelper.saveAttributeData(
                    view,
                    context,
                    attrs,
                    attributeSet,
                    t,
                    defStyleAttr,
                    0);
        }
    }

    /**
     * The first call for a view creates its helper; later calls return that same instance.
     */
    public static ViewAnimatorWrapper getInsetsHelper(View view) {
        if (tagMap == null) {
            tagMap =
                    new WeakHashMap();
        }
        ViewAnimatorWrapper windowInsetsHelper =
                (ViewAnimatorWrapper) tagMap.get(view);

        if (windowInsetsHelper == null) {
            windowInsetsHelper = new ViewAnimatorWrapper(view);
            tagMap.put(view, windowInsetsHelper);
        }

        return windowInsetsHelper;
    }

    public static String[] getMimeTypes(ContentView view) {
        // Before API 31 the types come from the tag_on_receive_content_mime_types tag, null when
        // it was never set.
        return Build.VERSION.SDK_INT >= 31
                ? ViewCompat.getOnReceiveContentMimeTypes(view)
                : (String[]) view.getTag(R.id.tag_on_receive_content_mime_types);
    }

    /**
     * Dispatches the platform form of the insets through ViewStateHelper on API 30+ or
     * WindowInsetsDispatcher before; nothing is dispatched when toWindowInsets returns null.
     */
    public static void applyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platformWindowInsets = insets.toWindowInsets();
        if (platformWindowInsets != null) {
            WindowInsets dispatchedInsets =
                    Build.VERSION.SDK_INT >= 30
                            ? ViewStateHelper.dispatchApplyWindowInsets(
                                    view,
                                    platformWindowInsets)
                            : WindowInsetsDispatcher.dispatchInsets(
                                    view,
                                    platformWindowInsets);

            if (!dispatchedInsets.equals(platformWindowInsets)) {
                WindowInsetsCompat.wrap(
                        dispatchedInsets,
                        view);
            }
        }
    }

    /**
     * A null delegate clears the platform delegate, except that a view now holding a
     * CompatDelegateWrapper gets an empty CompatDelegate instead. AUTO importance is raised to YES
     * on every call, clearing included.
     */
    public static void setCompatDelegate(View view, CompatDelegate ke) {
        CompatDelegate compatDelegate;

        compatDelegate = ke;
        if (ke == null
                && getAccessibilityDelegate(view) instanceof CompatDelegateWrapper) {
            compatDelegate = new CompatDelegate();
        }

        if (view.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        View.AccessibilityDelegate platformDelegate;
        if (compatDelegate == null) {
            platformDelegate = null;
        } else {
            platformDelegate = compatDelegate.platformDelegate;
        }

        view.setAccessibilityDelegate(platformDelegate);
    }

    /**
     * Before API 30, unwraps ContextWrapper layers from the view's context until an Activity
     * appears and uses its window; null when no Activity is reached or its window is null. A view
     * whose context is a ContextThemeWrapper around an Activity unwraps once.
     */
    public static InsetsControllerCompat getWindowInsetsController(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            return ViewStateHelper.wrapWindowInsetsController(view);
        }
        for (Context context = view.getContext(); context instanceof ContextWrapper;
                context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                if (window != null) {
                    return new InsetsControllerCompat(window, view);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Stores the title via TextValueAccessor and keeps the shared listener in step: a non-null
     * title registers the view with its current visibility, an attach listener and, if attached
     * now, a global layout listener; null unregisters all three.
     */
    public static void setPaneTitle(View view, CharSequence paneTitle) {
        (new TextValueAccessor(
                        R.id.tag_accessibility_pane_title,
                        CharSequence.class,
                        8,
                        28,
                        (byte) 0)).setTagWithDelegate(view, paneTitle);
        PaneTitleListener p = paneListener;
        if (paneTitle != null) {
            boolean shown = view.isShown();
            boolean visible = false;
            // visible is true only for a shown view whose window visibility is VISIBLE (0).
            if (shown && view.getWindowVisibility() == 0) {
                visible = true;
            }

            p.states.put(view, visible);
            view.addOnAttachStateChangeListener(p);
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(p);
            }
        } else {
            p.states.remove(view);
            view.removeOnAttachStateChangeListener(p);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(p);
        }
    }

    /**
     * API 29+ asks the platform through ViewAttributeHelper. Earlier, the private View field is
     * found and made accessible once, then read for each view; a value that is not a delegate
     * gives null, and any failure sets delegateFieldChecked.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ViewAttributeHelper.getAccessibilityDelegate(view);
        }

        if (!delegateFieldChecked) {
            try {
                if (delegateField == null) {
                    delegateField =
                            View.class.getDeclaredField("mAccessibilityDelegate");
                    delegateField.setAccessible(true);
                }

                Object delegate = delegateField.get(view);
                return delegate instanceof View.AccessibilityDelegate
                        ? (View.AccessibilityDelegate) delegate
                        : null;
            } catch (Throwable throwable) {
                delegateFieldChecked = true;
                return null;
            }
        }

        return null;
    }

    static {
        customActionIds =
                new int[]{
                    R.id.accessibility_custom_action_0,
                    R.id.accessibility_custom_action_1,
                    R.id.accessibility_custom_action_2,
                    R.id.accessibility_custom_action_3,
                    R.id.accessibility_custom_action_4,
                    R.id.accessibility_custom_action_5,
                    R.id.accessibility_custom_action_6,
                    R.id.accessibility_custom_action_7,
                    R.id.accessibility_custom_action_8,
                    R.id.accessibility_custom_action_9,
                    R.id.accessibility_custom_action_10,
                    R.id.accessibility_custom_action_11,
                    R.id.accessibility_custom_action_12,
                    R.id.accessibility_custom_action_13,
                    R.id.accessibility_custom_action_14,
                    R.id.accessibility_custom_action_15,
                    R.id.accessibility_custom_action_16,
                    R.id.accessibility_custom_action_17,
                    R.id.accessibility_custom_action_18,
                    R.id.accessibility_custom_action_19,
                    R.id.accessibility_custom_action_20,
                    R.id.accessibility_custom_action_21,
                    R.id.accessibility_custom_action_22,
                    R.id.accessibility_custom_action_23,
                    R.id.accessibility_custom_action_24,
                    R.id.accessibility_custom_action_25,
                    R.id.accessibility_custom_action_26,
                    R.id.accessibility_custom_action_27,
                    R.id.accessibility_custom_action_28,
                    R.id.accessibility_custom_action_29,
                    R.id.accessibility_custom_action_30,
                    R.id.accessibility_custom_action_31
                };

        paneListener = new PaneTitleListener();
    }
}
