/*
 * Draws a pill-shaped control with a round knob and label at one end (right in LTR, left in RTL),
 * a filled track behind it, and a ring whose radius pulses endlessly around the knob. A tap on the
 * knob runs performClick, which either expands the track across the view with a 250 ms slide
 * followed by a 120 ms fade-in of the item labels, or collapses it with a 250 ms slide back. A
 * release on an expanded track reports the item slot under it to itemClickListener and then
 * collapses. onSizeChanged computes the shared geometry fields that onDraw and onTouchEvent read,
 * and while animating is set, every touch is consumed without action.
 */
package com.ralbemex.ralbemex.util;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralbemex.ralbemex.R;

import unnamed.BreathingAnimationListener;
import unnamed.BreathingAnimatorListener;
import unnamed.BreathingButtonAnimatorListener;
import unnamed.OnButtonItemClickListener;
import unnamed.StyleableAttributeIds;

public class ExpandableBreathingButton extends View {
    /**
     * Must be non-null before the first draw, because onDraw calls label.length().
     */
    public String label;
    /**
     * The length sets itemWidth, so the array must be non-empty when the view is sized, or the
     * integer division throws ArithmeticException.
     */
    public String[] items = new String[]{"N", "C", "I", "G"};
    public boolean animating;
    /**
     * Controls whether items are drawn and whether the next knob tap expands or collapses.
     */
    public boolean expanded;
    public int centerX;
    public int centerY;
    /**
     * With height 140 this is 64, and the 128px-tall track, drawn with corner radius 64, gets
     * fully round ends.
     */
    public int circleRadius;
    /**
     * onDraw uses trackStart in LTR and trackEnd in RTL; the other edge stays 6px from the view
     * side.
     */
    public int trackStart;
    public int trackEnd;
    public int itemWidth;
    public int touchRadius;
    public float pulseRadius; // 绘制扩散圆的radius
    /**
     * Also the target of the expand fade-in, which is why collapse resets it to 255.
     */
    public int textAlpha = 255;
    public ValueAnimator pulseAnimator;

    public final Paint knobPaint;
    public final Paint ringPaint;
    public final Paint trackPaint;
    public final Paint textPaint;
    public final Paint itemTextPaint;
    public final RectF trackRect;
    /**
     * Read during construction; after that, onRtlPropertiesChanged keeps it current.
     */
    public boolean layoutRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

    public OnButtonItemClickListener itemClickListener;

    public ExpandableBreathingButton(Context context) {
        this(context, null);
    }

    public ExpandableBreathingButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Indices 0 to 6 select entries of PRIMARY_ATTR_IDS, and any attribute that is missing
        // falls back to the default given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributeIds.PRIMARY_ATTR_IDS, 0, 0);
        label = typedArray.getString(0);
        float fontSize = typedArray.getDimension(2,
                getResources().getDimensionPixelSize(R.dimen.medium_text_size)); // 获取字体大小
        int fontColor = typedArray.getColor(1, Color.WHITE);

        float itemTextSize = typedArray.getDimension(5,
                getResources().getDimensionPixelSize(R.dimen.large_text_size));
        int itemTextColor = typedArray.getColor(4, Color.WHITE);

