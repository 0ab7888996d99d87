/*
 * Applies window insets to a SearchView. One callback hands the insets to the status bar spacer.
 * The other pads the toolbar by its initial padding plus the side system insets, respecting layout
 * direction. Both return the insets unchanged, so they are not consumed here.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewInsetsApplier, MenuPresenterCallback {
    public final SearchView searchView;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = SearchView.p;
        this.searchView.updateStatusBarSpacer(insets);
        return insets;
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, Margins initialPadding) {
        int i = SearchView.p;
        View paddedView = this.searchView.toolbar;
        boolean isLayoutRtl = JobFactory.isLayoutRtl(paddedView);
        // In right-to-left layouts the initial left and right paddings swap places.
        int leftPadding = isLayoutRtl ? initialPadding.right : initialPadding.left;
        int rightPadding = isLayoutRtl ? initialPadding.left : initialPadding.right;
        OverlayState systemInsets = insets.impl.getInsets(647);
        // For example, an initial left padding of 16 with a system left inset of 24 gives 40. Top
        // and bottom keep their initial values.
        paddedView.setPadding(leftPadding + systemInsets.left, initialPadding.top, rightPadding + systemInsets.right, initialPadding.bottom);
        return insets;
    }
}
