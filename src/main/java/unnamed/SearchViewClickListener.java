/*
 * Click handler for a material SearchView whose kind picks the action: 0 clears the query and
 * refocuses it with the keyboard shown, 1 shows the search view, and any other value hides it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final byte kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, byte b) {
        this.kind = b;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        SearchView searchView = this.searchView;
        switch (b) {
            case 0:
                int i = SearchView.p;
                // Clearing before focusing leaves an empty field ready for typing.
                searchView.clearText();
                searchView.requestFocusAndShowKeyboard();
                return;
            case 1:
                int i2 = SearchView.p;
                searchView.show();
                return;
            default:
                int i3 = SearchView.p;
                searchView.hide();
                return;
        }
    }
}
