package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The code's name for material's shape drawable (button, dialog and bottom sheet backgrounds). It
 * hands on to the served MaterialShapeDrawable: fill, stroke, elevation overlay, corner
 * interpolation and the shape appearance come from there.
 */
public class ButtonShapeDrawable extends MaterialShapeDrawable {
    /**
     * The shadow steps of the outline last built for this drawable (CompositionImpl.buildPaths):
     * one entry per corner and one per side, in the order the outline goes round. Bit i of
     * invalidated (corners 0 to 3, sides 4 to 7) marks an entry whose shadow cannot be drawn.
     */
    public final java.util.BitSet invalidated = new java.util.BitSet(8);
    public final MatrixDrawer[] startDrawers = new MatrixDrawer[4];
    public final MatrixDrawer[] endDrawers = new MatrixDrawer[4];
    /** The button's per-state shape (MaterialButtonHelper.buildBackground hands on its own). */
    public StrokeConfig strokeConfig;

    public ButtonShapeDrawable() {
        super();
    }

    /** Reads the shape appearance of defStyleAttr/defStyleRes from context's theme. */
    public ButtonShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** A drawable of shape's default shape (see setShapeModel). */
    public ButtonShapeDrawable(ResultFactory3 shape) {
        super(toMaterialShape(shape));
    }

    /** Takes shape's default shape as this drawable's shape appearance. */
    public void setShapeModel(ResultFactory3 shape) {
        setShapeAppearanceModel(toMaterialShape(shape));
    }

    /** Material's shape appearance of the project's model: its corner treatments (cut or rounded) and sizes, default edges. */
    static com.google.android.material.shape.ShapeAppearanceModel toMaterialShape(ResultFactory3 shape) {
        ShapeAppearanceModel model = shape.getDefault();
        return com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setTopLeftCorner(toMaterialCorner(model.topLeftCorner))
                .setTopRightCorner(toMaterialCorner(model.topRightCorner))
                .setBottomRightCorner(toMaterialCorner(model.bottomRightCorner))
                .setBottomLeftCorner(toMaterialCorner(model.bottomLeftCorner))
                .setTopLeftCornerSize(model.topLeftCornerSize::computeThreshold)
                .setTopRightCornerSize(model.topRightCornerSize::computeThreshold)
                .setBottomRightCornerSize(model.bottomRightCornerSize::computeThreshold)
                .setBottomLeftCornerSize(model.bottomLeftCornerSize::computeThreshold)
                .build();
    }

    private static com.google.android.material.shape.CornerTreatment toMaterialCorner(Flags treatment) {
        return treatment instanceof CutCornerTreatment
                ? new com.google.android.material.shape.CutCornerTreatment()
                : new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /** The spring the corners animate with: the project's spring handed on as material's corner spring force. */
    public void attachTint(SpringAnimation spring) {
        setCornerSpringForce(new SpringForce().setStiffness(spring.getStiffness()).setDampingRatio(spring.getDampingRatio()));
    }
}
