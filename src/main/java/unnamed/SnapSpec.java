package unnamed;

/**
 * An animation that jumps to the target: the value stays at the start for delayMillis and is the
 * target from then on; the velocity stays as it was.
 */
public final class SnapSpec implements AnimationSpecFactory {
    public final int delayMillis;

    public SnapSpec() {
        this(0);
    }

    public SnapSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public ThreeArgFactory createSpec(SizePair converter) {
        final long delayNanos = this.delayMillis * 1000000L;
        return new ThreeArgFactory() {
            @Override
            public AbstractTrack createResult(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
                return playTimeNanos < delayNanos ? initial : target;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public AbstractTrack publicResult(long playTimeNanos, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
                return velocity;
            }

            @Override
            public long computeLong(AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
                return delayNanos;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapSpec && ((SnapSpec) other).delayMillis == this.delayMillis;
    }

    @Override
    public int hashCode() {
        return this.delayMillis;
    }
}
