/*
 * Renders types to strings through a DeclarationRenderer, with kind choosing the input: kind 0
 * takes a type projection, any other kind a bare type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeProjectionRenderer implements Function1 {
    public final byte kind;
    public final DeclarationRenderer renderer;

    public TypeProjectionRenderer(DeclarationRenderer renderer, byte bl) {
        kind = bl;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object object) {
        byte n = kind;
        DeclarationRenderer typeRenderer = renderer;
        switch (n) {
            case 0:
                TypeProjection projection = (TypeProjection) object;
                projection.getClass();
                String result;
                // A star projection renders as a bare * with no type; otherwise the variance's
                // string form and a space precede the rendered type, unless the variance is
                // INVARIANT, where the type text stands alone.
                if (projection.isStarProjection()) {
                    result = "*";
                } else {
                    Element2 type = projection.getType();
                    type.getClass();
                    result = typeRenderer.renderType(type);
                    if (projection.getVariance() != VarianceKind.INVARIANT) {
                        result = projection.getVariance() + " " + result;
                    }
                }
                return result;
            default:
                Element2 type = (Element2) object;
                type.getClass();
                return typeRenderer.renderType(type);
        }
    }
}
