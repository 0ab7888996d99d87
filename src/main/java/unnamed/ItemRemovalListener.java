/*
 * When a transition ends, removes it from the list that childrenMap keeps for the container's view
 * and unregisters this listener from it, so the cleanup happens once per transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ItemRemovalListener extends TransitionListenerBase {
    public final ContainerHolder container;
    public final MapStorage childrenMap;

    public ItemRemovalListener(ContainerHolder containerHolder, MapStorage mapStorage) {
        this.container = containerHolder;
        this.childrenMap = mapStorage;
    }

    @Override
    public final void onEnd(Transition2 transition) {
        ViewGroup view = this.container.view;
        ((ArrayList) this.childrenMap.get(view)).remove(transition);
        transition.removeListener(this);
    }
}
