/*
 * Timeout that never expires: deadline and timeout return this unchanged, and throwIfReached never
 * throws. timeout only null-checks its unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout2 {
    @Override // unnamed.Timeout2
    public final Timeout2 deadline(long j) {
        return this;
    }

    @Override // unnamed.Timeout2
    public final void throwIfReached() {
    }

    @Override // unnamed.Timeout2
    public final Timeout2 timeout(long j, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
