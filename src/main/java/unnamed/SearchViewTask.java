/*
 * A Runnable that acts on a SearchView for a GeocodeSearchController, choosing its action by the
 * mode byte given at construction. Mode 0 opens the search view and gives it focus with the
 * keyboard. Any other mode clears the adapter's search, clears non-empty text and then invokes the
 * controller's ioDispatcher. While locationReady is true, both modes do nothing.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewTask
        implements Runnable {
    public final byte mode;
    public final GeocodeSearchController controller;
    public final SearchView searchView;

    public SearchViewTask(GeocodeSearchController controller, SearchView searchView, byte mode) {
        this.mode = mode;
        this.controller = controller;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        SearchView searchView = this.searchView;
        GeocodeSearchController controller = this.controller;

        switch (mode) {
            case 0:
                if (!controller.locationReady) {
                    searchView.show();
                    searchView.requestFocusAndShowKeyboardIfNeeded();
                }
                return;

            default:
                if (!controller.locationReady) {
                    LocationSearchAdapter adapter = controller.locationState;
                    // locationState may be null; in that case only the text clear and the
                    // dispatcher call run.
                    if (adapter != null) {
                        adapter.clearSearch();
                    }
                    CharSequence searchText = searchView.getText();
                    // clearText runs only when the search text is non-empty.
                    if (searchText.length() > 0) {
                        searchView.clearText();
                    }
                    controller.ioDispatcher.invoke();
                }

        }
    }
}
