/*
 * Resolves a type projection by substituting it through the stored v24.
 */
package unnamed;

public final class TypeResolver2 extends rn8 {
    public final v24 source;

    public TypeResolver2(v24 typeSubstitutor) {
        this.source = typeSubstitutor;
    }

    @Override
    public final x17 V(tn8 type, b84 typeProjection) {
        // Converts typeProjection to o24, substitutes it through source with INVARIANT variance,
        // and returns the result's new_ field as n1.
        o24 projected = (o24) f85.private_.default_(typeProjection);
        v24 empty = v24.try_;
        return (n1) source.try_(projected, w24.INVARIANT).new_;
    }
}
