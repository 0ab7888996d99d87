package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 whose body is picked by kind. Kind 9 runs one text field editing command
 * (EditorAction) of a KeyInputHandler on the EditState it is given: moves and selections change
 * the state's selection, edits go to the field as commands, and a single-line field clears the
 * handled flag for enter and tab so the key passes on.
 */
public final class Binding implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Binding(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        EditState state = (EditState) obj;
        EditorAction action = (EditorAction) this.first;
        KeyInputHandler handler = (KeyInputHandler) this.second;
        BooleanHolder2 handled = (BooleanHolder2) this.third;
        int end = state.end();
        if (action != EditorAction.UP && action != EditorAction.DOWN
                && action != EditorAction.SELECT_UP && action != EditorAction.SELECT_DOWN) {
            state.resetColumn();
        }
        switch (action) {
            case COPY:
                copy(handler, state);
                break;
            case PASTE:
                paste(handler);
                break;
            case CUT:
                if (!state.collapsed()) {
                    copy(handler, state);
                    delete(handler, state.min(), state.max());
                }
                break;
            case LEFT_CHAR:
                state.moveTo(state.collapsed() ? state.charBefore(end) : state.min(), false);
                break;
            case RIGHT_CHAR:
                state.moveTo(state.collapsed() ? state.charAfter(end) : state.max(), false);
                break;
            case LEFT_WORD:
                state.moveTo(state.wordBefore(end), false);
                break;
            case RIGHT_WORD:
                state.moveTo(state.wordAfter(end), false);
                break;
            case PREV_PARAGRAPH:
                state.moveTo(state.paragraphBefore(end), false);
                break;
            case NEXT_PARAGRAPH:
                state.moveTo(state.paragraphAfter(end), false);
                break;
            case UP:
                state.moveTo(state.verticalMove(end, -1), false);
                break;
            case DOWN:
                state.moveTo(state.verticalMove(end, 1), false);
                break;
            // The field shows all its lines, so a page reaches the text's start or end.
            case PAGE_UP:
            case HOME:
                state.moveTo(0, false);
                break;
            case PAGE_DOWN:
            case END:
                state.moveTo(state.length(), false);
                break;
            case LINE_START:
            case LINE_LEFT:
                state.moveTo(state.lineStart(end), false);
                break;
            case LINE_END:
            case LINE_RIGHT:
                state.moveTo(state.lineEnd(end), false);
                break;
            case DELETE_PREV_CHAR:
                deleteSelectionOr(handler, state, state.charBefore(end), end);
                break;
            case DELETE_NEXT_CHAR:
                deleteSelectionOr(handler, state, end, state.charAfter(end));
                break;
            case DELETE_PREV_WORD:
                deleteSelectionOr(handler, state, state.wordBefore(end), end);
                break;
            case DELETE_NEXT_WORD:
                deleteSelectionOr(handler, state, end, state.wordAfter(end));
                break;
            case DELETE_FROM_LINE_START:
                deleteSelectionOr(handler, state, state.lineStart(end), end);
                break;
            case DELETE_TO_LINE_END:
                deleteSelectionOr(handler, state, end, state.lineEnd(end));
                break;
            case NEW_LINE:
            case TAB:
                if (handler.singleLine) {
                    handled.value = false;
                } else {
                    handler.sendCommands(ListUtils.listOf(new CommitTextCommand(action == EditorAction.TAB ? "\t" : "\n", 1)));
                }
                break;
            case SELECT_ALL:
                state.select(0, state.length());
                break;
            case SELECT_LEFT_CHAR:
                state.moveTo(state.charBefore(end), true);
                break;
            case SELECT_RIGHT_CHAR:
                state.moveTo(state.charAfter(end), true);
                break;
            case SELECT_LEFT_WORD:
                state.moveTo(state.wordBefore(end), true);
                break;
            case SELECT_RIGHT_WORD:
                state.moveTo(state.wordAfter(end), true);
                break;
            case SELECT_PREV_PARAGRAPH:
                state.moveTo(state.paragraphBefore(end), true);
                break;
            case SELECT_NEXT_PARAGRAPH:
                state.moveTo(state.paragraphAfter(end), true);
                break;
            case SELECT_LINE_START:
            case SELECT_LINE_LEFT:
                state.moveTo(state.lineStart(end), true);
                break;
            case SELECT_LINE_END:
            case SELECT_LINE_RIGHT:
                state.moveTo(state.lineEnd(end), true);
                break;
            case SELECT_UP:
                state.moveTo(state.verticalMove(end, -1), true);
                break;
            case SELECT_DOWN:
                state.moveTo(state.verticalMove(end, 1), true);
                break;
            case SELECT_PAGE_UP:
            case SELECT_HOME:
                state.moveTo(0, true);
                break;
            case SELECT_PAGE_DOWN:
            case SELECT_END:
                state.moveTo(state.length(), true);
                break;
            case DESELECT:
                state.moveTo(end, false);
                break;
            // The field keeps no history of its values, so undo and redo have nothing to restore;
            // the undo state only marks that the next change starts a new step.
            case UNDO:
            case REDO:
            case CENTER:
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Deletes the selection, or start..end when nothing is selected. */
    private static void deleteSelectionOr(KeyInputHandler handler, EditState state, int start, int end) {
        if (!state.collapsed()) {
            delete(handler, state.min(), state.max());
        } else if (start < end) {
            delete(handler, start, end);
        }
    }

    private static void delete(KeyInputHandler handler, int start, int end) {
        List commands = new ArrayList();
        commands.add(new SetSelectionCommand(start, end));
        commands.add(new CommitTextCommand("", 1));
        handler.sendCommands(commands);
    }

    /** Puts the selected text on the clipboard. */
    private static void copy(KeyInputHandler handler, EditState state) {
        ClipboardManager clipboard = handler.selection != null ? handler.selection.clipboardManager : null;
        if (clipboard == null || state.collapsed()) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, state.text.text.substring(state.min(), state.max())));
    }

    /** Replaces the selection with the clipboard's text. */
    private static void paste(KeyInputHandler handler) {
        ClipboardManager clipboard = handler.selection != null ? handler.selection.clipboardManager : null;
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        handler.sendCommands(ListUtils.listOf(new CommitTextCommand(clip.getItemAt(0).getText().toString(), 1)));
    }
}
