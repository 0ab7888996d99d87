package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Selection state of an editable text field: the current value, the handle being dragged, the drag
 * position, the floating toolbar flag, and tap, cut, copy and paste on the selection.
 */
public class GestureAction {
    /** Unspecified offset: NaN in both halves. */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public IndexMapper offsetMapping = new IdentityMapper();
    public Function1 onValueChange;
    /** Set by the field's semantics node (TextFieldSemanticsElement): asks for autofill of the field. */
    public kotlin.jvm.functions.Function0 semanticsCallback;
    public Interval2 value;
    public LegacyTextState textState;
    public ClipboardManager clipboardManager;
    public Store classifier;
    public TextRange selectionRange;
    public boolean editable = true;
    public boolean enabled = true;
    /** True while the floating toolbar is wanted for the current selection. */
    public boolean active;
    public SelectionField draggingHandle;
    public PackedOffset dragPosition;
    public long dragStartPosition;
    public long dragDistance;
    public int previousOffset = -1;
    /** The classification request (a PendingClassificationRequest) waiting for the classifier, or null. */
    public final MutableStateFlow pendingRequest = StateFlowKt.MutableStateFlow(null);
    /** Set once a pending request has been handled. */
    public boolean done;

    public GestureAction() {
    }

    public final Interval2 currentValue() {
        return this.value;
    }

    public final Interval2 getSelection() {
        return this.value;
    }

    public final StyledText getText() {
        Interval2 value = this.value;
        return value != null ? value.content : null;
    }

    /** Whether the field takes edits: enabled and editable. */
    public final boolean isActive() {
        return this.enabled && this.editable;
    }

    /** The field's current value, as an input session starts with it. */
    public final Interval2 finalValue() {
        return this.value;
    }

    /** The offset mapping between the field's text and its transformed text. */
    public final IndexMapper getNewValue() {
        return this.offsetMapping;
    }

    public final PackedOffset getOffset() {
        return this.dragPosition;
    }

    public final PackedOffset getDragPosition() {
        return this.dragPosition;
    }

    public final void setDragPosition(PackedOffset position) {
        this.dragPosition = position;
    }

    public final SelectionField getDraggingHandle() {
        return this.draggingHandle;
    }

    public final void setDraggingHandle(SelectionField handle) {
        this.draggingHandle = handle;
    }

    public final void updateToolbar(boolean show) {
        this.active = show;
    }

    /** Shows the toolbar when the selection is not collapsed. */
    public final void onSelectAll() {
        Interval2 value = this.value;
        this.active = value != null && start(value.selection) != end(value.selection);
    }

    /** Hides the toolbar. */
    public final void onCollapse() {
        this.active = false;
    }

    /** Hides the toolbar when the field leaves the composition. */
    public final void execute() {
        this.active = false;
    }

    public final void clear(PackedOffset position) {
        handleTap(position);
    }

    public final void reset(PackedOffset position) {
        handleTap(position);
    }

    /**
     * Ends the selection: a tap at a known position puts the cursor under it, otherwise the
     * selection collapses at its end. The toolbar and the dragged handle are cleared.
     */
    public final void handleTap(PackedOffset position) {
        Interval2 value = this.value;
        if (value != null && start(value.selection) != end(value.selection)) {
            int cursor = end(value.selection);
            PointMapper mapper = this.textState != null ? this.textState.getLayoutResult() : null;
            if (position != null && mapper != null) {
                cursor = this.offsetMapping.decode(mapper.toIndex(position.packedValue, true));
            }
            applyValue(Interval2.copy(value, null, pack(cursor, cursor), 5));
        }
        this.draggingHandle = null;
        this.dragPosition = null;
        this.active = false;
    }

