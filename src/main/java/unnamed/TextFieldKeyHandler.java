/*
 * Composable callback that builds the key-event element for a text field. Inside one replace group
 * it remembers a FloatHolder2 and a StateHolder across compositions. On each call it constructs a
 * new KeyInputHandler from the captured fields plus those two holders, and it caches a function
 * bound to the handler's process method. That cached function goes to FlowHelper.callbackElement,
 * whose result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldKeyHandler implements Function3 {
    public final LegacyTextState scope;
    public final ConfigBlock state;
    public final Interval2 interval;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final IndexMapper callbacks;
    public final ConfigBlock.UndoState focusManager;
    public final Function1 onKey;
    public final int flags;

    public TextFieldKeyHandler(LegacyTextState scope, ConfigBlock state, Interval2 interval, boolean isEnabled, boolean isFocused, IndexMapper callbacks, ConfigBlock.UndoState focusManager, Function1 onKey, int flags) {
        this.scope = scope;
        this.state = state;
        this.interval = interval;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.callbacks = callbacks;
        this.focusManager = focusManager;
        this.onKey = onKey;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionHandler2 actionHandler2;

        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Must stay paired with endReplaceGroup below. The remembered slots are read in this fixed
        // order, so adding or reordering rememberedValue calls changes which stored object each
        // call gets.
        composer.startReplaceGroup(851809892);
        Object pastTouchSlop = composer.rememberedValue();
        Object empty = ProtocolConstants.DEFAULT_CODE;
        // The empty marker means nothing is stored yet, so the holder is created once and reused
        // on later compositions.
        if (pastTouchSlop == empty) {
            pastTouchSlop = new FloatHolder2();
            composer.updateRememberedValue(pastTouchSlop);
        }
        FloatHolder2 floatHolder2 = (FloatHolder2) pastTouchSlop;
        Object lastMovementRef = composer.rememberedValue();
        if (lastMovementRef == empty) {
            lastMovementRef = new StateHolder();
            composer.updateRememberedValue(lastMovementRef);
        }
        StateHolder keyRepeatManager = (StateHolder) lastMovementRef;
        KeyInputHandler keyEventHandler = new KeyInputHandler(this.scope, this.state, this.interval, this.isEnabled, this.isFocused, floatHolder2, this.callbacks, this.focusManager, keyRepeatManager, this.onKey, this.flags);
        boolean changed = composer.changed(keyEventHandler);
        Object property2 = composer.rememberedValue();
        // The function is rebuilt on first composition or when composer.changed reports that the
        // new handler differs from the last one; otherwise the stored function is reused.
        if (changed || property2 == empty) {
            MultiActionFunction processFunction = new MultiActionFunction(1, keyEventHandler, KeyInputHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 7);
            composer.updateRememberedValue(processFunction);
            property2 = processFunction;
        }
        actionHandler2 = FlowHelper.callbackElement((Function1) (Property2) property2);
        composer.endReplaceGroup();
        return actionHandler2;
    }
}
