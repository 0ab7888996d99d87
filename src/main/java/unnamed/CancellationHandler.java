/*
 * Handles a CancellationSignal cancel in one of two ways, chosen by the kind byte given at
 * construction: kind 0 cancels a CoroutineHandle, and any other kind resets the text state of a
 * ConfigBlock.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancellationHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CoroutineHandle) target).cancel(null);
                break;
            default:
                ConfigBlock config = (ConfigBlock) target;
                // A null ConfigBlock is ignored. textState is read again before each reset, so
                // each reset acts on the field's current value.
                if (config != null) {
                    LegacyTextState state1 = config.textState;
                    if (state1 != null) {
                        state1.setSelection(TextRange.EMPTY);
                    }
                    LegacyTextState state2 = config.textState;
                    if (state2 != null) {
                        state2.setComposition(TextRange.EMPTY);
                    }
                }
                break;
        }
    }
}
