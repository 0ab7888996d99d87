package unnamed;

/**
 * A keyframes animation spec: the value passes through the values registered in spec at their
 * times (in millis), each stretch eased by the easing of the keyframe it starts from, and the whole
 * run lasts spec.debounceMillis.
 */
public final class KeyframesSpecBuilder implements FiniteSpec {
    public final EventRegistry spec;

    public KeyframesSpecBuilder(EventRegistry spec) {
        this.spec = spec;
    }

    @Override
    public final TimedTrackSource createResult(SizePair converter) {
        GroupedHashMap handlers = spec.handlers;
        int count = handlers.size;
        int[] times = new int[count];
        AbstractTrack[] values = new AbstractTrack[count];
        LevelScope[] easings = new LevelScope[count];
        int found = 0;
        // Walks the occupied slots of the map; a control byte below 128 marks one.
        int[] keys = handlers.keys;
        Object[] entries = handlers.values;
        long[] control = handlers.control;
        int lastGroup = control.length - 2;
        for (int group = 0; group <= lastGroup; group++) {
            long word = control[group];
            int slotCount = group == lastGroup ? 7 : 8;
            for (int slot = 0; slot < slotCount; slot++, word >>= 8) {
                if ((255 & word) >= 128) {
                    continue;
                }
                int index = (group << 3) + slot;
                SizedKey keyframe = (SizedKey) entries[index];
                // Insertion keeps the keyframes sorted by time.
                int at = found;
                while (at > 0 && times[at - 1] > keys[index]) {
                    times[at] = times[at - 1];
                    values[at] = values[at - 1];
                    easings[at] = easings[at - 1];
                    at--;
                }
                times[at] = keys[index];
                values[at] = (AbstractTrack) converter.toVector.invoke(keyframe.ratio);
                easings[at] = (LevelScope) (Object) keyframe.bounds;
                found++;
            }
        }
        return new KeyframesCurve(times, values, easings, found, spec.debounceMillis, 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyframesSpecBuilder && ((KeyframesSpecBuilder) other).spec == this.spec;
    }

    @Override
    public final int hashCode() {
        return spec.hashCode();
    }
}
