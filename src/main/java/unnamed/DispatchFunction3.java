/*
 * A single function object whose mode byte picks one of two dialog actions. Mode 0 shows the
 * dialog and returns a CleanupTask for it; any other mode treats the argument as a back-press
 * callback and calls the dialog's onDismissRequest.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public final byte mode;
    public final ComposeDialog target;

    public DispatchFunction3(ComposeDialog composeDialog, byte b) {
        this.mode = b;
        this.target = composeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        ComposeDialog composeDialog = this.target;
        switch (b) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                composeDialog.show();
                return new CleanupTask(composeDialog, (byte) 0);
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                composeDialog.properties.getClass();
                composeDialog.onDismissRequest.invoke();
                return Unit.INSTANCE;
        }
    }
}
