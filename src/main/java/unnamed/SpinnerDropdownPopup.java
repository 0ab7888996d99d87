/*
 * Dropdown popup for a spinner view that anchors to the spinner, is modal and focusable, and keeps
 * a prompt text and a typed adapter. updateWindowLayout sizes the popup from the spinner's width
 * mode and places it horizontally using the background padding and the layout direction.
 * setDimensions runs that layout, shows the list, applies text direction and alignment, and checks
 * the spinner's current item. On a first show it also registers a global layout listener and hands
 * it to a dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.ralbemex.ralbemex.R;

public final class SpinnerDropdownPopup extends ListPopup implements PopupWindowHost {
    public CharSequence promptText;
    public DropDownAdapter adapter2;
    public int horizontalOffset2;
    public final SpinnerView spinner;
    public final Rect tempRect2;

    public SpinnerDropdownPopup(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.tempRect2 = new Rect();
        this.spinner = spinnerView;
        this.anchorView = spinnerView;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new PopupItemClickListener(this, (byte) 0);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.promptText = charSequence;
    }

    @Override
    public final CharSequence getTitle() {
        return this.promptText;
    }

    @Override
    public final void setAdapter2(ListAdapter listAdapter) {
        super.setAdapter2(listAdapter);
        // The cast requires a DropDownAdapter; any other ListAdapter throws ClassCastException
        // after the superclass has already taken it.
        this.adapter2 = (DropDownAdapter) listAdapter;
    }

    public final void updateWindowLayout() {
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        int backgroundOffset = 0;
        SpinnerView spinnerView = this.spinner;
        // Reuses the spinner's scratch Rect to hold the background padding, so layout passes
        // allocate nothing.
        Rect rect = spinnerView.tempRect;
        if (background != null) {
            background.getPadding(rect);
            // Direction 1 is right-to-left: the popup shifts right by the right padding; otherwise
            // it shifts left by the left padding, so the visible content lines up with the
            // spinner.
            if (spinnerView.getLayoutDirection() == 1) {
                backgroundOffset = rect.right;
            } else {
                backgroundOffset = -rect.left;
            }
        } else {
            // Without a background the padding is zeroed, so the width cap below uses the full
            // screen width.
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int dropDownWidth = spinnerView.dropDownWidth;
        // The wrap-content value -2 takes the measured width, capped at screen width minus
        // background padding but never narrower than the spinner's inner width. Example: content
        // 500, screen 400 and padding 8+8 give a cap of 384; spinner width 300 with padding 10+10
        // gives 280, so the width is 384.
        if (dropDownWidth == -2) {
            int contentWidth = spinnerView.measureContentWidth(this.adapter2, popupWindow.getBackground());
            Resources resources = spinnerView.getContext().getResources();
            int maxWidth = resources.getDisplayMetrics().widthPixels - rect.left - rect.right;
            setWidth2(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        } else if (dropDownWidth == -1) {
            // The match-parent value -1 uses the spinner's width inside its own padding.
            setWidth2((width - paddingLeft) - paddingRight);
        } else {
            setWidth2(dropDownWidth);
        }
        if (spinnerView.getLayoutDirection() == 1) {
            // Right-to-left aligns the popup's right edge with the spinner's inner right edge,
            // less the extra offset. Example: width 300, right padding 10, popup width 384, extra
            // offset 0 and background offset 8 give 300-10-384-0+8 = -86.
            this.horizontalOffset = ((width - paddingRight) - this.width) - this.horizontalOffset2 + backgroundOffset;
        } else {
            this.horizontalOffset = paddingLeft + this.horizontalOffset2 + backgroundOffset;
        }
    }

    @Override
    public final void setWidth(int offset) {
        // Stores the value as the extra horizontal offset used by updateWindowLayout; no width is
        // changed here.
        this.horizontalOffset2 = offset;
    }

    @Override
    public final void setDimensions(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Visibility is read before show, so the layout listener below is attached only when the
        // popup was not already open.
        boolean isShowing = popupWindow.isShowing();
        updateWindowLayout();
        popupWindow.setInputMethodMode(2);
        show();
        DropDownListView dropDownListView = this.dropDownList;
        // Single choice mode lets the current item be shown as checked below.
        dropDownListView.setChoiceMode(1);
        dropDownListView.setTextDirection(textDirection);
        dropDownListView.setTextAlignment(textAlignment);
        SpinnerView spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        DropDownListView dropDownListView2 = this.dropDownList;
        // The selection is synced only when show left the popup visible and the list exists.
        if (popupWindow.isShowing() && dropDownListView2 != null) {
            dropDownListView2.setListSelectionHidden(false);
            dropDownListView2.setSelection(selectedItemPosition);
            if (dropDownListView2.getChoiceMode() != 0) {
                dropDownListView2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The same listener object goes to the dismiss listener, which gets a reference to
                // detach it later.
                GlobalLayoutDispatcher globalLayoutDispatcher = new GlobalLayoutDispatcher(this, (byte) 1);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutDispatcher);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, globalLayoutDispatcher));
            }
        }
    }
}
