/*
 * Wraps a MeasureContext and forwards density and font scale to it. On the first prepare it caches
 * the window position of offset 0 and the white point. putWeight keeps a per-handler weight table
 * on the context as three parallel arrays (handlers, weights, flag bytes), created lazily on the
 * context the first time it is needed.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedWeights implements Density {
    public final MeasureContext source;
    // 9223372034707292159L marks a value that has not been computed yet
    public long cachedTime;
    /**
     * Holds the white point read from the same ColorSpace at the moment cachedTime was first
     * filled.
     */
    public long cachedValue;
    /**
     * Set only by prepare; nothing in this class clears it.
     */
    public boolean started;

    public KeyedWeights(MeasureContext source) {
        this.source = source;
        cachedTime = 9223372034707292159L;
        cachedValue = 0L;
    }

    @Override
    public final float getDensity() {
        return source.getDensity();
    }

    @Override
    public final float getFontScale() {
        return source.getFontScale();
    }

    /**
     * Always marks the object as started and returns the context's coordinates. The cache is
     * filled only while cachedTime still holds the marker, so later calls reuse the first values.
     * The layout state is notified of coordinate use on every call.
     */
    public final ColorSpace prepare() {
        started = true;
        MeasureContext src = source;
        ColorSpace cs = src.getCoordinates();
        if (PackedPoint.equalsPacked(cachedTime, 9223372034707292159L)) {
            cachedTime = ExecutorHelper.toPacked(cs.toWindow(0L));
            cachedValue = cs.getWhitePoint();
        }
        src.getDensityHolder().layoutState.onCoordinatesUsed();
        return cs;
    }

    public final void putWeight(FrameHandler handler, float weight) {
        MeasureContext src = source;
        WeightSet set = src.weightSet;
        if (set == null) {
            set = new WeightSet();
            src.weightSet = set;
        }

        // A negative result means the handler is not yet present. The new entry is then appended
        // at index size, not at the search's insertion point.
        int idx = ArrayUtils.binarySearch(handler, (FrameHandler[]) set.handlers);
        if (idx < 0) {
            int size = set.size;
            FrameHandler[] handlers = (FrameHandler[]) set.handlers;
            // Full arrays double, and all three grow together so index size is valid in each. For
            // example, size 4 at length 4 grows every array to 8.
            if (size == handlers.length) {
                int newCapacity = size * 2;
                set.handlers = (FrameHandler[]) Arrays.copyOf(handlers, newCapacity);
                set.weights = Arrays.copyOf((float[]) set.weights, newCapacity);
                set.flags = Arrays.copyOf((byte[]) set.flags, newCapacity);
            }

            ((FrameHandler[]) set.handlers)[size] = handler;
            ((byte[]) set.flags)[size] = (byte) 3;
            ((float[]) set.weights)[size] = weight;
            ++set.size;
        } else {
            float[] weights = (float[]) set.weights;
            // Re-putting the same weight only turns flag 2 back into 0 and leaves other flags
            // alone. A different weight overwrites the value and sets the flag to 1. New entries
            // start with flag 3.
            if (weights[idx] == weight) {
                byte[] flags = (byte[]) set.flags;
                if (flags[idx] == 2) {
                    flags[idx] = (byte) 0;
                }
            } else {
                weights[idx] = weight;
                ((byte[]) set.flags)[idx] = (byte) 1;
            }
        }
    }
}
