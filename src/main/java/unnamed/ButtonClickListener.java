/*
 * Turns a button tap into a move entry on a MoveMapDialog. Each listener is built with a small
 * action id, and onClick maps that id to a direction and passes it to the controller's logMove.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final byte actionId;
    public final MoveMapDialog controller;

    public ButtonClickListener(MoveMapDialog controller, byte actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 give UP, LEFT, RIGHT and DOWN. Any other id, such as 4 or a negative byte,
        // falls through to RESET.
        switch (this.actionId) {
            case 0:
                this.controller.logMove(MoveDirection.UP);
                return;
            case 1:
                this.controller.logMove(MoveDirection.LEFT);
                return;
            case 2:
                this.controller.logMove(MoveDirection.RIGHT);
                return;
            case 3:
                this.controller.logMove(MoveDirection.DOWN);
                return;
            default:
                this.controller.logMove(MoveDirection.RESET);
                return;
        }
    }
}
