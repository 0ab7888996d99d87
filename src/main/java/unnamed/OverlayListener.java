package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value the ground overlay manager asks for each time it fetches overlays (the map's latitude
 * and longitude adjustments, read as numbers by CameraBoundsCoroutine stage 1), so a change made
 * meanwhile is seen on the next fetch.
 */
public interface OverlayListener extends Function0<Object> {
}
