/*
 * Adds integer range settings (min, max, default, step) and an enabled flag to IndicatorSpec; the
 * constructor leaves them at 0 and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledIntAttrsView extends IndicatorSpec {
    public int stepSize;
    public int maxValue;
    public int minValue;
    public int defaultValue;
    public boolean enabled;

    public StyledIntAttrsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
