package unnamed;

/**
 * The placement scope of a measure result built by a coordinator or a lookahead placeable:
 * children are placed in its layout direction (mirrored for Rtl) within its measured width, with
 * its layout node's density. width is the width of the layout being placed in.
 */
public final class CoordinatorPlacementScope extends SeekBase {
    public final LayoutDirection direction;
    public final int width;
    public final float density;
    public final float fontScale;

    public CoordinatorPlacementScope(LayoutDirection direction, int width, float density, float fontScale) {
        this.direction = direction;
        this.width = width;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public LayoutDirection getDirection() {
        return this.direction;
    }

    @Override
    public int getLength() {
        return this.width;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
