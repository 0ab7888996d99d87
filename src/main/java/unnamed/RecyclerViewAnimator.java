/*
 * Drives item animations for a RecyclerView. Change and move requests compare pre- and post-layout
 * ViewRangeTracker info, then either start a position animation through the AnimationHost held in
 * the view's field v or queue the holder as pending. Whenever an animation was scheduled, k is
 * called on the RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAnimator {
    public final RecyclerView recyclerView;

    public RecyclerViewAnimator(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void animateChange(
            final AdapterItemHolder oldHolder,
            final ViewRangeTracker preInfo,
            final ViewRangeTracker postInfo) {
        oldHolder.setIsRecyclable(false);
        final var recyclerView = this.recyclerView;
        final var itemAnimator = (AnimationHost) recyclerView.v;
        boolean post;
        if (preInfo != null) {
            itemAnimator.getClass();
            final var oldPos = preInfo.position;
            final var newPos = postInfo.position;
            // Only a change in position or length animates. Equal or missing pre-layout info
            // instead ends any running animation, hides the view with alpha 0 and queues it in
            // pendingAdditions.
            if (oldPos != newPos || preInfo.length != postInfo.length) {
                post = itemAnimator.animatePosition(oldHolder, oldPos, preInfo.length,
                        newPos, postInfo.length);
            } else {
                itemAnimator.endAnimation(oldHolder);
                oldHolder.itemView.setAlpha(0F);
                itemAnimator.pendingAdditions.add(oldHolder);
                post = true;
            }
        } else {
            itemAnimator.endAnimation(oldHolder);
            oldHolder.itemView.setAlpha(0F);
            itemAnimator.pendingAdditions.add(oldHolder);
            post = true;
        }
        if (post) recyclerView.k();
    }

    public final void animateMove(
            final AdapterItemHolder holder,
            final ViewRangeTracker preInfo,
            final ViewRangeTracker postInfo) {
        final var recyclerView = this.recyclerView;
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        final var itemAnimator = (AnimationHost) recyclerView.v;
        itemAnimator.getClass();
        final var fromX = preInfo.position;
        final var fromY = preInfo.length;
        final View view = holder.itemView;
        // Without post-layout info, the view's current left and top serve as the target.
        var toX = postInfo == null ? view.getLeft() : postInfo.position;
        var toY = postInfo == null ? view.getTop() : postInfo.length;
        boolean post;
        // Removed holders, and ones whose position did not change, are queued in pendingRemovals
        // instead of animated. Otherwise the view is laid out at the target first, so the
        // animation runs from the old coordinates.
        if (!holder.isRemoved() && (fromX != toX || fromY != toY)) {
            view.layout(toX, toY, view.getWidth() + toX, view.getHeight() + toY);
            post = itemAnimator.animatePosition(holder, fromX, fromY, toX, toY);
        } else {
            itemAnimator.endAnimation(holder);
            itemAnimator.pendingRemovals.add(holder);
            post = true;
        }
        if (post) recyclerView.k();
    }

    public final void removeItemAt(final int childIndex) {
        final var recyclerView = this.recyclerView;
        final var view = recyclerView.getChildAt(childIndex);
        // A child that is still registered as animating is unregistered, and its animation
        // cleared, before it is removed.
        if (view != null) {
            recyclerView.removeAnimatingView(view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(childIndex);
    }
}
