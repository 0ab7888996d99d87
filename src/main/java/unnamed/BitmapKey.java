/*
 * Pool key made of a size and a Bitmap.Config. equals and hashCode use both fields, toString
 * formats them, and release hands the key back to its KeyPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Releasable {
    public int size;
    public Bitmap.Config config;
    public final KeyPool pool;

    public BitmapKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) o;
            return size == other.size && BlendModeNames.sameConfig(config, other.config);
        }
        return false;
    }

    @Override
    public final void release() {
        pool.put(this);
    }

    @Override
    public final int hashCode() {
        int result = size;
        // A null config adds 0, so keys with equal size and null config hash alike.
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return SizeConfigStrategy.describeEntry(size, config);
    }

}
