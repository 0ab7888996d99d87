package unnamed;

/**
 * The shape tokens of the theme: each names one corner style of the theme's shape set. Default
 * stands for the component's own default shape.
 */
public enum ShapeToken {
    Default,
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
