/*
 * Handles a tap at a packed position on a text field. Without focus it requests focus through
 * KeyboardFocus; with focus it calls onCompleteIfActive on the keyboard control, if there is one.
 * Once the field is focused and enabled, outside Selection handle mode it moves the cursor to the
 * tapped character, while in Selection mode it passes the tap to the listener.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler implements Function1 {
    public final boolean enabled;
    public final GestureAction listener;
    public final FocusRequester lock;
    public final LegacyTextState session;
    public final IndexMapper tracker;

    public SelectionChangeHandler(LegacyTextState legacyTextState, FocusRequester lock, boolean enabled, GestureAction gestureAction, IndexMapper indexMapper) {
        this.session = legacyTextState;
        this.lock = lock;
        this.enabled = enabled;
        this.listener = gestureAction;
        this.tracker = indexMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset packedOffset = (PackedOffset) obj;
        LegacyTextState session = this.session;
        if (session.hasFocus()) {
            KeyboardControl inputSession = session.keyboardControl;
            if (inputSession != null) {
                ((ListenerHandle) inputSession).onCompleteIfActive();
            }
        } else {
            KeyboardFocus.request(this.lock);
        }
        // Focus is read again because the branch above may only just have requested it; if focus
        // is still absent, the tap goes no further.
        if (session.hasFocus() && this.enabled) {
            HandleState selectionMode = session.getHandleMode();
            HandleState selection = HandleState.Selection;
            if (selectionMode != selection) {
                PointMapper newOffsetMapping = session.getLayoutResult();
                if (newOffsetMapping != null) {
                    long position = packedOffset.packedValue;
                    // The tap position becomes a layout index, and tracker.decode maps that index
                    // to the offset used in the value; the offset is passed as both arguments to
                    // DelayHelper.packRange.
                    int offset = this.tracker.decode(newOffsetMapping.toIndex(position, true));
                    session.onValueChange.invoke(Interval2.copy((Interval2) session.editProcessor.primary, null, DelayHelper.packRange(offset, offset), 5));
                    // Cursor handle mode is set only when the composition text is non-empty.
                    if (session.composition.text.length() > 0) {
                        session.handleModeState.setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.listener.handleTap(packedOffset);
            }
        }
        return Unit.INSTANCE;
    }
}
