// Stand-in for com.andreyf.mytagview.TagContainerLayout (a tag-view library, not served): a plain view group that
// shows the tags it is given as TagViews, wrapped into rows, in the colours set on it or given per tag, and passes
// their clicks to the listener set on it.
package com.andreyf.mytagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    /** The theme value that keeps the colours set on the layout. */
    public static final int THEME_NONE = -1;
    // Light colours for the themes 0, 1 and 2: background, border, text.
    private static final int[][] THEMES = {
            {0xFFF3E5F5, 0xFFCE93D8, 0xFF4A148C},
            {0xFFE3F2FD, 0xFF90CAF9, 0xFF0D47A1},
            {0xFFE8F5E9, 0xFFA5D6A7, 0xFF1B5E20},
    };

    private final List<String> tags = new ArrayList<>();
    private int theme = THEME_NONE;
    private int tagBackgroundColor = 0xFFEEEEEE;
    private int tagBorderColor = 0xFF999999;
    private int tagTextColor = 0xFF333333;
    private int crossColor = 0xFF666666;
    private TagView.OnTagClickListener listener;
    private final float spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setTheme(int theme) {
        this.theme = theme;
        restyle();
    }

    public int getTheme() {
        return theme;
    }

    public void setTagBackgroundColor(int color) {
        tagBackgroundColor = color;
        restyle();
    }

    public void setTagBorderColor(int color) {
        tagBorderColor = color;
        restyle();
    }

    public void setTagTextColor(int color) {
        tagTextColor = color;
        restyle();
    }

    public void setCrossColor(int color) {
        crossColor = color;
        restyle();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).listener = listener;
        }
    }

    public void setTags(List<String> tags) {
        setTags(tags, Collections.emptyList());
    }

    /**
     * Shows these tags. colors, where given, holds per tag: background, border, text, cross and the colour of the
     * tag's mark; a shorter array keeps the layout's colour for the rest.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        this.tags.clear();
        this.tags.addAll(tags);
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagView view = new TagView(getContext(), tags.get(i));
            view.position = i;
            view.listener = listener;
            style(view, i < colors.size() ? colors.get(i) : null);
            addView(view);
        }
        requestLayout();
        invalidate();
    }

    public List<String> getTags() {
        return Collections.unmodifiableList(new ArrayList<>(tags));
    }

    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            style((TagView) getChildAt(i), null);
            getChildAt(i).invalidate();
        }
    }

    private void style(TagView view, int[] colors) {
        int[] base = theme >= 0 ? THEMES[theme % THEMES.length]
                : new int[]{tagBackgroundColor, tagBorderColor, tagTextColor};
        view.backgroundColor = colors != null && colors.length > 0 ? colors[0] : base[0];
        view.borderColor = colors != null && colors.length > 1 ? colors[1] : base[1];
        view.textColor = colors != null && colors.length > 2 ? colors[2] : base[2];
        view.crossColor = colors != null && colors.length > 3 ? colors[3] : crossColor;
        if (colors != null && colors.length > 4) {
            view.markColor = colors[4];
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + (int) spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + (int) spacing;
            widest = Math.max(widest, x - (int) spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + (int) spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + (int) spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
