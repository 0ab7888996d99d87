package unnamed;

/**
 * The semantics action keys: each holds the action (with its label, if any) that accessibility,
 * autofill or translation performs on the node. A parent's action wins when nodes merge.
 */
public abstract class ViewKeys {
    /** Lays out the node's text into the list it is given. */
    public static final AccessibilityKey GET_TEXT_LAYOUT_RESULT = new AccessibilityKey("GetTextLayoutResult");
    public static final AccessibilityKey TRANSLATION = new AccessibilityKey("OnClick");
    public static final AccessibilityKey SCROLL_TO_INDEX = new AccessibilityKey("ScrollToIndex");
    /** Puts the length of the scrollable viewport into the list it is given. */
    public static final AccessibilityKey SCROLL_ACTION = new AccessibilityKey("GetScrollViewportLength");
    /** Fills the node with text from the autofill service. */
    public static final AccessibilityKey primaryKey = new AccessibilityKey("OnAutofillText");
    /** Fills the node with data from the autofill service. */
    public static final AccessibilityKey secondaryKey = new AccessibilityKey("OnFillData");
    public static final AccessibilityKey SET_TEXT_SUBSTITUTION = new AccessibilityKey("SetTextSubstitution");
    public static final AccessibilityKey SHOW_TEXT_SUBSTITUTION = new AccessibilityKey("ShowTextSubstitution");
    public static final AccessibilityKey CLEAR_TEXT_SUBSTITUTION = new AccessibilityKey("ClearTextSubstitution");
    /** Sheet actions: dismiss, expand and collapse (to partly expanded). */
    public static final AccessibilityKey primaryLabel = new AccessibilityKey("Dismiss");
    public static final AccessibilityKey secondaryLabel = new AccessibilityKey("Expand");
    public static final AccessibilityKey message = new AccessibilityKey("Collapse");
    public static final AccessibilityKey actionKey = new AccessibilityKey("actionKey");
}
