package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs a type through the normalizer (TypeNormalizer.normalize), as enhancements are carried over. */
public final class NormalizerCallback implements Function1 {
    public final TypeNormalizer normalizer;

    public NormalizerCallback(TypeNormalizer normalizer) {
        this.normalizer = normalizer;
    }

    @Override
    public final Object invoke(Object type) {
        return this.normalizer.normalize((TransportHandle) type);
    }
}
