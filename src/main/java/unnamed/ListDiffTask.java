package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The background part of a list submission: diffs oldList against newList with the comparer of
 * the differ's config, then hands the outcome to the main thread, where it is applied only if no
 * newer list was submitted meanwhile (generation still the differ's latest).
 */
public final class ListDiffTask implements Runnable {
    /** Results are applied on the main thread, like every other change of the adapter's list. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ObserverRegistry differ;
    public final List oldList;
    public final List newList;
    public final int generation;

    public ListDiffTask(ObserverRegistry differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public final void run() {
        ItemComparer comparer = (ItemComparer) this.differ.scheduler.state;
        DiffOutcome outcome = DiffOutcome.calculate(new ListDiffCallback(this.oldList, this.newList, comparer));
        mainHandler.post(new TaggedRunnable(this, outcome, (byte) 1));
    }
}
