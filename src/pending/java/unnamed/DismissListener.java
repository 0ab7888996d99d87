package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper popupHelper;

    public DismissListener(MenuPopupHelper popupHelper) {
        this.popupHelper = popupHelper;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.popupHelper.handleDismiss();
    }
}
