package unnamed;

/**
 * The shape tokens of the theme (Material 3 shape keys), in the order TypeMappings2.resolveType
 * maps them to the theme's shape set. Default stands for the component's own default shape and
 * maps to no theme shape.
 */
public enum ShapeToken {
    CornerExtraExtraLarge,
    CornerExtraLarge,
    CornerExtraLargeIncreased,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeIncreased,
    CornerLargeStart,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall,
    Default
}
