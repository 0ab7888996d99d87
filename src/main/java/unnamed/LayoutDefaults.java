package unnamed;

/** Sizes of the context menu's items. */
public abstract class LayoutDefaults {
    /** The size of an item's icon, in dp (compose's context menu icon size). */
    public static final float largeSpacing = 24.0F;
}
