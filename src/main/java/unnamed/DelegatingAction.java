/*
 * Action whose behaviour comes from the first controller's ActionMenuHolder, while the second
 * controller goes only to BaseAction.
 */
package unnamed;

public final class DelegatingAction extends BaseAction {
    public final ActionController controller;

    public DelegatingAction(ActionController actionController, ActionController controlPanelController) {
        super(controlPanelController);
        this.controller = actionController;
    }

    /**
     * Refuses to activate while a menu is pending and returns false; otherwise it dismisses the
     * current menu and reports success.
     */
    @Override
    public final boolean activate() {
        ActionMenuHolder holder = this.controller.actionHolder;
        if (holder.pendingMenu != null) {
            return false;
        }
        holder.dismissMenu();
        return true;
    }

    @Override
    public final DialogController getContent() {
        ActionMenuHolder holder = this.controller.actionHolder;
        OverflowMenuPopup popupHelper = holder.popupHelper;
        // With no popup helper there is no content, so null is returned.
        if (popupHelper == null) {
            return null;
        }
        return popupHelper.getPopup();
    }

    @Override
    public final boolean cancel() {
        ActionMenuHolder actionMenuHolder = this.controller.actionHolder;
        actionMenuHolder.clearSelection();
        return true;
    }
}
