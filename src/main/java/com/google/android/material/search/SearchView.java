// Stand-in for com.google.android.material.search.SearchView (material): a full-screen search field that opens
// over a SearchBar, with a toolbar, a text field with a clear button, and a content area for results (the
// children declared inside it in a layout). Its parts come from the served layout mtrl_search_view; the code's
// own transition helpers (package unnamed) read them as fields under the library's names (divider, backgroundView,
// rootView: the clipping root, headerContainer, toolbarContainer, toolbar, dummyToolbar, searchPrefix, dummyTextView,
// editText: the text field, clearButton, scrim, contentContainer: the content) and its state under the names R8 gave
// it (m: the unnamed.VisibilityState, g/f: animate menu items / navigation icon), so it stands with the project's
// sources and not in stubs/.
package com.google.android.material.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

import unnamed.ResultPair;
import unnamed.VisibilityState;
import unnamed.WindowInsetsCompat;

public class SearchView extends FrameLayout {
    /** The default style. */
    public static final int p = R.style.Widget_Material3_SearchView;

    public final View divider;
    public final View backgroundView;
    public final ClippableRoundedCornerLayout rootView;
    public final FrameLayout headerContainer;
    public final FrameLayout toolbarContainer;
    public final MaterialToolbar toolbar;
    public final Toolbar dummyToolbar;
    public final TextView searchPrefix;
    public final TextView dummyTextView;
    public final EditText editText;
    public final ImageButton clearButton;
    public final View scrim;
    public final TouchObserverFrameLayout contentContainer;
    /** The open/closed state. */
    public VisibilityState m = VisibilityState.HIDDEN;
    /** Whether the search bar's menu items cross-fade with the toolbar's. */
    public boolean g = true;
    /** Whether the navigation icon turns into a back arrow. */
    public boolean f = true;
    /** The transitions' captured state (the layout and the search controller it serves). */
    public final ArrayList<ResultPair> transitionOwners = new ArrayList<>();

    private final boolean autoShowKeyboard;
    private SearchBar searchBar;
    private boolean inflated;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mtrl_search_view, this);
        inflated = true;
        scrim = findViewById(R.id.open_search_view_scrim);
        rootView = findViewById(R.id.open_search_view_root);
        backgroundView = findViewById(R.id.open_search_view_background);
        headerContainer = findViewById(R.id.open_search_view_header_container);
        toolbarContainer = findViewById(R.id.open_search_view_toolbar_container);
        toolbar = findViewById(R.id.open_search_view_toolbar);
        dummyToolbar = findViewById(R.id.open_search_view_dummy_toolbar);
        dummyTextView = findViewById(R.id.open_search_view_dummy_text_view);
        searchPrefix = findViewById(R.id.open_search_view_search_prefix);
        editText = findViewById(R.id.open_search_view_edit_text);
        clearButton = findViewById(R.id.open_search_view_clear_button);
        divider = findViewById(R.id.open_search_view_divider);
        contentContainer = findViewById(R.id.open_search_view_content_container);
        autoShowKeyboard = attrs == null
                || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "autoShowKeyboard", true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
            editText.setHint(a.getText(0));
            a.recycle();
        }
        clearButton.setOnClickListener(v -> {
            clearText();
            requestFocusAndShowKeyboard();
        });
        toolbar.setNavigationOnClickListener(v -> hide());
        setVisibility(GONE);
    }

    /** Children declared inside the search view go to its content area. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (inflated) {
            contentContainer.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setupWithSearchBar(SearchBar searchBar) {
        this.searchBar = searchBar;
        if (searchBar != null) {
            searchBar.setOnClickListener(v -> show());
            if (editText.getHint() == null) {
                editText.setHint(searchBar.getHint());
            }
        }
    }

    /** Keeps the state a transition captured. */
    public void addTransitionOwner(ResultPair owner) {
        transitionOwners.add(owner);
    }

    /** Opens the search view over its search bar. */
    public void show() {
        if (m == VisibilityState.SHOWN || m == VisibilityState.SHOWING) {
            return;
        }
        setTransitionState(VisibilityState.SHOWING);
        if (searchBar != null && searchBar.getText() != null && editText.getText().length() == 0) {
            editText.setText(searchBar.getText());
        }
        setTransitionState(VisibilityState.SHOWN);
        if (!isAdjustNothingSoftInputMode()) {
            requestFocusAndShowKeyboardIfNeeded();
        }
    }

    /** Closes the search view, back to its search bar. */
    public void hide() {
        if (m == VisibilityState.HIDDEN || m == VisibilityState.HIDING) {
            return;
        }
        setTransitionState(VisibilityState.HIDING);
        clearFocusAndHideKeyboard();
        setTransitionState(VisibilityState.HIDDEN);
    }

    /** Clears the query text. */
    public void clearText() {
        editText.setText("");
    }

    /** Focuses the text field and shows the keyboard. */
    public void requestFocusAndShowKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Focuses the text field and shows the keyboard where the search view does so by itself. */
    public void requestFocusAndShowKeyboardIfNeeded() {
        if (autoShowKeyboard) {
            requestFocusAndShowKeyboard();
        }
    }

    /** Takes the focus off the text field and hides the keyboard. */
    public void clearFocusAndHideKeyboard() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Whether the window leaves its size alone for the keyboard (then focus is handled by hand). */
    public boolean isAdjustNothingSoftInputMode() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        int mode = ((Activity) context).getWindow().getAttributes().softInputMode;
        return (mode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    /** The header's status-bar spacer takes the top system inset, and shows only while there is one. */
    public void updateStatusBarSpacer(WindowInsetsCompat insets) {
        View spacer = findViewById(R.id.open_search_view_status_bar_spacer);
        int top = insets.getTop();
        if (spacer != null) {
            spacer.getLayoutParams().height = top;
            spacer.setVisibility(top > 0 ? VISIBLE : GONE);
            spacer.requestLayout();
        }
    }

    /** Sets the open/closed state: the view shows unless it is hidden. */
    public void setTransitionState(VisibilityState state) {
        if (m == state) {
            return;
        }
        m = state;
        setVisibility(state == VisibilityState.HIDDEN ? GONE : VISIBLE);
        if (searchBar != null) {
            searchBar.setVisibility(state == VisibilityState.SHOWN ? INVISIBLE : VISIBLE);
        }
    }
}
