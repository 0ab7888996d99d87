/*
 * Runnable that sets a shared AtomicBoolean to true when run; the kind byte selects a switch
 * branch, and both branches perform the same set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final byte kind;
    public final AtomicBoolean self;

    public FlagSetter(AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.self = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.self.set(true);
                break;
            default:
                this.self.set(true);
                break;
        }
    }
}
