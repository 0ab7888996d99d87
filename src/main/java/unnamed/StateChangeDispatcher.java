/*
 * A lifecycle listener whose behaviour is chosen by kind. Kind 0 reads target as a WidgetItem
 * array and returns without effect when the array is empty. Any other kind commits the pager
 * state's pending updates with false on every event, ignoring which dispatcher or event arrived.
 */
package unnamed;

import java.util.HashMap;

public final class StateChangeDispatcher implements StateChangeListener {
    public final byte kind;
    public final Object target;

    public StateChangeDispatcher(Object o, byte b) {
        this.kind = b;
        this.target = o;
    }

    @Override
    public final void onStateChanged(Dispatcher5 dispatcher, LifecycleEvent event) {
        switch (kind) {
            case 0:
                HashMap adapterMapping = new HashMap<>();
                WidgetItem[] adapterArray = (WidgetItem[]) target;
                if (adapterArray.length > 0) {
                    WidgetItem firstAdapter = adapterArray[0];
                    throw null;
                }
                if (adapterArray.length > 0) {
                    WidgetItem firstAdapter = adapterArray[0];
                    throw null;
                }
                break;
            default:
                ((PagerStateCommitter) target).commitPendingUpdates(false);
                break;
        }
    }
}
