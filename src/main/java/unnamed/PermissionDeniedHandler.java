package unnamed;

import java.util.ArrayList;

/**
 * The callback a permission request ends with (PermissionRequester.requestPermissions keeps it):
 * whether all were granted, the granted permissions and the denied ones.
 */
public interface PermissionDeniedHandler {
    void onDenied(boolean allGranted, ArrayList grantedList, ArrayList deniedList);
}
