package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the search view's text field (kind 0): each edit becomes the query of the controller's
 * location search adapter, which searches for it. Nothing is searched before the adapter is set.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final GeocodeSearchController host;
    public final byte kind;

    public SearchTextWatcher(GeocodeSearchController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LocationSearchAdapter adapter = this.host.locationState;
        if (adapter != null) {
            adapter.getSearchState().setValue(s.toString());
        }
    }
}
