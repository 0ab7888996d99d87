package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The width of a view (the search toolbar) as an animatable float: reads and writes its layout
 * width in pixels.
 */
public final class ToolbarWidthProperty extends MiscUtils {
    public final TypedHolder owner;

    public ToolbarWidthProperty(TypedHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void setButtonCornerRadius(Object obj, float value) {
        View view = (View) obj;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) value;
        view.setLayoutParams(params);
    }

    @Override
    public final float getButtonCornerRadius(Object obj) {
        return ((View) obj).getLayoutParams().width;
    }
}
