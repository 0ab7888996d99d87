/*
 * A single-slot claim. matches succeeds only while holder is empty, and then it fills the slot
 * with ResultState.NONE. select empties the slot again and returns an empty array, so a match must
 * be followed by select before the next match can succeed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotLock extends ElementSelector {

    public final AtomicReference<Object> holder = new AtomicReference<>(null);

    public OneShotLock() {
    }

    @Override
    public final boolean matches(Semaphore2 state) {
        if (holder.get() != null) {
            return false;
        }
        this.holder.set(ResultState.NONE);

        return true;
    }

    @Override
    public final Continuation3[] select(Semaphore2 state) {
        this.holder.set(null);
        return LayoutDrawUtils.EMPTY_ITEMS;
    }
}
