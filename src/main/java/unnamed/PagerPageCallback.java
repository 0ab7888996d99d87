package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback for a {@link ViewPager2}. Mode 0 keeps the pager's current
 * item in sync; any other mode clears focus when a page is selected.
 */
public final class PagerPageCallback extends PageChangeCallback {
	public final ViewPager2 pager;

	public final byte mode;
	public PagerPageCallback(ViewPager2 pager, byte mode) {
		super();

		this.mode = mode;
		this.pager = pager;
	}

	@Override
	public final void onPageSelected(int position) {
		switch (this.mode) {
			case 0:
				ViewPager2 viewPager2 = this.pager;
				// K runs only when the selected position actually changes, so reselecting the same
				// page does nothing.
				if (viewPager2.currentItem != position) {
					viewPager2.currentItem = position;
					viewPager2.c.K();
				}
				break;

			default:
				pager.clearFocus();
				// If focus stays inside the pager after clearFocus, it is handed to recyclerView.
				if (pager.hasFocus()) {
					pager.recyclerView.requestFocus(2);
				}
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch(this.mode) {
			case 0:
				if (state == 0) {
					pager.updateCurrentItem();
				}
			default:
		}

		return;
	}
}
