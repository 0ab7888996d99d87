package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * The platform side of a view's text input service (Chain): starting and stopping input and
 * showing or hiding the keyboard are queued on service as keyboard commands, which one posted task
 * (PendingWorkRunnable kind 19) applies together; value changes go to the input method at once.
 */
public final class TextInputPlatform implements SessionListener {
    public final BackgroundAlarmService service;

    public TextInputPlatform(View view) {
        this.service = new BackgroundAlarmService(view);
    }

    private void send(KeyboardCommand command) {
        BackgroundAlarmService service = this.service;
        service.deviceUsageMonitor.add(command);
        if (service.pendingTask == null) {
            Runnable task = new PendingWorkRunnable(service, (byte) 19);
            service.pendingTask = task;
            service.initiatingView.post(task);
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) this.service.isPowerConnected.inputManager.getValue();
    }

    /** Brings the focused rectangle of the field on screen. */
    @Override
    public void onError(Rect2 rect) {
        this.service.initiatingView.requestRectangleOnScreen(new Rect(Math.round(rect.left), Math.round(rect.top),
                Math.round(rect.right), Math.round(rect.bottom)));
    }

    /** After a new layout, tells an active input method the selection of the laid out value. */
    @Override
    public void onRequest(Interval2 value, IndexMapper mapper, TextLayoutResult layoutResult, FunctionDispatcher dispatcher, Rect2 innerBounds, Rect2 decorationBounds) {
        View view = this.service.initiatingView;
        InputMethodManager manager = inputMethodManager();
        if (manager.isActive(view)) {
            CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
            builder.setSelectionRange((int) (value.selection >> 32), (int) value.selection);
            manager.updateCursorAnchorInfo(view, builder.build());
        }
    }

    /** Starts input for a field; its value reaches the input method through onMigrate. */
    @Override
    public void onResponse(Interval2 value, Handle imeOptions, Binding onEditCommand, BranchedLambda onImeAction) {
        send(KeyboardCommand.StartInput);
    }

    @Override
    public void onOpen() {
        send(KeyboardCommand.StartInput);
    }

    /**
     * A new text or composition restarts the input method; a moved selection alone is sent as a
     * selection update.
     */
    @Override
    public void onMigrate(Interval2 from, Interval2 to) {
        View view = this.service.initiatingView;
        InputMethodManager manager = inputMethodManager();
        if (from == null || !from.text.equals(to.text) || !java.util.Objects.equals(from.composition, to.composition)) {
            manager.restartInput(view);
        } else if (from.selection != to.selection) {
            TextRange composition = to.composition;
            manager.updateSelection(view, (int) (to.selection >> 32), (int) to.selection,
                    composition == null ? -1 : (int) (composition.packedRange >> 32),
                    composition == null ? -1 : (int) composition.packedRange);
        }
    }

    @Override
    public void onClose() {
        send(KeyboardCommand.StopInput);
    }

    /** Shows the keyboard (ListenerHandle.onCompleteIfActive). */
    @Override
    public void onReset() {
        send(KeyboardCommand.ShowKeyboard);
    }

    /** Hides the keyboard (ListenerHandle.release). */
    @Override
    public void onFlush() {
        send(KeyboardCommand.HideKeyboard);
    }
}
