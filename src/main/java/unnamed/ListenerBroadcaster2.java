/*
 * Fans lifecycle events out to a set of DrawableHost listeners: resume starts each one, pause
 * stops each one, and destroy forwards onDestroy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerBroadcaster2 implements LifecycleEvents {
    /**
     * The set is backed by a WeakHashMap, so a listener is held weakly and drops out once nothing
     * else refers to it; adding the same listener twice keeps one entry.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onResume() {
        for (DrawableHost statusListener : (ArrayList<DrawableHost>) BlendModeNames.toList(this.listeners)) {
            statusListener.start();
        }
    }

    @Override
    public final void onPause() {
        for (DrawableHost statusListener : (ArrayList<DrawableHost>) BlendModeNames.toList(this.listeners)) {
            statusListener.stop();
        }
    }

    @Override
    public final void onDestroy() {
        for (DrawableHost statusListener : (ArrayList<DrawableHost>) BlendModeNames.toList(this.listeners)) {
            statusListener.onDestroy();
        }
    }
}
