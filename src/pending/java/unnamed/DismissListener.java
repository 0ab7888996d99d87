package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final f95 popupHelper;

    public DismissListener(f95 popupHelper) {
        this.popupHelper = popupHelper;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.popupHelper.case_();
    }
}
