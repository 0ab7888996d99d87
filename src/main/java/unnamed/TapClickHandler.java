package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The pointer input of a clickable layout (ClickElement's node runs it): kind 0 waits for taps and
 * runs onClick on each one; a press alone does nothing.
 */
public final class TapClickHandler implements PointerInputEventHandler {
    public final Function0 onClick;
    public final byte kind;

    public TapClickHandler(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Function0 onClick = this.onClick;
        // No double tap, no long press, and a press that finishes at once.
        Function3 onPress = (pressScope, offset, pressContinuation) -> Unit.INSTANCE;
        Function1 onTap = offset -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, onTap, continuation);
    }
}
