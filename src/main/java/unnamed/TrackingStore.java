package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The callback a context-menu gesture node (TrackingViewModel) runs before it opens the menu.
 */
public interface TrackingStore extends Function0 {
}
