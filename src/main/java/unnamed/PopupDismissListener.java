/*
 * When the spinner's dropdown popup is dismissed, removes the global layout listener from the
 * spinner's view tree observer, so layout callbacks tied to the popup stop once it closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

	public final SpinnerDropdownPopup spinnerDropdownPopup;
	public final GlobalLayoutDispatcher layoutDispatcher;

	public PopupDismissListener(SpinnerDropdownPopup popup, GlobalLayoutDispatcher dispatcher) {
		this.spinnerDropdownPopup = popup;
		this.layoutDispatcher = dispatcher;
	}

	@Override
	public void onDismiss() {
		ViewTreeObserver observer = this.spinnerDropdownPopup.spinner.getViewTreeObserver();
		if (observer != null) {
			observer.removeGlobalOnLayoutListener(this.layoutDispatcher);
		}
	}
}
