package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * A drawable that shows nothing: the stand-in start image when a cross fade has none.
 */
public final class EmptyDrawable extends ColorDrawable {
    public EmptyDrawable() {
        super(Color.TRANSPARENT);
    }
}
