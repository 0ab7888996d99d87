package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose applied padding is the sum of a base padding and the padding its owner sets
 * (ConnectivityMonitor kind 19 keeps the two apart and applies their sum).
 */
public class InsetFrame extends FrameLayout {
    public final Rect userPadding = new Rect();
    public final Rect basePadding = new Rect();

    public InsetFrame(Context context) {
        super(context);
    }

    public InsetFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setInternalPadding(InsetFrame frame, int left, int top, int right, int bottom) {
        frame.setPadding(left, top, right, bottom);
    }
}
