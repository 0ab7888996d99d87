/*
 * Draws a circular record control: a red disc in the NORMAL state or a red rounded square in any
 * other, circled by 60 short gray ticks. While animating is set, a second set of longer white
 * ticks is drawn over them; how many is set by progressTicks, and they grow clockwise from the top
 * or, when forward is false, end at the top. setButtonState switches the state and starts or
 * cancels a ten-second, endlessly repeating ValueAnimator through startAnimation. The animator is
 * built lazily, started only while the view is attached, and discarded on detach so that
 * onAttachedToWindow can rebuild it for a view still in RECORDING.
 */
package com.ralbemex.ralbemex.ui.maps.location;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.AnimationUpdateListener;
import unnamed.DispatchHelper;
import unnamed.RecordingState2;

public final class RecordButton extends View
{
    public final Paint fillPaint;
    public final Paint ringPaint;
    public final Paint tickPaint;
    public boolean animating;
    public boolean forward;
    /**
     * Built lazily by startAnimation, cancelled but kept for NORMAL, and cancelled and set to null
     * on detach.
     */
    public ValueAnimator recordAnimator;
    /**
     * Values at or above outerTickCount light the whole ring, and values at or below zero light
     * none, in either direction.
     */
    public int progressTicks;
    public final byte tickCount;
    public final byte outerTickCount;
    public RecordingState2 buttonState;

    public RecordButton(Context context)
    {
        // 6 & 2 is 2, so View receives null attributes.
        this(context, null, 6);
    }

    public RecordButton(Context context, AttributeSet attrs)
    {
        // 4 & 2 is 0, so attrs reach View unchanged.
        this(context, attrs, 4);
    }

    {
        // Runs before each constructor body, so calling setButtonState(NORMAL) on a new view
        // returns early.
        buttonState = RecordingState2.NORMAL;
    }

    /**
     * Bit 2 of {@code flags} makes the view ignore {@code attrs}.
     */
    public RecordButton(Context context, AttributeSet attrs, int flags)
    {
        super(context, (flags & 2) != 0 ? null : attrs, 0);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(Color.WHITE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2f);
        tickPaint.setColor(Color.LTGRAY);

        forward = true;
        outerTickCount = 60;
        tickCount = 60;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // For a 200x200 view: cx = cy = 100, fillRadius 70, ringRadius 14, tickLength 8.4 and
        // outerTickEnd 92.4, all scaled from the shorter side.
        float fillRadius = Math.min(cx, cy) * 0.7f;
        float ringRadius = fillRadius * 0.2f;
        float tickLength = ringRadius * 0.6f;
        float outerTickEnd = fillRadius + ringRadius + tickLength;

        // Fill
        if (buttonState == RecordingState2.NORMAL)
        {
            canvas.drawCircle(cx, cy, fillRadius, fillPaint);
        }
        else
        {
            // Half of the square's side: with fillRadius 70 this draws a 70px square with 8.75px
            // corners.
            float side = fillRadius * 0.5f;
            canvas.drawRoundRect(cx - side, cy - side, cx + side, cy + side,
                    side / 4f, side / 4f, fillPaint);
        }


        // Replaces the 2px constructor width on every draw; ringPaint is handled the same way
        // below.
        tickPaint.setStrokeWidth(3.5f);

        double inc = Math.PI * 2 / tickCount;
        // Static ticks span 78.4 to about 88.7 in the 200px example, and the progress ticks reach
        // 92.4.
        float tickEnd = fillRadius + ringRadius * 4f / 3f;

        for (int i = 0; i < tickCount; i++)
        {
            // -π/2 points straight up on screen, and because y grows downward each step of i moves
            // 6 degrees clockwise.
            double angle = (-Math.PI / 2 + inc * i);
            float startRadius = fillRadius + tickLength;
            float startX = cx + (float) Math.cos(angle) * startRadius;
            float startY = cy + startRadius * (float) Math.sin(angle);
            float endX = cx + (float) Math.cos(angle) * tickEnd;
            float endY = cy + (float) Math.sin(angle) * tickEnd;

            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }

        if (animating)
        {
            ringPaint.setStrokeWidth(3.5f);

            inc = (Math.PI * 2 / outerTickCount);

            for (int i = 0; i < outerTickCount; i++)
            {
                double angle = (-Math.PI / 2 + inc * i);
                float startRadius = fillRadius + tickLength;
                float startX = cx + (float) Math.cos(angle) * startRadius;
                float startY = cy + startRadius * (float) Math.sin(angle);
                float endX = cx + (float) Math.cos(angle) * outerTickEnd;
                float endY = cy + (float) Math.sin(angle) * outerTickEnd;

                // With forward false and progressTicks 15, ticks 45..59 light up: the quarter from
                // nine o'clock up to just before twelve.
                if (forward && i < progressTicks)
                    canvas.drawLine(startX, startY, endX, endY, ringPaint);
                else if (!forward && i >= outerTickCount - progressTicks)
                    canvas.drawLine(startX, startY, endX, endY, ringPaint);
            }
        }
    }

    public final void startAnimation()
    {
        animating = true;

        if (recordAnimator == null)
        {
            recordAnimator = ValueAnimator.ofFloat(0f, 1f);
            recordAnimator.setDuration(10000);
            recordAnimator.setInterpolator(new LinearInterpolator());
            recordAnimator.setRepeatCount(ValueAnimator.INFINITE);
            recordAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 4));
        }

        // The isStarted guard means a second call while the animator is running does nothing.
        if (!recordAnimator.isStarted())
            recordAnimator.start();
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Rebuilds and starts the animator that detach discarded.
        if (buttonState == RecordingState2.RECORDING)
            startAnimation();
    }

    @Override
    public final void onDetachedFromWindow()
    {
        animating = false;

        if (recordAnimator != null)
            recordAnimator.cancel();
        if (recordAnimator != null)
            recordAnimator.removeAllUpdateListeners();
        if (recordAnimator != null)
            recordAnimator.removeAllListeners();
        recordAnimator = null;

        super.onDetachedFromWindow();
    }

    public final void setButtonState(RecordingState2 value)
    {
        // Skips animator work and the redraw when the state is unchanged.
        if (buttonState == value)
            return;

        this.buttonState = value;

        switch (value)
        {
            case NORMAL:
                animating = false;

                if (recordAnimator != null)
                    recordAnimator.cancel();

                break;
            case RECORDING:
                // While detached, only the state is stored, and onAttachedToWindow starts the
                // animation later.
                if (isAttachedToWindow())
                    startAnimation();
                break;
            default:
                // buttonState already holds the new value, and this return skips invalidate.
                DispatchHelper.unexpectedState();
                return;
        }

        invalidate();
    }

    public final RecordingState2 getButtonState()
    {
        return buttonState;
    }

    public static final int initialValue = 0;
}
