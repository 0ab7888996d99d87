package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.jvm.functions.Function1;

/**
 * An input connection handed to the IME that forwards to the editor's connection until it is
 * disposed. Once connection is null every call answers as a dead connection (false, null or 0).
 * Closing it from the IME side disposes the delegate and reports this wrapper to onClosed.
 */
public class ConnectionWrapper implements InputConnection {
    public InputConnection connection;
    public final Function1 onClosed;

    public ConnectionWrapper(EditorConnection connection, Function1 onClosed) {
        this.connection = connection;
        this.onClosed = onClosed;
    }

    /** Closes the delegate once and forgets it; later calls do nothing. */
    public final void disposeDelegate() {
        InputConnection current = this.connection;
        if (current != null) {
            current.closeConnection();
            this.connection = null;
        }
    }

    @Override
    public final void closeConnection() {
        if (this.connection != null) {
            disposeDelegate();
            this.onClosed.invoke(this);
        }
    }

    @Override
    public final CharSequence getTextBeforeCursor(int n, int flags) {
        InputConnection current = this.connection;
        return current != null ? current.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public final CharSequence getTextAfterCursor(int n, int flags) {
        InputConnection current = this.connection;
        return current != null ? current.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public final CharSequence getSelectedText(int flags) {
        InputConnection current = this.connection;
        return current != null ? current.getSelectedText(flags) : null;
    }

    @Override
    public final int getCursorCapsMode(int reqModes) {
        InputConnection current = this.connection;
        return current != null ? current.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public final ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        InputConnection current = this.connection;
        return current != null ? current.getExtractedText(request, flags) : null;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection current = this.connection;
        return current != null && current.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection current = this.connection;
        return current != null && current.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection current = this.connection;
        return current != null && current.setComposingText(text, newCursorPosition);
    }

    @Override
    public final boolean setComposingRegion(int start, int end) {
        InputConnection current = this.connection;
        return current != null && current.setComposingRegion(start, end);
    }

    @Override
    public final boolean finishComposingText() {
        InputConnection current = this.connection;
        return current != null && current.finishComposingText();
    }

    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection current = this.connection;
        return current != null && current.commitText(text, newCursorPosition);
    }

    @Override
    public final boolean commitCompletion(CompletionInfo text) {
        InputConnection current = this.connection;
        return current != null && current.commitCompletion(text);
    }

    @Override
    public final boolean commitCorrection(CorrectionInfo correctionInfo) {
        InputConnection current = this.connection;
        return current != null && current.commitCorrection(correctionInfo);
    }

    @Override
    public final boolean setSelection(int start, int end) {
        InputConnection current = this.connection;
        return current != null && current.setSelection(start, end);
    }

    @Override
    public final boolean performEditorAction(int editorAction) {
        InputConnection current = this.connection;
        return current != null && current.performEditorAction(editorAction);
    }

    @Override
    public final boolean performContextMenuAction(int id) {
        InputConnection current = this.connection;
        return current != null && current.performContextMenuAction(id);
    }

    @Override
    public final boolean beginBatchEdit() {
        InputConnection current = this.connection;
        return current != null && current.beginBatchEdit();
    }

    @Override
    public final boolean endBatchEdit() {
        InputConnection current = this.connection;
        return current != null && current.endBatchEdit();
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        InputConnection current = this.connection;
        return current != null && current.sendKeyEvent(event);
    }

    @Override
    public final boolean clearMetaKeyStates(int states) {
        InputConnection current = this.connection;
        return current != null && current.clearMetaKeyStates(states);
    }

    @Override
    public final boolean reportFullscreenMode(boolean enabled) {
        InputConnection current = this.connection;
        return current != null && current.reportFullscreenMode(enabled);
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        InputConnection current = this.connection;
        return current != null && current.performPrivateCommand(action, data);
    }

    @Override
    public final boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection current = this.connection;
        return current != null && current.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public final Handler getHandler() {
        InputConnection current = this.connection;
        return current != null ? current.getHandler() : null;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection current = this.connection;
        return current != null && current.commitContent(inputContentInfo, flags, opts);
    }
}
