/*
 * Shared empty MotionEventState, plus a helper that chains a PointerInputElement keyed by one
 * object onto a modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {

    public static final MotionEventState emptyModifier = new MotionEventState(EmptyList.INSTANCE, null);

    public static final ActionHandler2 pointerInput(ActionHandler2 actionHandler2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return actionHandler2.then(new PointerInputElement(obj, null, pointerInputEventHandler));
    }
}
