package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/** Setters of semantics properties: each puts one value under its key in the receiver. */
public abstract class Columns {
    /**
     * The semantics properties a receiver can be given, as property references, in the order of
     * their setters: index 1 progress range, 2 pane title, 3 live region, 5 container, 11 traversal
     * index, 12 and 13 the horizontal and vertical scroll ranges, 16 and 17 the text substitution,
     * 23 selected, 24 collection info.
     */
    public static final ClassifierType[] properties = {
            new PropertyReference2(Columns.class, "stateDescription", "getStateDescription(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "progressBarRangeInfo", "getProgressBarRangeInfo(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "paneTitle", "getPaneTitle(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "liveRegion", "getLiveRegion(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "focused", "getFocused(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "isContainer", "getIsContainer(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "isTraversalGroup", "getIsTraversalGroup(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "isSensitiveData", "getIsSensitiveData(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "contentType", "getContentType(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "contentDataType", "getContentDataType(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "fillableData", "getFillableData(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "traversalIndex", "getTraversalIndex(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "horizontalScrollAxisRange", "getHorizontalScrollAxisRange(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "verticalScrollAxisRange", "getVerticalScrollAxisRange(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "role", "getRole(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "testTag", "getTestTag(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "textSubstitution", "getTextSubstitution(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "isShowingTextSubstitution", "getIsShowingTextSubstitution(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "inputText", "getInputText(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "editableText", "getEditableText(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "textSelectionRange", "getTextSelectionRange(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "textCompositionRange", "getTextCompositionRange(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "imeAction", "getImeAction(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "selected", "getSelected(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "collectionInfo", "getCollectionInfo(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "collectionItemInfo", "getCollectionItemInfo(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "toggleableState", "getToggleableState(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "inputTextSuggestionState", "getInputTextSuggestionState(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "isEditable", "getIsEditable(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "maxTextLength", "getMaxTextLength(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "shape", "getShape(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1),
            new PropertyReference2(Columns.class, "customActions", "getCustomActions(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1)
    };

    /** The node's role, by its code (see ModifierChain). */
    public static void setRole(ResultListener3 receiver, int role) {
        receiver.onResult(ColumnKeys.modifierKey, new ModifierChain(role));
    }

    /** The content description, as the one-string list the key holds. */
    public static void setContentDescription(ResultListener3 receiver, String description) {
        receiver.onResult(ColumnKeys.textKey, Collections.singletonList(description));
    }

    /** Marks the node's children as a traversal group of their own. */
    public static void setTraversalGroup(ResultListener3 receiver) {
        receiver.onResult(ColumnKeys.HIDDEN_KEY, Boolean.TRUE);
    }

    /** The action that lays the node's text out into the list it is given. */
    public static void bind(ResultListener3 receiver, Function1 action) {
        receiver.onResult(ViewKeys.GET_TEXT_LAYOUT_RESULT, new ValueHolder(null, action));
    }
}
