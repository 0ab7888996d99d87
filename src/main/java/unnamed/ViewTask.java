package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of ConnectivityMonitor, picked by kind. Kind 10 (the view-bound monitor, kind
 * 0) looks up the input method manager of the monitor's view.
 */
public final class ViewTask implements Function0<Object> {
    public final ConnectivityMonitor owner;
    public final byte kind;

    public ViewTask(ConnectivityMonitor owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return ((View) this.owner.target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            default:
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}
