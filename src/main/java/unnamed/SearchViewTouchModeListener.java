/*
 * Posts a task to a search view's text field when the window leaves touch mode while the view is
 * visible and the field lacks focus.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SearchView searchView;

    public SearchViewTouchModeListener(SearchView searchView2) {
        this.searchView = searchView2;
    }

    @Override
    public void onTouchModeChanged(boolean isInTouchMode) {
        SearchView searchView2 = this.searchView;
        View view = searchView2.editText;
        // Entering touch mode never posts anything, and a null text field is skipped.
        if (!isInTouchMode && searchView2.hasWindowFocus() && (searchView2.m.equals(VisibilityState.SHOWN) || searchView2.m.equals(VisibilityState.SHOWING)) && view != null && !view.isFocused()) {
            view.post(new DispatchTask(view, (byte) 14));
        }
    }
}
