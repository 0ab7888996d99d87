/*
 * Walks adapter positions one step at a time in a given direction and returns the view for
 * currentPosition. When childViews is set, views come only from that list of holders, and
 * currentPosition jumps to the next live holder ahead. Otherwise the ViewRecycler creates each
 * view and the position moves by direction.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildViewLocator {
	public int offset;
	public List childViews;
	public int itemCount;
	public boolean hasChildren;
	public int direction;
	public boolean reversed;
	public int firstPosition;
	public int maxPosition;
	public int minPosition;
	public int currentPosition;
	public int firstVisible;
	public int lastVisible;


	/**
	 * Skips view itself and removed holders. Example: with currentPosition 5, direction 1 and
	 * other holders at 3, 7 and 9, the distances are -2, 2 and 4, so currentPosition becomes 7. If
	 * no distance is 0 or more, it becomes -1.
	 */
	public final void snapToNearest(View view) {
		int count = childViews.size();

		View closest = null;
		int closestDistance = Integer.MAX_VALUE;

		for (int i = 0; i < count; i++) {
			AdapterItemHolder adapterItemHolder = (AdapterItemHolder) childViews.get(i);
			final View child = adapterItemHolder.itemView;
			final ItemLayoutParams2 layoutParams = (ItemLayoutParams2) child.getLayoutParams();
			if (child == view || layoutParams.holder.isRemoved()) {
				continue;
			}

			final int distance = (layoutParams.holder.getLayoutPosition() - currentPosition) * direction;

			if (distance >= 0 && distance < closestDistance) {
				closest = child;
				closestDistance = distance;
				if (distance == 0) {
					break;
				}
			}
		}

		if (closest == null) {
			currentPosition = -1;
		}
		else {
			final ItemLayoutParams2 layoutParams = (ItemLayoutParams2) closest.getLayoutParams();
			currentPosition = layoutParams.holder.getLayoutPosition();
		}
	}

	public final View getOrCreateView(ViewRecycler viewFactory) {
		if (childViews != null) {
			final int count = childViews.size();

			for (int i = 0; i < count; i++) {
				AdapterItemHolder adapterItemHolder = (AdapterItemHolder) childViews.get(i);
				final View view = adapterItemHolder.itemView;
				final ItemLayoutParams2 layoutParams = (ItemLayoutParams2) view.getLayoutParams();

				if (!layoutParams.holder.isRemoved() && currentPosition == layoutParams.holder.getLayoutPosition()) {
					snapToNearest(view);
					return view;
				}
			}

			// Returns null and leaves currentPosition unchanged when no live holder sits at
			// currentPosition.
			return null;
		}

		final View view = viewFactory.createView(currentPosition);
		currentPosition += direction;
		return view;
	}
}
