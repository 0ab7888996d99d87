package unnamed;

import android.widget.PopupWindow;

/**
 * A ListPopup's posted work. Kind 0 hides the list's selector (posted after a non-modal popup is
 * shown); kind 1 lets the list grow when it holds more items than it shows, by showing the popup
 * again with the soft keyboard no longer taken into account.
 */
public final class PopupRunnable implements Runnable {
    public final ListPopup popup;
    public final byte kind;

    public PopupRunnable(ListPopup popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ListPopup popup = this.popup;
        DropDownListView list = popup.dropDownList;
        switch (this.kind) {
            case 0:
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            default:
                if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()
                        && list.getChildCount() <= popup.maxHeight) {
                    popup.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    popup.show();
                }
                return;
        }
    }
}
