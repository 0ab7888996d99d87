package unnamed;

/**
 * An animation spec that builds its vector animation itself (springs and the like): build is
 * what vectorize hands on to.
 */
public interface SpecFactory extends AnimationSpecFactory {

    ThreeArgFactory build(SizePair converter);

    @Override
    default ThreeArgFactory createSpec(SizePair converter) {
        return build(converter);
    }
}
