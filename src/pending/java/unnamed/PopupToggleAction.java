package unnamed;

public final class PopupToggleAction extends ToggleAction {
    public final SpinnerDropdownPopup accessibilityHelper;
    public final PopupOwner owner;

    public PopupToggleAction(PopupOwner owner, PopupOwner anchor, SpinnerDropdownPopup accessibilityHelper) {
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
        PopupOwner popupOwner = this.owner;
        if (!popupOwner.getInternalPopup().isShowing()) {
            popupOwner.dropdown.setDimensions(popupOwner.getTextDirection(), popupOwner.getTextAlignment());
        }
        return true;
    }
}
