package unnamed;

import java.util.Set;

/**
 * The special permissions: the system does not grant them through the runtime permission dialog,
 * so each has its own request step (a settings screen or a second, separate runtime request).
 */
public final class PermissionCatalog {
    public static final Set dangerousPermissions = CollectionUtils3.setOf(
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS",
            "android.permission.BODY_SENSORS_BACKGROUND");
}
