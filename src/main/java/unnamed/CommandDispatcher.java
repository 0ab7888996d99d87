/*
 * Binds a PermissionRequester to the PermissionTask it serves, so that one dispatch call shows the
 * rationale dialog for that task with false, the given items and three colour strings passed
 * straight through.
 */
package unnamed;

import java.util.ArrayList;

public final class CommandDispatcher {
    public final PermissionRequester handler;
    public final PermissionTask client;

    public CommandDispatcher(PermissionRequester permissionRequester, PermissionTask permissionHost) {
        this.handler = permissionRequester;
        this.client = permissionHost;
    }

    public void dispatch(ArrayList items, String titleColor, String contentColor, String buttonColor) {
        this.handler.showRationaleDialog(this.client, false, items, titleColor, contentColor, buttonColor);
    }
}