        int knobColor = typedArray.getColor(3, Color.RED); // 默认为红色
        int trackColor = typedArray.getColor(6, Color.RED);
        typedArray.recycle();

        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(knobColor);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(fontColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(fontSize);

        itemTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemTextPaint.setColor(itemTextColor);
        itemTextPaint.setTextSize(itemTextSize);
        itemTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(trackColor);
        ringPaint.setStrokeWidth(6f);

        trackRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        //draw item bg
        if (layoutRtl) {
            // RTL pins the left edge at 6 and moves the right edge with trackEnd; LTR mirrors
            // this.
            trackRect.set(6, 6, trackEnd, getHeight() - 6);
        } else {
            trackRect.set(trackStart, 6, getWidth() - 6, getHeight() - 6);
        }
        canvas.drawRoundRect(trackRect, circleRadius, circleRadius, trackPaint);
        //draw knob
        canvas.drawCircle(centerX, centerY, touchRadius, knobPaint);
        //draw ring
        canvas.drawCircle(centerX, centerY, pulseRadius, ringPaint);
        // draw text
        float textWidth = textPaint.measureText(label, 0, label.length());
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.ascent + fontMetrics.descent;
        // ascent is negative, so negating half of ascent + descent puts the glyphs' vertical
        // middle on circleRadius + 6, which equals height / 2.
        float extraOffset = -fontTotalHeight / 2;
        canvas.drawText(label, 0, label.length(), centerX - textWidth / 2,
                circleRadius + 6 + extraOffset, textPaint);
        // draw items

        if (expanded) {
            itemTextPaint.setAlpha(textAlpha);
            for (int i = 0; i < items.length; i++) {
                textWidth = itemTextPaint.measureText(items[i], 0, items[i].length());
                fontMetrics = itemTextPaint.getFontMetrics();
                fontTotalHeight = fontMetrics.ascent + fontMetrics.descent;
                float x;
                if (layoutRtl) {
                    // RTL slots start after the knob span of 6 + 2 * circleRadius, which is 134
                    // for height 140.
                    x = 6 + (circleRadius * 2) + itemWidth * i + (itemWidth / 2f) - (textWidth / 2);
                } else {
                    // With width 912 and height 140, itemWidth is (912 - 128 - 18) / 4 = 191, so
                    // item 1 is centered at 286.5.
                    x = itemWidth * i + (itemWidth / 2f) - (textWidth / 2);
                }
                canvas.drawText(items[i], 0, items[i].length(), x,
                        circleRadius + 6 + (-fontTotalHeight / 2), itemTextPaint);
            }
        }
    }

