package unnamed;

import com.ralbemex.ralbemex.R;

/** Attribute sets read with obtainStyledAttributes; a value's index is its place in the array. */
public final class Styleables {
    /** 0 the shape appearance style, 1 the overlay laid on it. */
    public static final int[] ShapeAppearanceOverlay = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
    /**
     * 0 the corner family of all corners, 1 to 4 that of bottom-left, bottom-right, top-left and
     * top-right; 5 the corner size of all corners, 6 to 9 that of the corners in the same order.
     */
    public static final int[] ShapeAppearance = {
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight,
            R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight};

    private Styleables() {
    }
}
