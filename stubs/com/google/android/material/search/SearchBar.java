// Stand-in for com.google.android.material.search.SearchBar (material): a toolbar that shows the search text (or
// its hint) in a text view, with an optional placeholder text and a center view, on the served Toolbar. The code
// reads G (here the text view) before it reads the center view, the menu resource, the corner size, and calls
// getPlaceholderTextView/getMenuResId, which the library keeps package-private.
package com.google.android.material.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import com.ralbemex.ralbemex.R;

public class SearchBar extends Toolbar {
    /** The text view (never null). */
    public final TextView G;
    private final TextView textView;
    private TextView placeholderTextView;
    private View centerView;
    private int menuResId = -1;
    private int ownChildCount;
    private int startSiblingViewId = View.NO_ID;
    private int endSiblingViewId = View.NO_ID;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialSearchBarStyle);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBar, defStyleAttr, 0);
        CharSequence text = a.getText(R.styleable.SearchBar_android_text);
        CharSequence hint = a.getText(R.styleable.SearchBar_android_hint);
        boolean centered = a.getBoolean(R.styleable.SearchBar_textCentered, false);
        startSiblingViewId = a.getResourceId(R.styleable.SearchBar_startSiblingViewId, View.NO_ID);
        endSiblingViewId = a.getResourceId(R.styleable.SearchBar_endSiblingViewId, View.NO_ID);
        a.recycle();
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0);
        menuResId = t.getResourceId(R.styleable.Toolbar_menu, -1);
        t.recycle();
        this.textView = new TextView(context);
        this.textView.setSingleLine(true);
        this.textView.setText(text);
        this.textView.setHint(hint);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, centered ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        addView(textView, lp);
        this.G = textView;
        this.ownChildCount = getChildCount();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first view given in the layout (after the bar's own views) becomes the center view.
        if (centerView == null && getChildCount() > ownChildCount) {
            centerView = getChildAt(ownChildCount);
        }
    }

    @Override
    public void inflateMenu(int resId) {
        super.inflateMenu(resId);
        this.menuResId = resId;
    }

    public TextView getTextView() {
        return textView;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void clearText() {
        textView.setText("");
    }

    public CharSequence getHint() {
        return textView.getHint();
    }

    public void setHint(CharSequence hint) {
        textView.setHint(hint);
    }

    /** The placeholder text view, where a placeholder text was set; else null. */
    public TextView getPlaceholderTextView() {
        return placeholderTextView;
    }

    public void setPlaceholderText(String placeholderText) {
        if (placeholderTextView == null) {
            placeholderTextView = new TextView(getContext());
            placeholderTextView.setSingleLine(true);
            addView(placeholderTextView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        placeholderTextView.setText(placeholderText);
    }

    public View getCenterView() {
        return centerView;
    }

    public void setCenterView(View view) {
        if (centerView != null) {
            removeView(centerView);
            centerView = null;
        }
        if (view != null) {
            addView(view);
            centerView = view;
        }
    }

    /** The menu resource inflated into this bar, or -1. */
    public int getMenuResId() {
        return menuResId;
    }

    /** The radius of the bar's rounded corners: half its height. */
    public float getCornerSize() {
        return getHeight() / 2f;
    }

    public int getStartSiblingViewId() {
        return startSiblingViewId;
    }

    public int getEndSiblingViewId() {
        return endSiblingViewId;
    }

    public float getCompatElevation() {
        return getElevation();
    }

    /** The app bar layout that holds this bar, where there is one. */
    public AppBarLayout getAppBarLayoutParentIfExists() {
        ViewParent parent = getParent();
        return parent instanceof AppBarLayout ? (AppBarLayout) parent : null;
    }

    /** Stops a running animation of the bar. */
    public void stopOnLoadAnimation() {
        clearAnimation();
        textView.clearAnimation();
    }
}
