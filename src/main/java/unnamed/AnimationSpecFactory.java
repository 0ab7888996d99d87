package unnamed;

/**
 * An animation spec: turned, for a value converter, into the factory that computes the animation
 * over vectors. Specs implement createAnimation or createSpec; vectorize is what runners call.
 * Other members of the family (plain markers such as ConfigMarker keys) are no specs.
 */
public interface AnimationSpecFactory {
    default ThreeArgFactory vectorize(SizePair converter) {
        return createAnimation(converter);
    }

    default ThreeArgFactory createAnimation(SizePair converter) {
        return createSpec(converter);
    }

    default ThreeArgFactory createSpec(SizePair converter) {
        throw new UnsupportedOperationException(getClass().getName() + " is not an animation spec");
    }
}
