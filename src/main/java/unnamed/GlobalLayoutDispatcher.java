/*
 * One global-layout listener type serving several targets, where kind decides how target is cast
 * and handled on each layout pass. Kinds 0, 2 and 4 remove the listener from the observer, so they
 * act once. Kinds 1 and 3, and any other value, stay registered and keep popups shown or dismissed
 * as their anchors move or vanish.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;

    public void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                SpinnerView spinnerView = (SpinnerView) target;
                // Sizes the drop-down only while its popup is closed, using the spinner's text
                // direction and alignment.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.dropDownPopup.setDimensions(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver obs = spinnerView.getViewTreeObserver();
                if (obs != null) {
                    obs.removeOnGlobalLayoutListener(this);
                }
                break;
            case 1:
                SpinnerDropdownPopup popup = (SpinnerDropdownPopup) target;
                View spinner = popup.spinner;
                // A detached spinner, or one fully off screen, leaves the popup without an anchor,
                // so the popup is dismissed; otherwise it is laid out again and re-shown at the
                // new position.
                if (!spinner.isAttachedToWindow() || !spinner.getGlobalVisibleRect(popup.tempRect2)) {
                    popup.dismiss();
                    return;
                } else {
                    popup.updateWindowLayout();
                    popup.show();
                    return;
                }
            case 2:
                CardMessageViewHolder holder = (CardMessageViewHolder) target;
                holder.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                break;
            case 3:
                CascadingMenuPopup menuPopup = (CascadingMenuPopup) target;
                ArrayList showingPopups = menuPopup.showingPopups;
                // Nothing to do when the menu is closed, has no open popups, or its first popup is
                // modal.
                if (!menuPopup.isShowing() || showingPopups.size() <= 0 || ((ShowingPopup) showingPopups.get(0)).popup.modal) {
                    return;
                }
                View parentView = menuPopup.parentView;
                // Losing the parent view closes the whole cascade; otherwise each open popup is
                // shown again to follow layout changes.
                if (parentView == null || !parentView.isShown()) {
                    menuPopup.dismiss();
                    return;
                }
                for (ShowingPopup showing : (ArrayList<ShowingPopup>) showingPopups) {
                    showing.popup.show();
                }
                break;
            case 4:
                CompactMessageViewHolder imageHolder = (CompactMessageViewHolder) target;
                imageHolder.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                break;
            default:
                StandardMenuPopup wrapper = (StandardMenuPopup) target;
                ListPopup listPopup = wrapper.listPopup;
                // A closed wrapper or a modal list is left alone; a null or hidden anchor
                // dismisses it.
                if (!wrapper.isShowing() || listPopup.modal) {
                    return;
                }
                View anchorView = wrapper.anchorView;
                if (anchorView != null && anchorView.isShown()) {
                    listPopup.show();
                    return;
                }
                wrapper.dismiss();
        }
    }

    public GlobalLayoutDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
