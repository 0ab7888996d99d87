package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The code's name for material's shape drawable (button, dialog and bottom sheet backgrounds). It
 * hands on to the served MaterialShapeDrawable: fill, stroke, elevation overlay, corner
 * interpolation and the shape appearance come from there.
 */
public class ButtonShapeDrawable extends MaterialShapeDrawable {
    public ButtonShapeDrawable() {
        super();
    }

    /** Reads the shape appearance of defStyleAttr/defStyleRes from context's theme. */
    public ButtonShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
