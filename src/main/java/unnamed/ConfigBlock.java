package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The text field selection manager under the names its cursor-drag, menu, key and cut/copy callers
 * use: the field's value and its setter, the drag state of the cursor handle, haptics, the
 * clipboard and the handle mode of the field state.
 */
public class ConfigBlock extends GestureAction {
    public HapticFeedback hapticFeedback;
    /** The clipboard the cut/copy actions write the selected text to. */
    public ClipboardAccess clipboard;
    /** Whether the clipboard holds text to paste, read from the clipboard each time. */
    public final State<Boolean> hasClipboardContent = () -> hasClipboardText();
    /** The undo state of the field: an edit that must start a new undo step marks it dirty. */
    public final UndoState session = new UndoState();

    public ConfigBlock() {
    }

    /** The field's value as a text field value with the given text and selection. */
    public static Interval2 createValue(StyledText text, long selection) {
        return new Interval2(text, selection, null);
    }

    public static Interval2 createValue(String text, long selection) {
        return new Interval2(new StyledText(text), selection, null);
    }

    public static Interval2 createState(StyledText text, long selection) {
        return createValue(text, selection);
    }

    /** The value with its text kept and its selection replaced. */
    public static Interval2 withRange(Interval2 value, long selection) {
        return Interval2.copy(value, null, selection, 5);
    }

    public final Interval2 getValue() {
        return this.value;
    }

    public final Interval2 textState() {
        return this.value;
    }

    public final Interval2 getView() {
        return this.value;
    }

    /** The current value, read each time through the returned state. */
    public final State<Interval2> currentState() {
        return () -> this.value;
    }

    /** The selection of the current value (start in the high 32 bits, end in the low 32 bits). */
    public final TextRange currentPosition() {
        return new TextRange(this.value.selection);
    }

    /** The mapping from the value's offsets to the offsets of the text as shown. */
    public final IndexMapper getOffsetMapper() {
        return this.offsetMapping;
    }

    public final Function1 getOnChange() {
        return this.onValueChange;
    }

    public final IndexMapper getIndexMapper() {
        return this.offsetMapping;
    }

    public final ClipboardAccess getClip() {
        return this.clipboard;
    }

    public final PackedOffset getCurrentDragPosition() {
        return this.dragPosition;
    }

    public final void setCurrentDragPosition(PackedOffset position) {
        this.dragPosition = position;
    }

    public final long getHandleRect(boolean isStart) {
        return getHandlePosition(isStart);
    }

    public final void setToolbarVisible(boolean visible) {
        updateToolbar(visible);
    }

    private boolean hasClipboardText() {
        android.content.ClipboardManager clipboard = this.clipboardManager;
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return false;
        }
        android.content.ClipData clip = clipboard.getPrimaryClip();
        return clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null;
    }

    public final boolean hasFocus() {
        return this.textState != null && this.textState.hasFocus();
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final boolean canEdit() {
        return isActive();
    }

    /** Which handles the field shows: stored in the field state, where its handles read it. */
    public final void updateHandleState(HandleState state) {
        LegacyTextState textState = this.textState;
        if (textState != null) {
            textState.handleModeState.setValue(state);
        }
    }

    /** Shows the toolbar and both selection handles. */
    public final void enterSelectionMode() {
        setToolbarVisible(true);
        updateHandleState(HandleState.Selection);
    }

    public final void setOperation(HandleState state) {
        updateHandleState(state);
    }

    public static final class UndoState {
        /** Set when the next change must be recorded as its own undo step. */
        public boolean dirty;
    }
}
