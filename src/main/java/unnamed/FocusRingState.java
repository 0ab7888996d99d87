/*
 * Holds the constant state of a FocusRingDrawable: ring, inset, corner, shadow and transform
 * settings, plus an optional shape, bounds and state array. Int settings start at
 * Integer.MIN_VALUE and float settings at Float.NaN until something assigns them. The copy
 * constructor takes every field from another state. It gives the copy its own shape, bounds and
 * colors but shares the delegate ConstantState. Static accessors read and write single fields for
 * other classes, and newDrawable builds a FocusRingDrawable bound to this state object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * Optional wrapped state. When present, its configuration bits are merged into
     * getChangingConfigurations. Copies share the same delegate object rather than duplicating it.
     */
    public Drawable.ConstantState delegate;
    /**
     * Configuration bits that belong to this state alone. They are ORed with the delegate's bits.
     */
    public int changingConfigurations = 0;

    public boolean mutated = false;
    /**
     * Because unset values are Integer.MIN_VALUE or Float.NaN, a fresh state differs from one
     * assigned zero. Test the floats with Float.isNaN, because NaN never equals itself under ==.
     */
    public int ringWidth = Integer.MIN_VALUE;
    public boolean hasFocusBorder = false;
    public int ringColor = Integer.MIN_VALUE;
    public int ringAlpha = Integer.MIN_VALUE;
    public int outerWidth = Integer.MIN_VALUE;
    public int outerHeight = Integer.MIN_VALUE;
    public float insetStart = Float.NaN;
    public int insetEnd = Integer.MIN_VALUE;
    public float corner = Float.NaN;
    public int shadowColor = Integer.MIN_VALUE;
    public float cornerRadius = Float.NaN;
    public int ellipseSize = Integer.MIN_VALUE;
    public float elevation = Float.NaN;
    public int padding = Integer.MIN_VALUE;
    public float scale = Float.NaN;
    public int tint = Integer.MIN_VALUE;
    /**
     * May hold a ShapeAppearanceModel, a ShapeGroup or another ResultFactory3 kind. The copy
     * constructor rebuilds the first two and shares any other kind.
     */
    public ResultFactory3 shape = null;
    public int anim = Integer.MIN_VALUE;
    public int rotation = Integer.MIN_VALUE;

    /**
     * Null until set. A copy gets its own Rect, so moving one state's bounds leaves the other's
     * alone.
     */
    public Rect bounds = null;
    /**
     * Until it is replaced, this is the same array object as FocusRingDrawable.FOCUSED_STATE_SET, so
     * writing into it in place reaches every state still holding that array.
     */
    public int[] colors = FocusRingDrawable.FOCUSED_STATE_SET;

    /**
     * A null argument leaves every field at its default, including colors still pointing at
     * FOCUSED_STATE_SET.
     */
    public FocusRingState(FocusRingState focusRingState) {
        if (focusRingState != null) {
            this.delegate = focusRingState.delegate;
            this.changingConfigurations = focusRingState.changingConfigurations;
            this.mutated = focusRingState.mutated;
            this.ringWidth = focusRingState.ringWidth;
            this.hasFocusBorder = focusRingState.hasFocusBorder;
            this.ringColor = focusRingState.ringColor;
            this.ringAlpha = focusRingState.ringAlpha;
            this.outerWidth = focusRingState.outerWidth;
            this.outerHeight = focusRingState.outerHeight;
            this.insetStart = focusRingState.insetStart;
            this.insetEnd = focusRingState.insetEnd;
            this.corner = focusRingState.corner;
            this.shadowColor = focusRingState.shadowColor;
            this.cornerRadius = focusRingState.cornerRadius;
            this.ellipseSize = focusRingState.ellipseSize;
            this.elevation = focusRingState.elevation;
            this.padding = focusRingState.padding;
            this.scale = focusRingState.scale;
            this.tint = focusRingState.tint;
            this.anim = focusRingState.anim;
            this.rotation = focusRingState.rotation;
            // Copy the shape so this state does not share it with the source state
            if (focusRingState.shape instanceof ShapeAppearanceModel) {
                this.shape = ((ShapeAppearanceModel) focusRingState.shape).toBuilder().buildSnapshot();
            } else if (focusRingState.shape instanceof ShapeGroup) {
                ShapeGroup group = (ShapeGroup) focusRingState.shape;
                ShapeBuilder builder = new ShapeBuilder();
                builder.count = group.count;
                builder.defaultEntry = group.defaultEntry;
                // The new arrays take the full source lengths, but only the first count entries
                // are copied. With count 2 and arrays of length 4, entries 0 and 1 are filled and
                // 2 and 3 stay null. The inner int[] rows are copied by reference. The count must
                // not exceed either array length, or arraycopy throws.
                builder.stateSpecs = new int[group.stateSpecs.length][];
                builder.shapes = new ShapeAppearanceModel[group.shapes.length];
                System.arraycopy(group.stateSpecs, 0, builder.stateSpecs, 0, builder.count);
                System.arraycopy(group.shapes, 0, builder.shapes, 0, builder.count);
                this.shape = builder.build();
            } else {
                // Any other kind, including null, is shared as-is with the source.
                this.shape = focusRingState.shape;
            }
            if (focusRingState.bounds != null) {
                bounds = new Rect(focusRingState.bounds);
            }
            // The copy gets a fresh array even when the source still holds FOCUSED_STATE_SET, so
            // in-place writes on this state stay local. The source colors must be non-null here.
            this.colors = Arrays.copyOf(focusRingState.colors, focusRingState.colors.length);
        }
    }

    /**
     * This and the static accessors below store or return a field with no checks, so any value,
     * the unset markers included, can be written.
     */
    public static void setOuterWidth(FocusRingState focusRingState, int value) {
        focusRingState.outerWidth = value;
    }

    public static Rect getBounds(FocusRingState focusRingState) {
        return focusRingState.bounds;
    }

    public static int getInsetEnd(FocusRingState focusRingState) {
        return focusRingState.insetEnd;
    }

    public static void setEllipseSize(FocusRingState focusRingState, int value) {
        focusRingState.ellipseSize = value;
    }

    public static void setInsetEnd(FocusRingState focusRingState, int value) {
        focusRingState.insetEnd = value;
    }

    public static void setRingWidth(FocusRingState focusRingState, int value) {
        focusRingState.ringWidth = value;
    }

    public static float getCornerRadius(FocusRingState focusRingState) {
        return focusRingState.cornerRadius;
    }

    public static void setCornerRadius(FocusRingState focusRingState, float value) {
        focusRingState.cornerRadius = value;
    }

    public static int getPadding(FocusRingState focusRingState) {
        return focusRingState.padding;
    }

    public static boolean hasFocusBorder(FocusRingState focusRingState) {
        return focusRingState.hasFocusBorder;
    }

    public static float getInsetStart(FocusRingState focusRingState) {
        return focusRingState.insetStart;
    }

    public static boolean isMutated(FocusRingState focusRingState) {
        return focusRingState.mutated;
    }

    public static void setInsetStart(FocusRingState focusRingState, float value) {
        focusRingState.insetStart = value;
    }

    public static float getCorner(FocusRingState focusRingState) {
        return focusRingState.corner;
    }

    public static ResultFactory3 getShape(FocusRingState focusRingState) {
        return focusRingState.shape;
    }

    public static void setPadding(FocusRingState focusRingState, int value) {
        focusRingState.padding = value;
    }

    /**
     * Takes only a ShapeAppearanceModel, although the field can also hold a ShapeGroup or another
     * kind that arrives through the copy constructor.
     */
    public static void setShape(FocusRingState focusRingState, ShapeAppearanceModel shapeAppearanceModel) {
        focusRingState.shape = shapeAppearanceModel;
    }

    public static int getRingWidth(FocusRingState focusRingState) {
        return focusRingState.ringWidth;
    }

    public static void setCorner(FocusRingState focusRingState, float value) {
        focusRingState.corner = value;
    }

    public static int getOuterHeight(FocusRingState focusRingState) {
        return focusRingState.outerHeight;
    }

    public static void setTint(FocusRingState focusRingState, int value) {
        focusRingState.tint = value;
    }

    public static void setOuterHeight(FocusRingState focusRingState, int value) {
        focusRingState.outerHeight = value;
    }

    public static void setRingAlpha(FocusRingState focusRingState, int value) {
        focusRingState.ringAlpha = value;
    }

    public static float getScale(FocusRingState focusRingState) {
        return focusRingState.scale;
    }

    public static int getShadowColor(FocusRingState focusRingState) {
        return focusRingState.shadowColor;
    }

    public static void setMutated(FocusRingState focusRingState, boolean value) {
        focusRingState.mutated = value;
    }

    /**
     * Returns the stored array itself, not a copy, so callers writing into it change this state
     * directly.
     */
    public static int[] getColors(FocusRingState focusRingState) {
        return focusRingState.colors;
    }

    public static int getRingColor(FocusRingState focusRingState) {
        return focusRingState.ringColor;
    }

    public static void setScale(FocusRingState focusRingState, float value) {
        focusRingState.scale = value;
    }

    public static int getRotation(FocusRingState focusRingState) {
        return focusRingState.rotation;
    }

    public static void setRotation(FocusRingState focusRingState, int value) {
        focusRingState.rotation = value;
    }

    /**
     * Only ever sets the flag to true. Nothing in this class clears it, apart from copying a state
     * where it is false.
     */
    public static void markHasFocusBorder(FocusRingState focusRingState) {
        focusRingState.hasFocusBorder = true;
    }

    public static float getElevation(FocusRingState focusRingState) {
        return focusRingState.elevation;
    }

    public static int getAnim(FocusRingState focusRingState) {
        return focusRingState.anim;
    }

    public static int getOuterWidth(FocusRingState focusRingState) {
        return focusRingState.outerWidth;
    }

    public static int getEllipseSize(FocusRingState focusRingState) {
        return focusRingState.ellipseSize;
    }

    public static void setElevation(FocusRingState focusRingState, float value) {
        focusRingState.elevation = value;
    }

    public static void setAnim(FocusRingState focusRingState, int value) {
        focusRingState.anim = value;
    }

    public static void setRingColor(FocusRingState focusRingState, int value) {
        focusRingState.ringColor = value;
    }

    public static void setShadowColor(FocusRingState focusRingState, int value) {
        focusRingState.shadowColor = value;
    }

    public static int getRingAlpha(FocusRingState focusRingState) {
        return focusRingState.ringAlpha;
    }

    public static int getTint(FocusRingState focusRingState) {
        return focusRingState.tint;
    }

    public final boolean hasDelegate() {
        return this.delegate != null;
    }

    @Override
    public int getChangingConfigurations() {
        // With delegate bits 0x2 and own bits 0x1, the result is 0x3. Without a delegate, only the
        // own bits are returned.
        int n = this.hasDelegate() ? this.delegate.getChangingConfigurations() : 0;
        return n | this.changingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        // Hands the drawable this state object itself, with no Resources.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        // Same as the no-argument form, but forwards the given Resources to the drawable.
        return new FocusRingDrawable(this, resources);
    }
}
