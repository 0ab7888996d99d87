/*
 * Passes a type and an extractor unchanged to AesGcmSivKeyBuilder's constructor.
 */
package unnamed;

public final class TypedWrapper2 extends AesGcmSivKeyBuilder {
    public TypedWrapper2(Class type, Object extractor) {
        super(type, extractor);
    }
}
