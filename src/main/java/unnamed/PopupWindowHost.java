package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * Contract for a popup that shows a list: it takes a ListAdapter, a title, a background, offsets
 * and dimensions, reports its height, selected position and showing state, and can be dismissed.
 */
public interface PopupWindowHost {
    Drawable getBackground();

    void setTitle(CharSequence charSequence);

    void setBackgroundDrawable(Drawable drawable);

    void dismiss();

    void setHorizontalOffset(int i);

    CharSequence getTitle();

    int getSelectedPosition();

    void setAdapter2(ListAdapter listAdapter);

    boolean isShowing();

    void setVerticalOffset(int dropDownVerticalOffset);

    void setWidth(int dropDownWidth);

    int getHeight();

    void setDimensions(int width, int height);
}
