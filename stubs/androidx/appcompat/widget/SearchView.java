// Stand-in for androidx.appcompat.widget.SearchView (appcompat): a plain search field (search icon, text field
// with a clear button, go button) for a toolbar's action view. The code (package unnamed) reads its parts under
// the names R8 gave them: a (the search plate), g (the drop-down anchor), v (the focus listener), x (iconified by
// default), and the text field as searchSrcTextView (appcompat's mSearchSrcTextView), and calls onSubmitQuery() (submit
// the query) and onItemSelected(position) (a suggestion row was selected); onQueryRefine(text) refines the query with a
// suggestion's text. As a collapsible action view, it opens its field when the toolbar expands it and clears the
// query when the toolbar collapses it.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.view.CollapsibleActionView;

import com.ralbemex.ralbemex.R;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    /** Told of query text changes and submits; true from a method means the listener handled it. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /** Told when the user closes the search field; true keeps it open. */
    public interface OnCloseListener {
        boolean onClose();
    }

    /** Told when a suggestion is selected or clicked; true means the listener handled it. */
    public interface OnSuggestionListener {
        boolean onSuggestionSelect(int position);

        boolean onSuggestionClick(int position);
    }

    /** The search plate (holds the text field and the clear button). */
    public final View a;
    /** The view that the suggestions drop-down is anchored to. */
    public final View g;
    /** The query text field. */
    public final AutoCompleteTextView searchSrcTextView;
    /** Told when the text field's focus changes. */
    public View.OnFocusChangeListener v;
    /** Whether the field starts (and closes back to) iconified. */
    public boolean x = true;

    private final ImageView searchButton;
    private final ImageView closeButton;
    private final ImageView goButton;
    private final LinearLayout editFrame;
    private final LinearLayout submitArea;
    private OnQueryTextListener queryTextListener;
    private OnCloseListener closeListener;
    private OnSuggestionListener suggestionListener;
    private OnClickListener searchClickListener;
    private boolean iconified;
    private boolean submitButtonEnabled;
    private CharSequence queryHint;
    private CharSequence oldQueryText = "";

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchButton = icon(context, R.id.search_button, R.drawable.abc_ic_search_api_material);
        addView(searchButton);

        editFrame = new LinearLayout(context);
        editFrame.setId(R.id.search_edit_frame);
        editFrame.setGravity(Gravity.CENTER_VERTICAL);
        addView(editFrame, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout plate = new LinearLayout(context);
        plate.setId(R.id.search_plate);
        plate.setGravity(Gravity.CENTER_VERTICAL);
        editFrame.addView(plate, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        this.a = plate;
        this.g = editFrame;

        searchSrcTextView = new AutoCompleteTextView(context);
        searchSrcTextView.setId(R.id.search_src_text);
        searchSrcTextView.setSingleLine(true);
        searchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSrcTextView.setBackground(null);
        plate.addView(searchSrcTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        closeButton = icon(context, R.id.search_close_btn, R.drawable.abc_ic_clear_material);
        plate.addView(closeButton);

        submitArea = new LinearLayout(context);
        submitArea.setId(R.id.submit_area);
        goButton = icon(context, R.id.search_go_btn, R.drawable.abc_ic_go_search_api_material);
        submitArea.addView(goButton);
        editFrame.addView(submitArea);

        searchButton.setOnClickListener(view -> {
            setIconified(false);
            searchSrcTextView.requestFocus();
            if (searchClickListener != null) {
                searchClickListener.onClick(this);
            }
        });
        closeButton.setOnClickListener(view -> onCloseClicked());
        goButton.setOnClickListener(view -> onSubmitQuery());
        searchSrcTextView.setOnEditorActionListener((view, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        searchSrcTextView.setOnFocusChangeListener((view, hasFocus) -> {
            if (v != null) {
                v.onFocusChange(this, hasFocus);
            }
        });
        searchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChangedInternal(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateViewsVisibility(x);
    }

    private static ImageView icon(Context context, int id, int drawable) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(drawable);
        view.setFocusable(true);
        return view;
    }

    private void onTextChangedInternal(CharSequence newText) {
        boolean hasText = !TextUtils.isEmpty(newText);
        closeButton.setVisibility(hasText || !x ? VISIBLE : GONE);
        submitArea.setVisibility(submitButtonEnabled && hasText ? VISIBLE : GONE);
        if (queryTextListener != null && !TextUtils.equals(newText, oldQueryText)) {
            queryTextListener.onQueryTextChange(newText.toString());
        }
        oldQueryText = newText.toString();
    }

    private void updateViewsVisibility(boolean collapsed) {
        this.iconified = collapsed;
        searchButton.setVisibility(collapsed ? VISIBLE : GONE);
        editFrame.setVisibility(collapsed ? GONE : VISIBLE);
        boolean hasText = !TextUtils.isEmpty(searchSrcTextView.getText());
        closeButton.setVisibility(hasText || !x ? VISIBLE : GONE);
        submitArea.setVisibility(submitButtonEnabled && hasText && !collapsed ? VISIBLE : GONE);
    }

    private void onCloseClicked() {
        if (TextUtils.isEmpty(searchSrcTextView.getText())) {
            if (x && (closeListener == null || !closeListener.onClose())) {
                clearFocus();
                updateViewsVisibility(true);
            }
        } else {
            searchSrcTextView.setText("");
            searchSrcTextView.requestFocus();
        }
    }

    /** Submits the query: the listener gets it, and unless it handled it the keyboard closes. */
    public void onSubmitQuery() {
        CharSequence query = searchSrcTextView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString())) {
                hideKeyboard();
                searchSrcTextView.dismissDropDown();
            }
        }
    }

    /** Puts a suggestion's text into the field, for the user to go on typing. */
    public void onQueryRefine(CharSequence queryText) {
        setQuery(queryText, false);
    }

    /** A suggestion row was selected: the listener is told, else the field shows the row's text. */
    public void onItemSelected(int position) {
        if (suggestionListener != null && suggestionListener.onSuggestionSelect(position)) {
            return;
        }
        android.widget.ListAdapter adapter = searchSrcTextView.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            Object item = adapter.getItem(position);
            CharSequence text = adapter instanceof android.widget.CursorAdapter && item instanceof android.database.Cursor
                    ? ((android.widget.CursorAdapter) adapter).convertToString((android.database.Cursor) item)
                    : String.valueOf(item);
            if (text != null) {
                searchSrcTextView.setText(text);
                searchSrcTextView.setSelection(text.length());
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public int getSuggestionRowLayout() {
        return R.layout.abc_search_dropdown_item_icons_2line;
    }

    public int getSuggestionCommitIconResId() {
        return R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryTextListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void setOnSuggestionListener(OnSuggestionListener listener) {
        this.suggestionListener = listener;
    }

    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener listener) {
        this.v = listener;
    }

    public void setOnSearchClickListener(OnClickListener listener) {
        this.searchClickListener = listener;
    }

    public void setQueryHint(CharSequence hint) {
        this.queryHint = hint;
        searchSrcTextView.setHint(hint);
    }

    public CharSequence getQueryHint() {
        return queryHint;
    }

    public CharSequence getQuery() {
        return searchSrcTextView.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchSrcTextView.setText(query);
        if (query != null) {
            searchSrcTextView.setSelection(searchSrcTextView.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    public void setIconifiedByDefault(boolean iconified) {
        if (this.x != iconified) {
            this.x = iconified;
            updateViewsVisibility(iconified);
        }
    }

    public boolean isIconfiedByDefault() {
        return x;
    }

    public void setIconified(boolean iconify) {
        if (iconify) {
            onCloseClicked();
        } else {
            updateViewsVisibility(false);
        }
    }

    public boolean isIconified() {
        return iconified;
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        this.submitButtonEnabled = enabled;
        updateViewsVisibility(iconified);
    }

    @Override
    public void clearFocus() {
        hideKeyboard();
        super.clearFocus();
        searchSrcTextView.clearFocus();
    }

    @Override
    public void onActionViewExpanded() {
        updateViewsVisibility(false);
        searchSrcTextView.requestFocus();
    }

    @Override
    public void onActionViewCollapsed() {
        setQuery("", false);
        clearFocus();
        updateViewsVisibility(true);
    }
}
