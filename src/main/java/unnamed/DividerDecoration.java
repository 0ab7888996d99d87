/*
 * RecyclerView decoration that reserves and paints a divider strip, dividerHeight tall, below each
 * child that qualifies. isDividerVisible is the shared rule: getItemOffsets uses it to add bottom
 * space, and onDraw uses it to paint the drawable into that same space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerItemDecoration {

	public final FocusableView adapterHost;

	public int dividerHeight;

	public Drawable divider;

	public boolean showDivider;

	/**
	 * A divider shows only when this holder is a DividerAwareHolder that allows one below and the
	 * next attached child's holder allows one above. The last attached child follows showDivider
	 * instead, and other holder types never get one.
	 */
	public final boolean isDividerVisible(View view, RecyclerView recyclerView) {
		AdapterItemHolder childViewHolder = recyclerView.getChildViewHolder(view);
		if (childViewHolder instanceof DividerAwareHolder) {
			DividerAwareHolder holder = (DividerAwareHolder) childViewHolder;
			if (holder.dividerAllowedBelow) {
				boolean z_showLastDivider = this.showDivider;
				// Positions are among attached children, not adapter positions, so "last" means
				// last on screen.
				if (recyclerView.indexOfChild(view) >= recyclerView.getChildCount() - 1) {
					return z_showLastDivider;
				}
				AdapterItemHolder childViewHolder2 = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.indexOfChild(view) + 1));
				if (childViewHolder2 instanceof DividerAwareHolder) {
					DividerAwareHolder nextHolder = (DividerAwareHolder) childViewHolder2;
					if (nextHolder.dividerAllowedAbove) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
		if (isDividerVisible(view, recyclerView)) {
			// Only bottom is set, and onDraw paints into exactly this reserved gap.
			rect.bottom = this.dividerHeight;
		}
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
		// With no drawable, the space is still reserved but nothing is painted.
		if (this.divider != null) {
			int childCount = recyclerView.getChildCount();
			int width = recyclerView.getWidth();
			for (int i = 0; i < childCount; i++) {
				View childAt = recyclerView.getChildAt(i);
				if (isDividerVisible(childAt, recyclerView)) {
					// getY includes translation, so the divider follows children that are moving.
					int y = (int) childAt.getY() + childAt.getHeight();
					this.divider.setBounds(0, y, width, this.dividerHeight + y);
					this.divider.draw(canvas);
				}
			}
		}
	}

	public DividerDecoration(FocusableView focusableView) {
		this.adapterHost = focusableView;
		this.showDivider = true;
	}
}
