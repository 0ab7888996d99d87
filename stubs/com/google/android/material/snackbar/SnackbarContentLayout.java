// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (material): the row of a snackbar's
// message and action. The code reads the message view as switch_, the action button as throws_ and actionView,
// and the fade interpolator as extends_. When the action does not fit beside a multi-line message, the action
// goes below it.
package com.google.android.material.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbemex.ralbemex.R;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    /** The message. */
    public TextView switch_;
    /** The action button (the same view as actionView). */
    public Button throws_;
    public Button actionView;
    /** The interpolator of the content's fades. */
    public final TimeInterpolator extends_;
    private int maxInlineActionWidth;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.extends_ = new DecelerateInterpolator();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.switch_ = findViewById(R.id.snackbar_text);
        this.throws_ = findViewById(R.id.snackbar_action);
        this.actionView = this.throws_;
    }

    public TextView getMessageView() {
        return switch_;
    }

    public Button getActionView() {
        return throws_;
    }

    public Button getCloseView() {
        return null;
    }

    public void setMaxInlineActionWidth(int width) {
        this.maxInlineActionWidth = width;
    }

    void updateActionTextColorAlphaIfNeeded(float actionTextColorAlpha) {
        if (actionTextColorAlpha != 1f && throws_ != null) {
            int color = throws_.getCurrentTextColor();
            int alpha = Math.round(Color.alpha(color) * actionTextColorAlpha);
            throws_.setTextColor((alpha << 24) | (color & 0xffffff));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (switch_ == null || throws_ == null || throws_.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean multiLine = switch_.getLayout() != null && switch_.getLayout().getLineCount() > 1;
        boolean tooWide = maxInlineActionWidth > 0 && throws_.getMeasuredWidth() > maxInlineActionWidth;
        int wanted = multiLine && tooWide ? VERTICAL : HORIZONTAL;
        if (getOrientation() != wanted) {
            setOrientation(wanted);
            int vertical = getResources().getDimensionPixelSize(
                    wanted == VERTICAL ? R.dimen.design_snackbar_padding_vertical_2lines : R.dimen.design_snackbar_padding_vertical);
            switch_.setPadding(switch_.getPaddingLeft(), vertical, switch_.getPaddingRight(), vertical);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        fade(switch_, 0f, 1f, delay, duration);
        if (throws_ != null && throws_.getVisibility() == View.VISIBLE) {
            fade(throws_, 0f, 1f, delay, duration);
        }
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        fade(switch_, 1f, 0f, delay, duration);
        if (throws_ != null && throws_.getVisibility() == View.VISIBLE) {
            fade(throws_, 1f, 0f, delay, duration);
        }
    }

    private void fade(View view, float from, float to, int delay, int duration) {
        if (view == null) {
            return;
        }
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).setInterpolator(extends_).setStartDelay(delay).start();
    }
}