    public static final int initialFlag = 0;


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        float lhsWidth = 0;
        // UNSPECIFIED matches neither case and leaves the size at 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                lhsWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                lhsWidth = Math.min(912, widthSize);
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float lhsHeight = 0;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                lhsHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                lhsHeight = Math.min(140, heightSize);
                break;
        }
        setMeasuredDimension((int) lhsWidth, (int) lhsHeight);
    }

    public final void collapse() {
        // Set first so that taps are ignored during the slide.
        animating = true;
        expanded = false;
        textAlpha = 255;
        ValueAnimator valueAnimator;
        if (layoutRtl) {
            // Targets match the collapsed geometry from onSizeChanged, for example 778 for the LTR
            // trackStart at width 912 and height 140.
            valueAnimator = ValueAnimator.ofInt(trackEnd, (circleRadius * 2) + 6);
            valueAnimator.addUpdateListener(new BreathingAnimationListener(this, (byte) 0));
        } else {
            valueAnimator = ValueAnimator.ofInt(trackStart, getWidth() - (circleRadius * 2) - 6);
            valueAnimator.addUpdateListener(new BreathingAnimationListener(this, (byte) 1));
        }
        valueAnimator.setDuration(250);
        valueAnimator.addListener(new BreathingAnimatorListener(this, (byte) 1));
        valueAnimator.start();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For height 140 and width 912: circleRadius 64, touchRadius 58, centerY 70, and in LTR
        // centerX 842 and trackStart 778.
        circleRadius = getHeight() / 2 - 6;
        touchRadius = circleRadius - 6;
        if (layoutRtl) {
            trackStart = 6;
            trackEnd = (circleRadius * 2) + 6;
            centerX = getHeight() / 2;
        } else {
            trackStart = getWidth() - (circleRadius * 2) - 6;
            trackEnd = getWidth() - 6;
            centerX = getWidth() - circleRadius - 6;
        }
        centerY = getHeight() / 2;
        // Integer division drops the remainder, so the slots can end short of the knob.
        itemWidth = (getWidth() - (circleRadius * 2) - 18) / items.length;

        // The ring breathes between 67 and 61 px (for height 140), reversing each second. Each size
        // change cancels the previous animator and starts a new one.
        pulseRadius = getHeight() / 2f - 3f;
        // Cancelling first keeps a single pulse animator running after repeated size changes.
        if (pulseAnimator != null) pulseAnimator.cancel();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(pulseRadius, pulseRadius - 6f);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(Integer.MAX_VALUE);
        valueAnimator.addUpdateListener(new BreathingButtonAnimatorListener(this));
        valueAnimator.start();
        pulseAnimator = valueAnimator;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start() restarts from the beginning the animator that detach cancelled; before the first
        // onSizeChanged it is null.
        if (pulseAnimator != null) pulseAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) pulseAnimator.cancel();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (animating) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (layoutRtl) {
                    // Returning false for a press outside the knob's square on a collapsed button
                    // declines the gesture, so no ACTION_UP follows.
                    if (!expanded && x > (circleRadius * 2) && y > 0 && y < getHeight()) {
                        return false;
                    }
                } else {
                    // With width 912 and height 140, the knob square begins at x = 784, so a press
                    // at x = 500 is declined.
                    if (!expanded && x < (getWidth() - circleRadius * 2) && y > 0 && y < getHeight()) {
                        return false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Whole-pixel distance: a release at (842, 120) is 50 from (842, 70), which is
                // under 58 and counts as a knob tap.
                int distance = (int) Math.sqrt(Math.pow((x - centerX), 2) + Math.pow((y - centerY), 2));
                if (distance < touchRadius) {
                    performClick();
                    return true;
                }

                // Any release off the knob within the height collapses the button, whether or not
                // it hits an item.
                if (expanded && y > 0 && y < getHeight()) {
                    for (int i = 0; i < items.length; i++) {
                        if (layoutRtl) {
                            float itemStartX = (float) (6 + (circleRadius * 2) + itemWidth * (i + 1f));
                            if (x > (itemStartX - itemWidth) && x < itemStartX) {
                                // click item
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(i);
                                }
                                break;
                            }
                        } else {
                            // Only the right edge is tested, and the upward scan makes the first
                            // match the slot under x: x = 400 passes 191 and 382 and hits i = 2.
                            if (x < (itemWidth * (i + 1f))) {
                                // click item
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(i);
                                }
                                break;
                            }
                        }
                    }
                    collapse();
                    return true;
                }
                break;
        }

        // Consuming everything else, including a press on the knob, keeps the gesture's ACTION_UP
        // coming to this view.
        return true;
    }

    @Override
    public final boolean performClick() {
        // Fires any OnClickListener and the accessibility click event before expanding or
        // collapsing.
        super.performClick();
        if (expanded) {
            collapse();
        } else {
            animating = true;
            expanded = true;

            AnimatorSet valueAnimator = new AnimatorSet();
            ValueAnimator slideAnimator;
            if (layoutRtl) {
                // Slides the moving edge to 6px from the far side: to width - 6 in RTL, or down to
                // 6 in LTR.
                slideAnimator = ValueAnimator.ofInt(trackEnd, getWidth() - 6);
                slideAnimator.addUpdateListener(new BreathingAnimationListener(this, (byte) 2));
            } else {
                slideAnimator = ValueAnimator.ofInt(trackStart, 6);
                slideAnimator.addUpdateListener(new BreathingAnimationListener(this, (byte) 3));
            }
            slideAnimator.setDuration(250);
            ValueAnimator textAnimator = ValueAnimator.ofInt(0, textAlpha);
            textAnimator.setDuration(120);
            textAnimator.addUpdateListener(new BreathingAnimationListener(this, (byte) 4));

            // The slide and the fade run back to back, 370 ms in total.
            valueAnimator.playSequentially(slideAnimator, textAnimator);
            valueAnimator.addListener(new BreathingAnimatorListener(this, (byte) 0));
            valueAnimator.start();
        }
        return true;
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean newRtl = (layoutDirection == LAYOUT_DIRECTION_RTL);
        // Re-lays out only when the direction really changes.
        if (layoutRtl != newRtl) {
            layoutRtl = newRtl;
            requestLayout();
        }
    }

    public void setmButtonStr(String mButtonStr) {
        label = mButtonStr;
    }

    public void setmItemTextArr(String[] mItemTextArr) {
        // Stored by reference; itemWidth is recomputed only on the next onSizeChanged.
        items = mItemTextArr;
    }

    public String[] getmItemTextArr() {
        return items;
    }

    public void setOnButtonItemClickListener(OnButtonItemClickListener listener) {
        // A null listener means an item tap only collapses the button.
        itemClickListener = listener;
    }
}
