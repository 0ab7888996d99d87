/*
 * Names five setup steps: none, two permission requests, two settings screens.
 */
package unnamed;

public enum LocationSetupAction {
    NONE,
    REQUEST_FOREGROUND_PERMISSION,
    REQUEST_BACKGROUND_PERMISSION,
    OPEN_LOCATION_SETTINGS,
    OPEN_BATTERY_OPTIMIZATION_SETTINGS
}
