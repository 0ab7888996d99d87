/*
 * One-shot listener that counts down a shared SearchTransitionRunner. Each time it fires, it
 * removes itself from the item's listener list and decrements the runner's remaining count. The
 * call that brings the count to zero applies every pending transition and clears the running flag.
 */
package unnamed;

import java.util.ArrayList;

public final class CountedReleaseListener implements PositionListener {

    public final SearchTransitionRunner owner;

    public CountedReleaseListener(SearchTransitionRunner owner) {
        this.owner = owner;
    }

    @Override
    public final void onPositionChanged(AnimationItem item, boolean fromSetter, float value) {
        ArrayList listeners = item.listeners;
        int index = listeners.indexOf(this);
        if (index >= 0) {
            // Nulls the slot instead of removing it, so the positions of the other listeners in
            // the list do not shift.
            listeners.set(index, null);
        }
        SearchTransitionRunner runner = owner;
        runner.remaining--;

        if (runner.remaining == 0) {
            for (SearchViewTransition transition : (ArrayList<SearchViewTransition>) runner.pendingTransitions) {
                transition.applyTransition();
            }
            runner.running = false;
        }
    }
}
