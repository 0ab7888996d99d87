/*
 * Resolves a ShapeToken to a shape taken from a style holder, deriving variants where a token has
 * no stored shape of its own. resolveTypeFor first fetches the style holder from the given
 * Composer. wrapOptional derives a copy of a shape with ShapeTokens.shapeDefault in the third and
 * fourth of derive's four slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class TypeMappings2 {

    public static final PolicyHolder DEFAULT_ENCODER = new PolicyHolder(new ServiceProvider6((byte) 20), (byte) 1);

    /**
     * Maps the token's ordinal, 0 to 14, to a style. The mapping depends on enum order, so
     * reordering ShapeToken changes the result. Any other ordinal throws through
     * throwNoWhenBranch.
     */
    public static final Dispatcher3 resolveType(PageLoader colorScheme, ShapeToken token) {
        switch (token.ordinal()) {
            case 0:
                return colorScheme.primaryStyle;
            case 1:
                return colorScheme.compactStyle;
            case 2:
                return colorScheme.accentStyle;
            case 3:
                // Tokens 3, 5 and 11 apply wrapOptional to the compact, wide and base styles
                // respectively.
                return wrapOptional(colorScheme.compactStyle);
            case 4:
                return colorScheme.wideStyle;
            case 5:
                return wrapOptional(colorScheme.wideStyle);
            case 6:
                // Tokens 6 and 13 return fixed shapes that do not depend on colorScheme.
                return RoundedCornerShapes.defaultShape;
            case 7:
                return colorScheme.baseStyle;
            case 8:
                // Tokens 8 and 10 derive from baseStyle with shapeDefault in complementary slots:
                // the first and fourth for 8, the second and third for 10.
                return CornerShape.derive(colorScheme.baseStyle, ShapeTokens.shapeDefault, null, null, ShapeTokens.shapeDefault, 6);
            case 9:
                return colorScheme.outlineStyle;
            case 10:
                return CornerShape.derive(colorScheme.baseStyle, null, ShapeTokens.shapeDefault, ShapeTokens.shapeDefault, null, 9);
            case 11:
                return wrapOptional(colorScheme.baseStyle);
            case 12:
                return colorScheme.roundStyle;
            case 13:
                return OutlineShape.RECTANGLE;
            case 14:
                return colorScheme.fullStyle;
            default:
                DispatchHelper.throwNoWhenBranch();
                return null;
        }
    }

    /**
     * Convenience form that reads the style holder through CommonUtils2.getLocalStyle before
     * dispatching.
     */
    public static final Dispatcher3 resolveTypeFor(ShapeToken token, Composer composer) {
        return resolveType(CommonUtils2.getLocalStyle(composer), token);
    }

    public static CornerShape wrapOptional(CornerShape base) {
        return CornerShape.derive(base, null, null, ShapeTokens.shapeDefault, ShapeTokens.shapeDefault, 3);
    }
}
