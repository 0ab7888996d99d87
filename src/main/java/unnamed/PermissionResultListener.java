package unnamed;

import java.util.List;

/**
 * The callback that explains to the user why the permissions still denied are needed
 * (PermissionRequester.callback). It gets the dispatcher that shows the explanation dialog and the
 * denied permissions.
 */
public interface PermissionResultListener {
    void request(CommandDispatcher dispatcher, List permissions);
}
