// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (material): the row of a snackbar's
// message and action. The code reads the message view as messageView, the action button as actionView, and the
// fade interpolator as contentInterpolator. When the action does not fit beside a multi-line message, the action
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
    public TextView messageView;
    /** The action button. */
    public Button actionView;
    /** The interpolator of the content's fades. */
    public final TimeInterpolator contentInterpolator;
    private int maxInlineActionWidth;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentInterpolator = new DecelerateInterpolator();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = findViewById(R.id.snackbar_text);
        this.actionView = findViewById(R.id.snackbar_action);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }

    public Button getCloseView() {
        return null;
    }

    public void setMaxInlineActionWidth(int width) {
        this.maxInlineActionWidth = width;
    }

    void updateActionTextColorAlphaIfNeeded(float actionTextColorAlpha) {
        if (actionTextColorAlpha != 1f && actionView != null) {
            int color = actionView.getCurrentTextColor();
            int alpha = Math.round(Color.alpha(color) * actionTextColorAlpha);
            actionView.setTextColor((alpha << 24) | (color & 0xffffff));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (messageView == null || actionView == null || actionView.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean multiLine = messageView.getLayout() != null && messageView.getLayout().getLineCount() > 1;
        boolean tooWide = maxInlineActionWidth > 0 && actionView.getMeasuredWidth() > maxInlineActionWidth;
        int wanted = multiLine && tooWide ? VERTICAL : HORIZONTAL;
        if (getOrientation() != wanted) {
            setOrientation(wanted);
            int vertical = getResources().getDimensionPixelSize(
                    wanted == VERTICAL ? R.dimen.design_snackbar_padding_vertical_2lines : R.dimen.design_snackbar_padding_vertical);
            messageView.setPadding(messageView.getPaddingLeft(), vertical, messageView.getPaddingRight(), vertical);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        fade(messageView, 0f, 1f, delay, duration);
        if (actionView != null && actionView.getVisibility() == View.VISIBLE) {
            fade(actionView, 0f, 1f, delay, duration);
        }
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        fade(messageView, 1f, 0f, delay, duration);
        if (actionView != null && actionView.getVisibility() == View.VISIBLE) {
            fade(actionView, 1f, 0f, delay, duration);
        }
    }

    private void fade(View view, float from, float to, int delay, int duration) {
        if (view == null) {
            return;
        }
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).setInterpolator(contentInterpolator).setStartDelay(delay).start();
    }
}
