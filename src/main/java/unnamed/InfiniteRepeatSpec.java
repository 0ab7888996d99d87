/*
 * Wraps a finite animation spec so that it repeats without end. The constructor rejects a wrapped
 * spec whose duration is known to be zero. createAnimation wraps the inner animation built for the
 * given converter.
 */
package unnamed;

/**
 * Repeats the given animation indefinitely.
 */
public final class InfiniteRepeatSpec implements AnimationSpecFactory {

    public final FiniteSpec animation;

    public InfiniteRepeatSpec(FiniteSpec animation) {
        this.animation = animation;
        // A zero duration is a LevelKey with level 0, any EmptySpecProvider, or a
        // KeyframesSpecBuilder whose spec has debounceMillis 0.
        if (animation instanceof LevelKey ?
              ((LevelKey) animation).level == 0 :
              animation instanceof EmptySpecProvider || animation instanceof KeyframesSpecBuilder && ((KeyframesSpecBuilder) animation).spec.debounceMillis == 0) {

            ErrorHelpers.illegalArgument("Animation to be infinitely repeated cannot have a 0-duration");

            throw null;
        }

    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InfiniteRepeatSpec && ((InfiniteRepeatSpec) other).animation.equals(animation);
    }

    @Override
    public ThreeArgFactory createAnimation(SizePair converter) {
        return new TimedLruCache(animation.createResult(converter));
    }

    @Override
    public int hashCode() {
        int result = animation.hashCode();
        // The hash also mixes in the Restart constant and a zero long on top of the wrapped
        // animation.
        result = 31 * result + RepeatStyle.Restart.hashCode();
        result = 31 * result + Long.hashCode(0L);
        return result;
    }
}
