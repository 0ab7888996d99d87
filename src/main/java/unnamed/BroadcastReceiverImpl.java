package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a BaseController registers for its intent filter (power-save changes, clock
 * changes): each broadcast tells the controller to apply its state again (onStop). kind 0 is the
 * only kind built.
 */
public final class BroadcastReceiverImpl extends BroadcastReceiver {
    public final BaseController controller;
    public final byte kind;

    public BroadcastReceiverImpl(BaseController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.controller.onStop();
    }
}
