/*
 * Projection whose type is always the nullable Any type taken from the given built-ins; the
 * getClass() calls reject a null holder or a null type.
 */
package unnamed;

public final class SourceWrapper3 extends TypeProjection {
    public final AnnotatedKotlinType source;

    public SourceWrapper3(BuiltInsHolder builtInsHolder) {
        builtInsHolder.getClass();
        AnnotatedKotlinType delegate = builtInsHolder.getNullableAnyType();
        delegate.getClass();
        this.source = delegate;
    }

    @Override
    public final NodeHolder getType() {
        return source;
    }
}
