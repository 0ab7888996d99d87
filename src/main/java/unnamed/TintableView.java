package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box whose animated button follows its button tint: tintList is the tint set, and
 * drawableState the state it was last drawn in.
 */
public class TintableView extends AppCompatCheckBox {
    public ColorStateList tintList;
    public int[] drawableState;

    public TintableView(Context context) {
        super(context);
    }

    public TintableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setButtonTintList(ColorStateList tint) {
        this.tintList = tint;
        super.setButtonTintList(tint);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace);
        this.drawableState = state;
        return state;
    }
}
