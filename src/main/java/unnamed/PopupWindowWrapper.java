package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/**
 * The popup window of a ListPopup, built from the popup's style; ListPopup applies the styled
 * background and overlap-anchor setting to it.
 */
public final class PopupWindowWrapper extends PopupWindow {
    public PopupWindowWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