    /**
     * Position of the start or end handle in the layout, as a packed offset; unspecified while
     * there is no layout or no value.
     */
    public final long getHandlePosition(boolean isStart) {
        Interval2 value = this.value;
        PointMapper mapper = this.textState != null ? this.textState.getLayoutResult() : null;
        if (value == null || mapper == null) {
            return UNSPECIFIED;
        }
        int offset = isStart ? start(value.selection) : end(value.selection);
        int shown = this.offsetMapping.encode(offset);
        // The handle hangs below the cursor: x at the cursor, y at the bottom of its line.
        Rect2 cursor = mapper.bounds.getCursorRect(shown);
        return (long) Float.floatToRawIntBits(cursor.left) << 32 | Float.floatToRawIntBits(cursor.bottom) & 0xffffffffL;
    }

    public final long computeTimestamp(boolean isStart) {
        return getHandlePosition(isStart);
    }

    /**
     * Moves the dragged end of the selection to the text offset under position and hands the new
     * value on. Returns the new packed selection.
     */
    public final long updateSelection(Interval2 value, long position, boolean isStartOfSelection, boolean isStartHandle, Object adjustment, boolean isTouch, Object onChange) {
        PointMapper mapper = this.textState != null ? this.textState.getLayoutResult() : null;
        if (value == null || mapper == null) {
            return pack(0, 0);
        }
        int offset = this.offsetMapping.decode(mapper.toIndex(position, false));
        int length = value.content.text.length();
        offset = Math.max(0, Math.min(offset, length));
        long selection = value.selection;
        int start = start(selection);
        int end = end(selection);
        if (isStartOfSelection) {
            start = offset;
            end = offset;
        } else if (isStartHandle) {
            start = offset;
        } else {
            end = offset;
        }
        long range = pack(start, end);
        if (range != selection || isStartOfSelection) {
            this.previousOffset = offset;
            applyValue(Interval2.copy(value, null, range, 5));
        }
        return range;
    }

    /** Cut: copies the selected text, then removes it and leaves the cursor where it started. */
    public final void begin() {
        Interval2 value = this.value;
        if (value == null || !isActive() || !copyToClipboard(value)) {
            return;
        }
        String text = value.content.text;
        int min = Math.min(start(value.selection), end(value.selection));
        int max = Math.max(start(value.selection), end(value.selection));
        String remaining = text.substring(0, min) + text.substring(max);
        applyValue(new Interval2(remaining, pack(min, min), 4));
        this.active = false;
    }

    /**
     * Copy: puts the selected text on the clipboard; with cancelSelection the selection then
     * collapses at its end.
     */
    public final void setActive(boolean cancelSelection) {
        Interval2 value = this.value;
        if (value == null || !copyToClipboard(value)) {
            return;
        }
        if (cancelSelection) {
            int end = Math.max(start(value.selection), end(value.selection));
            applyValue(Interval2.copy(value, null, pack(end, end), 5));
            this.active = false;
        }
    }

    /** Paste: replaces the selection with the clipboard text and puts the cursor after it. */
    public final void end() {
        Interval2 value = this.value;
        ClipboardManager clipboard = this.clipboardManager;
        if (value == null || clipboard == null || !isActive()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String pasted = clip.getItemAt(0).getText().toString();
        String text = value.content.text;
        int min = Math.min(start(value.selection), end(value.selection));
        int max = Math.max(start(value.selection), end(value.selection));
        String result = text.substring(0, min) + pasted + text.substring(max);
        int cursor = min + pasted.length();
        applyValue(new Interval2(result, pack(cursor, cursor), 4));
        this.active = false;
    }

    private boolean copyToClipboard(Interval2 value) {
        ClipboardManager clipboard = this.clipboardManager;
        int min = Math.min(start(value.selection), end(value.selection));
        int max = Math.max(start(value.selection), end(value.selection));
        if (clipboard == null || min == max) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("", value.content.text.substring(min, max)));
        return true;
    }

    private void applyValue(Interval2 newValue) {
        this.value = newValue;
        this.selectionRange = new TextRange(newValue.selection);
        Function1 onValueChange = this.onValueChange;
        if (onValueChange != null) {
            onValueChange.invoke(newValue);
        }
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    private static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** Shown text equals the original text. */
    static final class IdentityMapper implements IndexMapper {
        @Override
        public int encode(int offset) {
            return offset;
        }

        @Override
        public int decode(int offset) {
            return offset;
        }
    }
}
