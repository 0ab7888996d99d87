package unnamed;

import java.util.ArrayList;

/**
 * Told once a permission request has finished: whether all were granted, and which were granted
 * and which denied.
 */
public interface PermissionResultCallback {
    void onPermissionResult(boolean granted, ArrayList grantedList, ArrayList deniedList);
}
