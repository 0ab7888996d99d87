package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * Animates a RecyclerView's items: a moved item slides from its old place to its new one, a changed
 * item (hidden at alpha 0 meanwhile) fades back in. Moves and changes wait in their lists until
 * runPendingAnimations starts them.
 */
public class ListItemAnimator {
    public long moveDuration = 250;
    public long changeDuration = 250;
    public long addDuration = 120;
    /** Holders waiting for (or running) a move. */
    public final ArrayList<AdapterItemHolder> moveAnimations = new ArrayList<>();
    /** Holders waiting for (or running) a change. */
    public final ArrayList<AdapterItemHolder> changeAnimations = new ArrayList<>();
    private final ArrayList<AdapterItemHolder> running = new ArrayList<>();
    /** Holders whose fade-in runs. */
    public final ArrayList<AdapterItemHolder> addAnimations = new ArrayList<>();
    /** Batches of added holders waiting for their fade-in to start. */
    public final ArrayList<ArrayList<AdapterItemHolder>> additionsList = new ArrayList<>();

    /**
     * Queues a move of the holder's view from (fromX, fromY) to (toX, toY): the view is put back at
     * its old place by translation. False when it does not move (nothing to run).
     */
    public boolean animatePosition(AdapterItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        moveAnimations.add(holder);
        return true;
    }

    /** Starts the queued moves and changes. */
    public void runPendingAnimations() {
        for (AdapterItemHolder holder : new ArrayList<>(moveAnimations)) {
            if (running.contains(holder)) {
                continue;
            }
            running.add(holder);
            holder.itemView.animate().translationX(0f).translationY(0f).setDuration(moveDuration)
                    .setListener(finisher(holder, moveAnimations)).start();
        }
        for (AdapterItemHolder holder : new ArrayList<>(changeAnimations)) {
            if (running.contains(holder)) {
                continue;
            }
            running.add(holder);
            holder.itemView.animate().alpha(1f).setDuration(changeDuration)
                    .setListener(finisher(holder, changeAnimations)).start();
        }
    }

    private Animator.AnimatorListener finisher(AdapterItemHolder holder, ArrayList<AdapterItemHolder> list) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.itemView.animate().setListener(null);
                finish(holder, list);
            }
        };
    }

    private void finish(AdapterItemHolder holder, ArrayList<AdapterItemHolder> list) {
        if (list.remove(holder) | running.remove(holder)) {
            holder.setIsRecyclable(true);
        }
    }

    /** A holder's fade-in has ended (FadeInListener). */
    public void finishAdd(AdapterItemHolder holder) {
        finish(holder, addAnimations);
    }

    /** Ends a holder's animation at once: its view stands at its final place, fully shown. */
    public void endAnimation(AdapterItemHolder holder) {
        View view = holder.itemView;
        view.animate().setListener(null);
        view.animate().cancel();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        boolean wasMoving = moveAnimations.remove(holder);
        boolean wasChanging = changeAnimations.remove(holder);
        boolean wasAdding = addAnimations.remove(holder);
        for (ArrayList<AdapterItemHolder> additions : additionsList) {
            wasAdding |= additions.remove(holder);
        }
        if ((running.remove(holder) || wasMoving || wasChanging || wasAdding) && !holder.isRecyclable()) {
            holder.setIsRecyclable(true);
        }
    }

    public void endAnimations() {
        ArrayList<AdapterItemHolder> all = new ArrayList<>(moveAnimations);
        all.addAll(changeAnimations);
        all.addAll(running);
        all.addAll(addAnimations);
        for (ArrayList<AdapterItemHolder> additions : additionsList) {
            all.addAll(additions);
        }
        for (AdapterItemHolder holder : all) {
            endAnimation(holder);
        }
    }

    public boolean isRunning() {
        return !moveAnimations.isEmpty() || !changeAnimations.isEmpty() || !running.isEmpty()
                || !addAnimations.isEmpty() || !additionsList.isEmpty();
    }
}
