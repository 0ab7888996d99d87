package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the looper it is given (the main looper of the owner's context), made for owner;
 * kind tells which owner role made it.
 */
public final class MainLooperHandler extends Handler {
    public final Object owner;
    public final byte kind;

    public MainLooperHandler(Object owner, Looper looper, byte kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
