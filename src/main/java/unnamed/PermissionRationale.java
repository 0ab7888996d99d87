package unnamed;

import java.util.List;

/**
 * The callback that explains why permissions are needed and also learns whether the explanation
 * comes before the first request (PermissionRequester.listener; it takes precedence over the
 * two-argument PermissionResultListener). It gets the dispatcher that shows the explanation dialog.
 */
public interface PermissionRationale {
    void request(CommandDispatcher dispatcher, List permissions, boolean beforeRequest);
}
