/*
 * Toggle action for a spinner's dropdown. It exposes the popup as its delegate, and on click it
 * sizes the owner's dropdown from the text direction and alignment when the popup is not showing.
 */
package unnamed;

public final class PopupToggleAction extends ToggleAction {
    public final SpinnerDropdownPopup accessibilityHelper;
    public final SpinnerView owner;

    public PopupToggleAction(SpinnerView owner, SpinnerView anchor, SpinnerDropdownPopup accessibilityHelper) {
        super(anchor);
        this.owner = owner;
        this.accessibilityHelper = accessibilityHelper;
    }

    @Override // unnamed.ToggleAction
    public final DialogController getAccessibilityDelegate() {
        return this.accessibilityHelper;
    }

    @Override // unnamed.ToggleAction
    public final boolean onClick() {
        SpinnerView popupOwner = this.owner;
        if (!popupOwner.getInternalPopup().isShowing()) {
            // This is skipped while the popup is showing; the click counts as handled either way.
            popupOwner.dropDownPopup.setDimensions(popupOwner.getTextDirection(), popupOwner.getTextAlignment());
        }
        return true;
    }
}
