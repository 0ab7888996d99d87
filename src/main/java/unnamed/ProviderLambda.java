package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {

    public final byte kind;
    public final LazyFunction source;

    public ProviderLambda(LazyFunction source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps source without computing it. Every other kind calls getJavaGetter on each
        // invoke, with no caching here.
        switch (this.kind) {
            case 0:
                return new PropertyReferenceWrapper(this.source);
            default:
                return this.source.getJavaGetter();
        }
    }
}
