/*
 * Wraps a MutablePropertyRef1 and returns that same object from both build and getContainer, so
 * both callers get the wrapped reference unchanged.
 */
package unnamed;

public final class DelegatingWrapper2 extends PrimitiveArrayTypes {
    public final MutablePropertyRef1 source;

    public DelegatingWrapper2(MutablePropertyRef1 source) {
        this.source = source;
    }

    @Override
    public final ClassifierType build() {
        return this.source;
    }

    @Override
    public final MutablePropertyRef1 getContainer() {
        return this.source;
    }
}
