/*
 * Wraps an Android accessibility action together with its numeric id, an optional command that
 * carries it out, and an optional argument class. Construction always ends with a platform action
 * object: either the one passed in, or a new AccessibilityNodeInfo.AccessibilityAction built from
 * actionId and label. Equality, hashing, getId and getLabel all read that platform object, while
 * toString and withCommand use actionId. The static block builds the standard set once at class
 * load. It guards each newer platform constant behind an SDK_INT check, so older devices fall back
 * to an action built from the id.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Constructor;

final public class AccessibilityActionCompat {
    /**
     * Holds either the caller's object or a freshly built AccessibilityAction. getId and getLabel
     * cast it, so anything stored here must be an AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object platformAction;
    /**
     * Id given at construction. toString names the action from it and withCommand copies it,
     * whereas getId asks the platform object instead.
     */
    public final int actionId;
    /**
     * Argument class handed to perform. It is null in most entries below, and then perform goes
     * straight to the command.
     */
    public final Class actionClass;
    /**
     * Carries out the action in perform. When it is null, perform returns false without doing
     * anything.
     */
    public final CompatDelegateInfo command;
    /**
     * The int constructors here use single-bit ids such as 16 and 8192 with a null label, so each
     * gets a label-less platform action built from that id. These field initializers run before
     * the static block further down, because Java runs static initializers in textual order.
     */
    public static final AccessibilityActionCompat clickAction = new AccessibilityActionCompat(16, (String) null);
    public static final AccessibilityActionCompat expandAction;
    public static final AccessibilityActionCompat focusAction = new AccessibilityActionCompat(1, (String) null);
    public static final AccessibilityActionCompat scrollUpAction;
    public static final AccessibilityActionCompat clearFocusAction = new AccessibilityActionCompat(2, (String) null);
    public static final AccessibilityActionCompat scrollLeftAction;
    public static final AccessibilityActionCompat accessibilityFocusAction = new AccessibilityActionCompat(64, (String) null);
    public static final AccessibilityActionCompat scrollForwardAction;
    public static final AccessibilityActionCompat scrollBackwardAction = new AccessibilityActionCompat(8192, (String) null);
    public static final AccessibilityActionCompat scrollDownAction;
    public static final AccessibilityActionCompat scrollInDirectionAction;
    public static final AccessibilityActionCompat scrollRightAction;
    public static final AccessibilityActionCompat scrollToPositionAction;
    public static final AccessibilityActionCompat clearAccessibilityFocusAction = new AccessibilityActionCompat(128, (String) null);
    public static final AccessibilityActionCompat dismissAction;

    /**
     * Every other constructor delegates here. A null platformAction makes it build new
     * AccessibilityAction(actionId, label); otherwise the given object is kept and label is not
     * used at all. Example: (null, 16, "Tap", null, null) stores a new platform action with id 16
     * and label "Tap".
     */
    public AccessibilityActionCompat(Object platformAction, int actionId, CharSequence label, CompatDelegateInfo command, Class commandClass) {
        this.actionId = actionId;
        this.command = command;
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = platformAction;
        }

        this.actionClass = commandClass;
    }

    /**
     * Builds a label-less action that records an argument class, the form used for the
     * id-and-class entries in the static block.
     */
    public AccessibilityActionCompat(int actionId, Class commandClass) {
        this((Object) null, actionId, (CharSequence) null, (CompatDelegateInfo) null, commandClass);
    }

    /**
     * Only platformAction is compared; actionId, command and actionClass are ignored, so two
     * instances with different commands can still be equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            Object actionObj = ((AccessibilityActionCompat) obj).platformAction;
            if (this.platformAction == null) {
                if (actionObj != null) {
                    return false;
                }
            } else if (!this.platformAction.equals(actionObj)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Returns false at once when no command is attached. Otherwise any argument class is tried
     * first, and then the caller gets exactly what command.perform(view) reports.
     */
    public boolean perform(View view) {
        if (this.command != null) {
            Class handlerClass = this.actionClass;
            if (handlerClass != null) {
                // The argument class is instantiated and rejected; any failure is ignored
                try {
                    Constructor ctor = handlerClass.getDeclaredConstructor(new Class[0]);
                    Object instance = ctor.newInstance();
                    if (instance == null) {
                        throw null;
                    }

                    throw new ClassCastException();
                } catch (Exception e) {
                }
            }
            return this.command.perform(view);
        } else {
            return false;
        }
    }

    /**
     * Lets a BillingRequestSender serve as the command, passed through as a CompatDelegateInfo
     * with no argument class.
     */
    public AccessibilityActionCompat(int actionId, String label, BillingRequestSender command) {
        this((Object) null, actionId, (CharSequence) label, command, (Class) null);
    }

    static {
        // Entries built from an int id and a null label get a platform action created from that
        // id. Entries given a Class record it as actionClass for perform.
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        new AccessibilityActionCompat(32, (String) null);
        new AccessibilityActionCompat(256, GranularityArguments.class);
        new AccessibilityActionCompat(512, GranularityArguments.class);
        new AccessibilityActionCompat(1024, HtmlElementArguments.class);
        new AccessibilityActionCompat(2048, HtmlElementArguments.class);
        scrollForwardAction = new AccessibilityActionCompat(4096, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        new AccessibilityActionCompat(131072, AbstractStatefulBase.class);
        expandAction = new AccessibilityActionCompat(262144, (String) null);
        new AccessibilityActionCompat(524288, (String) null);
        dismissAction = new AccessibilityActionCompat(1048576, (String) null);
        new AccessibilityActionCompat(2097152, SetTextArguments.class);
        // From here on the platform's own action objects are passed in, with the matching
        // android.R.id value as actionId, so the constructor keeps the object instead of building
        // one.
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        scrollToPositionAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (CharSequence) null, (CompatDelegateInfo) null, ProxyBase.class);
        scrollUpAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        scrollLeftAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        scrollDownAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        scrollRightAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        // The ternary reads the platform field only when SDK_INT is high enough; below that, null
        // is passed and the constructor builds new AccessibilityAction(actionId, null). Example:
        // on SDK 28 this entry gets a label-less action whose id is
        // android.R.id.accessibilityActionPageUp.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (CharSequence) null, (CompatDelegateInfo) null, AbstractSpecialBase.class);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (CharSequence) null, (CompatDelegateInfo) null, AbstractComponent.class);
        // Same guard pattern with level 28; the entries that follow use 30, 32, 33 and 34 the same
        // way.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        // On SDK 34 and up the platform object comes from PlatformCompat2 rather than a direct
        // field read.
        scrollInDirectionAction = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? PlatformCompat2.getScrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
        int sdkCheck = PermissionsSdkCheck.NONE;
        // Needs both SDK 36 and a VersionCheck.getVersion() of at least 3600001 before asking
        // AccessibilityActions for the object; otherwise the constructor builds one from the
        // literal id.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && VersionCheck.getVersion() >= 3600001 ? AccessibilityActions.getExtendedSelectionAction() : null, 16908383, (CharSequence) null, (CompatDelegateInfo) null, (Class) null);
    }

    /**
     * Label-only form: command and class are null, and the platform action is built from actionId
     * and label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this((Object) null, actionId, (CharSequence) label, (CompatDelegateInfo) null, (Class) null);
    }

    /**
     * The copy keeps actionId and actionClass but passes a null platform object and a null label.
     * It therefore gets a fresh label-less AccessibilityAction even if this one had a label.
     */
    public AccessibilityActionCompat withCommand(CompatDelegateInfo command) {
        return new AccessibilityActionCompat((Object) null, this.actionId, (CharSequence) null, command, this.actionClass);
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing only platformAction, so equal instances always get equal
        // hashes; a missing object hashes to 0.
        return this.platformAction != null ? this.platformAction.hashCode() : 0;
    }

    public int getId() {
        // Reads the id from the platform object rather than from the actionId field.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public String toString() {
        // Example: if actionName gives "ACTION_UNKNOWN" and the label is "Archive", the result is
        // "AccessibilityActionCompat: Archive". For any other name, the name is appended even when
        // a label exists.
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = AccessibilityNodeHost.actionName(this.actionId);
        String label;
        if (!actionName.equals("ACTION_UNKNOWN") || this.getLabel() == null) {
            label = actionName;
        } else {
            label = this.getLabel().toString();
        }

        return sb.append(label).toString();
    }

    public CharSequence getLabel() {
        // Uses the same cast as getId. The label is the one stored in the platform object, which
        // is null for entries built with a null label.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel();
    }

}
