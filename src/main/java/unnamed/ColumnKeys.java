package unnamed;

/**
 * The semantics property keys that nodes fill in and accessibility, autofill and translation read
 * back. A key merges a child's value into its parent's with its merge policy: the text lists
 * join, the pane title cannot merge, and most other keys keep the parent's value.
 */
public abstract class ColumnKeys {
    /** The text shown, a list of the node's strings. */
    public static final AccessibilityKey TEXT = new AccessibilityKey("Text", new SemanticsMerger((byte) 0));
    /** The content description, a list of strings. */
    public static final AccessibilityKey textKey = new AccessibilityKey("ContentDescription", new SemanticsMerger((byte) 0));
    /** The role (button, image, ...); a parent's role wins. */
    public static final AccessibilityKey modifierKey = new AccessibilityKey("Role", (parent, child) -> parent);
    public static final AccessibilityKey SUBSTITUTION_TEXT = new AccessibilityKey("TextSubstitution");
    public static final AccessibilityKey SUBSTITUTED = new AccessibilityKey("IsShowingTextSubstitution");
    public static final AccessibilityKey HORIZONTAL_SCROLL_RANGE = new AccessibilityKey("HorizontalScrollAxisRange");
    public static final AccessibilityKey VERTICAL_SCROLL_RANGE = new AccessibilityKey("VerticalScrollAxisRange");
    /** The function from an item key to its index in a lazy list. */
    public static final AccessibilityKey START_ACTION = new AccessibilityKey("IndexForKey");
    public static final AccessibilityKey collectionInfo = new AccessibilityKey("CollectionInfo");
    public static final AccessibilityKey itemInfo = new AccessibilityKey("CollectionItemInfo");
    public static final AccessibilityKey selected = new AccessibilityKey("Selected");
    /** Whether the node holds input focus. */
    public static final AccessibilityKey FOCUSED = new AccessibilityKey("Focused");
    /** Set (to Unit) on a node that does not take input, such as a disabled button. */
    public static final AccessibilityKey DISABLED = new AccessibilityKey("Disabled");
    /** Set (to Unit) on a node accessibility services skip, though it stays visible. */
    public static final AccessibilityKey HIDE_FROM_ACCESSIBILITY = new AccessibilityKey("HideFromAccessibility");
    /** Set (to Unit) on a node that is present but not visible to the user. */
    public static final AccessibilityKey INVISIBLE_TO_USER = new AccessibilityKey("InvisibleToUser");
    /** Whether the node's children are ordered as a group of their own. */
    public static final AccessibilityKey HIDDEN_KEY = new AccessibilityKey("IsTraversalGroup");
    /** Whether the node is a container (the older form of a traversal group). */
    public static final AccessibilityKey FLAG_KEY = new AccessibilityKey("IsContainer");
    /** The node's place in traversal order among its siblings; a parent's value wins. */
    public static final AccessibilityKey ORDER_KEY = new AccessibilityKey("TraversalIndex", (parent, child) -> parent);
    public static final AccessibilityKey nameKey = new AccessibilityKey("LiveRegion");
    /** The title of a pane (sheet, dialog); two panes never merge. */
    public static final AccessibilityKey valueKey = new AccessibilityKey("PaneTitle", new SemanticsMerger((byte) 2));
    public static final AccessibilityKey rangeKey = new AccessibilityKey("ProgressBarRangeInfo");
    /** The test tag; not of interest to accessibility, a parent's tag wins. */
    public static final AccessibilityKey key = new AccessibilityKey("TestTag", false, (parent, child) -> parent);
    /** The kind of data an autofillable node takes; a parent's kind wins. */
    public static final AccessibilityKey autofillTypeKey = new AccessibilityKey("ContentDataType", new SemanticsMerger((byte) 4));
    /** The value of an autofillable node, handed to the autofill service. */
    public static final AccessibilityKey fillableDataKey = new AccessibilityKey("FillableData", new SemanticsMerger((byte) 5));
    public static final AccessibilityKey hintKey = new AccessibilityKey("InputText");
    public static final AccessibilityKey stateKey = new AccessibilityKey("ToggleableState");
    /** The kind of autofill field; a node that has one is tracked while it is shown. */
    public static final AccessibilityKey visibilityKey = new AccessibilityKey("ContentType", (parent, child) -> parent);
    /** Marks the node that is a dialog; a dialog never merges into a clickable or focusable parent. */
    public static final AccessibilityKey titleKey = new AccessibilityKey("IsDialog", (parent, child) -> {
        throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
    });
    public static final AccessibilityKey descriptionKey = new AccessibilityKey("descriptionKey");
    public static final AccessibilityKey UNIT_KEY = new AccessibilityKey("UNIT_KEY");
    public static final AccessibilityKey KEY = new AccessibilityKey("KEY");
    /** The state of a text that shows input suggestions (transliterating input methods). */
    public static final AccessibilityKey CONTENT_KEY = new AccessibilityKey("InputTextSuggestionState");
    /** The range of an editable text under composition by the input method. */
    public static final AccessibilityKey TEXT_KEY = new AccessibilityKey("TextCompositionRange");
}
