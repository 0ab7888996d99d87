package unnamed;

/**
 * Shared listener of an AnimationSet's entries: the set's listener hears one start, at the first
 * entry's start, and one end, after every entry has ended; the set then stops running.
 */
public final class AnimationSetListener implements AnimListener {
    public final AnimationSet set;
    public boolean started;
    public int endCount;

    public AnimationSetListener(AnimationSet set) {
        this.set = set;
    }

    @Override
    public final void onStart() {
        if (started) return;
        started = true;
        if (set.listener != null) set.listener.onStart();
    }

    @Override
    public final void onEnd() {
        if (++endCount != set.entries.size()) return;
        if (set.listener != null) set.listener.onEnd();
        endCount = 0;
        started = false;
        set.running = false;
    }
}
