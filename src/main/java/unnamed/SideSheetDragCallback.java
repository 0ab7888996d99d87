/*
 * Supplies the edge-specific geometry for a side sheet dragged horizontally. Side 0 works with
 * left margins and the view's right edge; any other value mirrors this with right margins and the
 * view's left edge. Most overrides read the behavior's parentWidth, innerMargin, interface_ and
 * parentInnerEdge fields at call time, so results follow the behavior's latest values. Several
 * methods build on getScrollRange and getMaxHeight, so a change to either one shifts thresholds
 * and fractions too.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends UiHelpers {
	public final byte side;

	public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, byte b) {
		super();
		this.side = b;
		this.behavior = sideSheetBehavior;
	}

	@Override
	public final boolean canScrollBy(float velocity) {
		switch (this.side) {
			case 0: {
				// Only the sign matters: positive counts for side 0 and negative for the other
				// side; zero is false for both.
				return velocity > 0.0f;
			}
			default: {
				return velocity < 0.0f;
			}
		}
	}

	@Override
	public final boolean isViewAnchored(View view) {
		switch (this.side) {
			case 0: {
				// Example for side 0: a scroll range of 300 and max height of -50 give a threshold
				// of 175, so a right edge at 174 returns true.
				if (view.getRight() < (getScrollRange() - getMaxHeight()) / 2) {
					return true;
				}
				return false;
			}
			default: {
				// The division is on ints: a scroll range of 700 and parentWidth of 1000 give a
				// threshold of 850, and a left edge at 851 returns true.
				if (view.getLeft() > (getScrollRange() + this.behavior.parentWidth) / 2) {
					return true;
				}
				return false;
			}
		}
	}

	@Override
	public final boolean isPointInside(float velocityX, float velocityY) {
		switch (this.side) {
			case 0: {
				// Both sides apply the same test: the horizontal speed must exceed the vertical
				// speed and also exceed 500.
				if (Math.abs(velocityX) <= Math.abs(velocityY)
					||  Math.abs(velocityX) <= 500.0f) {
					return false;
				}
				return true;
			}
			default: {
				if (Math.abs(velocityX) <= Math.abs(velocityY)
					||  Math.abs(velocityX) <= 500.0f) {
					return false;
				}
				return true;
			}
		}
	}

	@Override
	public final boolean onChildScroll(View view, float velocity) {
		switch (this.side) {
			case 0: {
				float left = (float) view.getLeft();
				// Adds the velocity scaled by hideFriction to the edge and checks that the result is
				// more than 0.5 away from zero.
				if (Math.abs((velocity * this.behavior.hideFriction) + left) > 0.5f) {
					return true;
				}
				return false;
			}
			default: {
				float right = (float) view.getRight();
				if (Math.abs((velocity * this.behavior.hideFriction) + right) > 0.5f) {
					return true;
				}
				return false;
			}
		}
	}

	@Override
	public final void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int left) {
		switch (this.side) {
			case 0: {
				marginLayoutParams.leftMargin = left;
				break;
			}
			default: {
				marginLayoutParams.rightMargin = left;
				break;
			}
		}
	}

	@Override
	public final void setMarginsHorizontal(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int right) {
		switch (this.side) {
			case 0: {
				// Side 0 stores right directly as the left margin; a left beyond parentWidth
				// leaves the margin untouched.
				if (left <= this.behavior.parentWidth) {
					marginLayoutParams.leftMargin = right;
					break;
				}
				break;
			}
			default: {
				if (left <= this.behavior.parentWidth) {
					// The position is turned into a right margin measured from parentWidth; for
					// example a width of 1000 and left of 700 give 300.
					marginLayoutParams.rightMargin = this.behavior.parentWidth - left;
					break;
				}
				break;
			}
		}
	}

	@Override
	public final int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
		switch (this.side) {
			case 0: {
				return marginLayoutParams.leftMargin;
			}
			default: {
				return marginLayoutParams.rightMargin;
			}
		}
	}

	@Override
	public final float getFractionForIndex(int right) {
		switch (this.side) {
			case 0: {
				float maxHeight = (float) getMaxHeight();
				// Maps a position linearly from 0 at the max height to 1 at the scroll range; for
				// example -50 and 300 with right 125 give 175/350 = 0.5.
				return ((float) right - maxHeight) / (((float) getScrollRange()) - maxHeight);
			}
			default: {
				float f = (float) this.behavior.parentWidth;
				// Mirrored for the other side: 0 at parentWidth and 1 at the scroll range; for
				// example 1000 and 700 with right 850 give 150/300 = 0.5.
				return (f - ((float) right)) / (f - ((float) getScrollRange()));
			}
		}
	}

	@Override
	public final int getContentStart() {
		switch (this.side) {
			case 0: {
				return this.behavior.innerMargin;
			}
			default: {
				return this.behavior.parentWidth;
			}
		}
	}

	@Override
	public final int getContentEnd() {
		switch (this.side) {
			case 0: {
				return -this.behavior.interface_;
			}
			default: {
				return getScrollRange();
			}
		}
	}

	@Override
	public final int getCollapsedOffset() {
		switch (this.side) {
			case 0: {
				return 1;
			}
			default: {
				return 0;
			}
		}
	}

	@Override
	public final int getMaxHeight() {
		switch (this.side) {
			case 0: {
				// The negated interface_ minus innerMargin; for example interface_ 40 and
				// innerMargin 10 give -50.
				return -this.behavior.interface_ - this.behavior.innerMargin;
			}
			default: {
				return this.behavior.parentWidth;
			}
		}
	}

	@Override
	public final int getViewOffset(View view) {
		switch (this.side) {
			case 0: {
				return view.getRight() + this.behavior.innerMargin;
			}
			default: {
				return view.getLeft() - this.behavior.innerMargin;
			}
		}
	}

	@Override
	public final int getAnchorOffset(CoordinatorLayout coordinatorLayout) {
		switch (this.side) {
			case 0: {
				return coordinatorLayout.getLeft();
			}
			default: {
				return coordinatorLayout.getRight();
			}
		}
	}

	@Override
	public final int getMarginTop(ViewGroup.MarginLayoutParams marginLayoutParams) {
		switch (this.side) {
			case 0: {
				return marginLayoutParams.leftMargin;
			}
			default: {
				return marginLayoutParams.rightMargin;
			}
		}
	}

	@Override
	public final int getScrollRange() {
		switch (this.side) {
			case 0: {
				// Clamped at 0 so the range is never negative; for example parentInnerEdge 290
				// with innerMargin 10 gives 300.
				return Math.max(0, this.behavior.parentInnerEdge + this.behavior.innerMargin);
			}
			default: {
				// For example parentWidth 1000, interface_ 290 and innerMargin 10 give 700;
				// anything below 0 becomes 0.
				return Math.max(0, (this.behavior.parentWidth - this.behavior.interface_) - this.behavior.innerMargin);
			}
		}
	}

	/**
	 * Held by reference and read on every call, so the geometry follows the behavior's current
	 * values.
	 */
	public final SideSheetBehavior behavior;
}
