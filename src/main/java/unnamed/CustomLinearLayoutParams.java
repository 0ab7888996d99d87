/*
 * Layout parameters for a LinearLayout child, built by passing each constructor's arguments on to
 * LinearLayout.LayoutParams without adding any fields or behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {

    /**
     * Height is fixed to WRAP_CONTENT, so callers that only care about the width pass just that.
     */
    public CustomLinearLayoutParams(int width) {
        super(width, WRAP_CONTENT);
    }

    public CustomLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CustomLinearLayoutParams(Context c, AttributeSet attrs, int defStyleAttr) {
        super(c, attrs);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams lp, int rightMargin) {
        super(lp);
    }

    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
