/*
 * Starts one pending batch of item animations held by an AnimationHost. Mode 0 treats the batch as
 * moves and slides each view back to zero translation; any other mode treats it as changes and
 * fades the old holder's view out while bringing the new one in. Each holder is added to the
 * host's running list (moveAnimations or changeAnimations) before its animation starts, with a
 * listener that receives the host, the holder data and the animator. After the loop the batch list
 * is emptied and removed from the host's movesList or changesList.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChangeAnimationRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 reads the items as ItemState moves, every other value reads
     * them as ItemAnimationInfo changes.
     */
    public final byte mode;
    public final AnimationHost animator;
    /**
     * Untyped list whose element type depends on mode; run clears it, so a second run finds
     * nothing to animate.
     */
    public final ArrayList items;

    public ChangeAnimationRunnable(AnimationHost animationHost, ArrayList items, byte mode) {
        this.mode = mode;
        this.animator = animationHost;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList arrayList = this.items;
                AnimationHost animationHost = this.animator;
                for (Iterator itemInfo = arrayList.iterator(); itemInfo.hasNext(); ) {
                    ItemState itemState = (ItemState) itemInfo.next();
                    AdapterItemHolder adapterItemHolder2 = itemState.holder;
                    animationHost.getClass();
                    View view = adapterItemHolder2.itemView;
                    // An axis is animated only when it changed; e.g. fromX 10 and toX 40 give 30,
                    // so translationX animates to 0, while equal X values leave the X translation
                    // alone. The deltas also go to the listener.
                    int viewMarginX = itemState.toX - itemState.fromX;
                    if (viewMarginX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    int viewMarginY = itemState.toY - itemState.fromY;
                    if (viewMarginY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded in moveAnimations before start, so the host counts it
                    // as running from the moment it begins.
                    animationHost.moveAnimations.add(adapterItemHolder2);
                    animate.setDuration(animationHost.moveDuration)
                            .setListener(new ViewAnimationListener2(animationHost, adapterItemHolder2, viewMarginX, view, viewMarginY, animate)).start();
                }
                // Clearing after the loop, not inside it, keeps the iterator valid; then the spent
                // batch leaves the host's pending moves.
                arrayList.clear();
                animationHost.movesList.remove(arrayList);
                return;
            default:
                ArrayList arrayList2 = this.items;
                AnimationHost animationHost2 = this.animator;
                for (Iterator itemHolderInfo = arrayList2.iterator(); itemHolderInfo.hasNext(); ) {
                    ItemAnimationInfo changeInfo = (ItemAnimationInfo) itemHolderInfo.next();
                    ArrayList arrayList3 = animationHost2.changeAnimations;
                    long changeDuration = animationHost2.changeDuration;
                    AdapterItemHolder adapterItemHolder1 = changeInfo.oldHolder;
                    View adapterItemViewHolder1 = null;
                    // Either holder may be null; a change with only one side animates just that
                    // side.
                    View adapterItemViewHolder = adapterItemHolder1 == null ? null : adapterItemHolder1.itemView;
                    AdapterItemHolder adapterItemHolder3 = changeInfo.newHolder;
                    if (adapterItemHolder3 != null) {
                        View adapterItemView = adapterItemHolder3.itemView;
                        adapterItemViewHolder1 = adapterItemView;
                    }
                    if (adapterItemViewHolder != null) {
                        ViewPropertyAnimator oldViewAnim = adapterItemViewHolder.animate().setDuration(changeDuration);
                        arrayList3.add(changeInfo.oldHolder);
                        // The old view slides by the move delta while fading to alpha 0; e.g.
                        // fromY 0 and toY -50 move it 50 pixels up.
                        oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        // The trailing byte passed to the listener is 0 for the old view and 1 for
                        // the new view.
                        oldViewAnim.alpha(0.0f).setListener(new ViewAnimationListener3(animationHost2, changeInfo, oldViewAnim, adapterItemViewHolder, (byte) 0)).start();
                    }
                    if (adapterItemViewHolder1 != null) {
                        ViewPropertyAnimator newViewAnimation = adapterItemViewHolder1.animate();
                        arrayList3.add(changeInfo.newHolder);
                        // The new view goes from its current offset back to zero translation and
                        // to full opacity over the same changeDuration as the old one.
                        newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ViewAnimationListener3(animationHost2, changeInfo, newViewAnimation, adapterItemViewHolder1, (byte) 1)).start();
                    }
                }
                arrayList2.clear();
                animationHost2.changesList.remove(arrayList2);
                return;
        }
    }
}
