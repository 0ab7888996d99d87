package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.ralbemex.ralbemex.R;

/**
 * A spinner whose drop-down list is the project's list popup (SpinnerDropdownPopup): the popup is
 * sized from the spinner and its content (dropDownWidth -2 wraps the content) and opens at the
 * selected item.
 */
public class SpinnerView extends Spinner {
    // At most this many items around the selection are measured for the content width.
    private static final int MAX_ITEMS_MEASURED = 15;

    public final Rect tempRect = new Rect();
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public final PopupWindowHost dropDownPopup;

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle);
        this.dropDownPopup = new SpinnerDropdownPopup(this, context, attrs);
        if (getAdapter() != null) {
            this.dropDownPopup.setAdapter2(new DropDownAdapter(getAdapter()));
        }
    }

    public final PopupWindowHost getInternalPopup() {
        return this.dropDownPopup;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        if (this.dropDownPopup == null) {
            return;
        }
        this.dropDownPopup.setAdapter2(new DropDownAdapter(adapter));
    }

    @Override
    public boolean performClick() {
        if (!this.dropDownPopup.isShowing()) {
            this.dropDownPopup.setDimensions(getTextDirection(), getTextAlignment());
        }
        return true;
    }

    /**
     * The widest of the items around the selection, measured unconstrained, plus the horizontal
     * padding of background.
     */
    public final int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View itemView = null;
        int itemType = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        int start = Math.max(0, getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + MAX_ITEMS_MEASURED);
        start = Math.max(0, start - (MAX_ITEMS_MEASURED - (end - start)));
        for (int i = start; i < end; i++) {
            int type = adapter.getItemViewType(i);
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, this);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(this.tempRect);
            width += this.tempRect.left + this.tempRect.right;
        }
        return width;
    }
}
