package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the map presenter calls back into the activity for: after the first camera position
 * (onCameraInitialized), when a layer step finishes (onPrimaryAction, onSecondaryAction), whether
 * to look for the current location (shouldLocate), the permission request (onCameraMoved), the
 * location-settings resolution (launchResolution), the maps of a new visible area
 * (onVisibleBoundsChanged) and a camera focus that waited for the map (executePendingCameraFocus).
 */
public final class MapsScreenRuntimeCallbacks {
    public final Function0 onCameraInitialized;
    public final Function0 onSecondaryAction;
    public final Function0 onPrimaryAction;
    public final Function0 shouldLocate;
    public final Function0 onCameraMoved;
    public final Function1 launchResolution;
    public final Function1 onVisibleBoundsChanged;
    public final Function0 executePendingCameraFocus;

    public MapsScreenRuntimeCallbacks(Function0 onCameraInitialized, Function0 onSecondaryAction, Function0 onPrimaryAction,
                                      Function0 shouldLocate, Function0 onCameraMoved, Function1 launchResolution,
                                      Function1 onVisibleBoundsChanged, Function0 executePendingCameraFocus) {
        this.onCameraInitialized = onCameraInitialized;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryAction = onPrimaryAction;
        this.shouldLocate = shouldLocate;
        this.onCameraMoved = onCameraMoved;
        this.launchResolution = launchResolution;
        this.onVisibleBoundsChanged = onVisibleBoundsChanged;
        this.executePendingCameraFocus = executePendingCameraFocus;
    }
}
