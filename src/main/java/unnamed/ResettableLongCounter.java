package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-site long state that starts at -1 (nothing counted yet); reset puts it back to -1.
 */
public final class ResettableLongCounter extends SentinelHolder {
    public final AtomicLong value = new AtomicLong(-1L);

    @Override
    public final void reset() {
        this.value.set(-1L);
    }
}
