package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the map presenter calls back into the activity for: after a background map switch
 * (onPrimaryAction, a camera nudge), when the adjustment ends (onSecondaryAction), when the
 * allowDragMarkers setting flips (updateMarkerDragging, the markers take it again), whether to
 * look for the current location (shouldLocate), the permission request (onCameraMoved), the
 * location-settings resolution (launchResolution), the maps of a new visible area
 * (onVisibleBoundsChanged) and after the first camera position, which applies a camera focus that
 * waited for the map (onCameraInitialized).
 */
public final class MapsScreenRuntimeCallbacks {
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 updateMarkerDragging;
    public final Function0 shouldLocate;
    public final Function0 onCameraMoved;
    public final Function1 launchResolution;
    public final Function1 onVisibleBoundsChanged;
    public final Function0 onCameraInitialized;

    public MapsScreenRuntimeCallbacks(Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 updateMarkerDragging,
                                      Function0 shouldLocate, Function0 onCameraMoved, Function1 launchResolution,
                                      Function1 onVisibleBoundsChanged, Function0 onCameraInitialized) {
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.updateMarkerDragging = updateMarkerDragging;
        this.shouldLocate = shouldLocate;
        this.onCameraMoved = onCameraMoved;
        this.launchResolution = launchResolution;
        this.onVisibleBoundsChanged = onVisibleBoundsChanged;
        this.onCameraInitialized = onCameraInitialized;
    }
}
