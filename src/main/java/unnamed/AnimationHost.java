package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Animates a RecyclerView's items. Removals, moves and additions wait in their pending lists until
 * runPendingAnimations starts them: removed items fade out first, then moved items slide from their
 * old place to their new one (ChangeAnimationRunnable), then added items fade in (TaggedRunnable
 * kind 2). While its animation runs a holder sits in removeAnimations, moveAnimations,
 * changeAnimations or addAnimations.
 */
public class AnimationHost {
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
    public long addDuration = 120;
    public final ArrayList<AdapterItemHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ItemState> pendingMoves = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> pendingAdditions = new ArrayList<>();
    /** Batches started by runPendingAnimations, each dropped once its animations have started. */
    public final ArrayList<ArrayList<ItemState>> movesList = new ArrayList<>();
    public final ArrayList<ArrayList<ItemAnimationInfo>> changesList = new ArrayList<>();
    public final ArrayList<ArrayList<AdapterItemHolder>> additionsList = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<AdapterItemHolder> addAnimations = new ArrayList<>();
    /** Run once, when the last running or waiting animation has ended. */
    public final ArrayList<Runnable> finishedListeners = new ArrayList<>();

    /**
     * Queues a move of the holder's view from (fromX, fromY) to (toX, toY): the view is put back at
     * its old place by translation. False when it does not move (nothing to run).
     */
    public boolean animatePosition(AdapterItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new ItemState(holder, fromX, fromY, toX, toY));
        return true;
    }

    /** Starts the queued animations: removals now, moves after them, additions after both. */
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        for (AdapterItemHolder holder : pendingRemovals) {
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            removeAnimations.add(holder);
            animation.setDuration(removeDuration).alpha(0f)
                    .setListener(new AnimationEndListener(this, holder, view, animation)).start();
        }
        pendingRemovals.clear();
        if (moves) {
            ArrayList<ItemState> batch = new ArrayList<>(pendingMoves);
            movesList.add(batch);
            pendingMoves.clear();
            Runnable mover = new ChangeAnimationRunnable(this, batch, (byte) 0);
            if (removals) {
                batch.get(0).holder.itemView.postOnAnimationDelayed(mover, removeDuration);
            } else {
                mover.run();
            }
        }
        if (additions) {
            ArrayList<AdapterItemHolder> batch = new ArrayList<>(pendingAdditions);
            additionsList.add(batch);
            pendingAdditions.clear();
            Runnable adder = new TaggedRunnable(this, batch, (byte) 2);
            if (removals || moves) {
                long delay = (removals ? removeDuration : 0) + (moves ? moveDuration : 0);
                batch.get(0).itemView.postOnAnimationDelayed(adder, delay);
            } else {
                adder.run();
            }
        }
    }

    /** The holder's animation is over: it may be recycled again. */
    public void dispatchAnimationFinished(AdapterItemHolder holder) {
        holder.setIsRecyclable(true);
    }

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            ArrayList<Runnable> listeners = new ArrayList<>(finishedListeners);
            finishedListeners.clear();
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /** Ends a holder's animation at once: its view stands at its final place, fully shown. */
    public void endAnimation(AdapterItemHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        boolean waited = pendingMoves.removeIf(move -> move.holder == holder);
        for (ArrayList<ItemState> moves : movesList) {
            waited |= moves.removeIf(move -> move.holder == holder);
        }
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        waited |= pendingRemovals.remove(holder) | pendingAdditions.remove(holder);
        for (ArrayList<AdapterItemHolder> additions : additionsList) {
            waited |= additions.remove(holder);
        }
        if (waited) {
            dispatchAnimationFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    public void endAnimations() {
        ArrayList<AdapterItemHolder> all = new ArrayList<>(pendingRemovals);
        all.addAll(pendingAdditions);
        for (ItemState move : pendingMoves) {
            all.add(move.holder);
        }
        for (ArrayList<ItemState> moves : movesList) {
            for (ItemState move : moves) {
                all.add(move.holder);
            }
        }
        for (ArrayList<AdapterItemHolder> additions : additionsList) {
            all.addAll(additions);
        }
        all.addAll(removeAnimations);
        all.addAll(moveAnimations);
        all.addAll(changeAnimations);
        all.addAll(addAnimations);
        for (AdapterItemHolder holder : all) {
            endAnimation(holder);
        }
    }

    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingMoves.isEmpty() || !pendingAdditions.isEmpty()
                || !movesList.isEmpty() || !changesList.isEmpty() || !additionsList.isEmpty()
                || !removeAnimations.isEmpty() || !moveAnimations.isEmpty()
                || !changeAnimations.isEmpty() || !addAnimations.isEmpty();
    }
}
