package unnamed;

import android.content.Context;

/**
 * Makes the heart-beat store (Timeline) kept under a persistence key when it is first asked for
 * (kind 1).
 */
public final class SingletonSupplier2 implements TaskHandler {
    public final Context context;
    public final String key;
    public final byte kind;

    public SingletonSupplier2(Context context, String key, byte kind) {
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 1 is the only kind made.
        return new Timeline(this.context, this.key);
    }
}
