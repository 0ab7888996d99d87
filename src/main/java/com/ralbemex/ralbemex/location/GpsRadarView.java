/*
 * Draws a sky plot of satellites with three range rings, a crosshair, N/S/E/W labels, one dot per
 * satellite placed by azimuth and elevation, and a four-entry colour legend. Satellites used in
 * the fix are filled and pulse, while the rest are outlined. updateAnimation starts or stops one
 * repeating ValueAnimator whenever the list, attachment or visibility changes. It keeps at most
 * one animator and resets sweepProgress to 0 whenever the animator stops.
 */
package com.ralbemex.ralbemex.location;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralbemex.ralbemex.R;

import java.util.Iterator;
import java.util.List;

import unnamed.AnimationUpdateListener;
import unnamed.CollectionUtils3;
import unnamed.Flags;
import unnamed.FirestoreErrorMapper;
import unnamed.Pair2;
import unnamed.SatelliteInfo;
import unnamed.EmptyList;
import kotlin.ranges.RangesKt;

public final class GpsRadarView extends View {
    public static final int DEFAULT_FLAGS = 0;
    public final Paint cardinalPaint;
    public final Paint crosshairPaint;
    public ValueAnimator animator;
    public final Paint fillPaint;
    public final Paint labelPaint;
    public final List legend;
    public final Paint legendDotPaint;
    public final Paint pulsePaint;
    public final Paint ringPaint;
    public final Paint satelliteStrokePaint;
    public List satellites;
    public float sweepProgress;

    public GpsRadarView(Context context) {
        this(context, null, 6);
    }

    public GpsRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public GpsRadarView(Context context, AttributeSet attrs, int i) {
        // The int is a bit mask from the shorter constructors. The one-argument form passes 6,
        // which has bit 2 set, so attrs becomes null; the two-argument form passes 4 and keeps
        // attrs. defStyleAttr is always 0.
        super(context, (i & 2) != 0 ? null : attrs, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#90A4AE"));
        paint.setStyle(Paint.Style.STROKE);
        // Stroke widths are multiplied by display density, so 1.2 means 1.2dp; text sizes go
        // through applyDimension as sp.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.2f);
        this.ringPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.parseColor("#B0BEC5"));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(getResources().getDisplayMetrics().density);
        this.crosshairPaint = paint2;

        Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint4.setColor(Color.parseColor("#f70505"));
        paint4.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics()));
        paint4.setTextAlign(Paint.Align.CENTER);
        this.cardinalPaint = paint4;
        Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setStyle(Paint.Style.FILL);
        this.fillPaint = paint5;
        Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint6.setStyle(Paint.Style.STROKE);
        paint6.setStrokeWidth(getResources().getDisplayMetrics().density * 2.0f);
        this.satelliteStrokePaint = paint6;
        Paint paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint7.setStyle(Paint.Style.STROKE);
        paint7.setStrokeWidth(getResources().getDisplayMetrics().density * 2.0f);
        this.pulsePaint = paint7;
        Paint paint8 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint8.setColor(Flags.resolveColor(context, R.attr.colorOnSurface, -1));
        paint8.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.5f, getResources().getDisplayMetrics()));
        paint8.setTextAlign(Paint.Align.LEFT);
        paint8.setShadowLayer(getResources().getDisplayMetrics().density * 2.0f, 0.0f, 0.0f, Color.argb(120, 0, 0, 0));
        this.labelPaint = paint8;
        Paint paint9 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint9.setStyle(Paint.Style.FILL);
        this.legendDotPaint = paint9;
        this.satellites = EmptyList.INSTANCE;
        // Legend rows are drawn in this list order from top to bottom; each pair holds a label and
        // a colour int.
        this.legend = CollectionUtils3.asList(new Pair2("GPS", Integer.valueOf(Color.parseColor("#2E7D32"))), new Pair2("GLONASS", Integer.valueOf(Color.parseColor("#1565C0"))), new Pair2("Galileo", Integer.valueOf(Color.parseColor("#EF6C00"))), new Pair2("BeiDou", Integer.valueOf(Color.parseColor("#6A1B9A"))));
    }

    public final void updateAnimation() {
        List currentSats = this.satellites;
        boolean hasFix = false;
        // Scans only until the first satellite with usedInFix, so an empty list leaves hasFix
        // false.
        if (currentSats == null || !currentSats.isEmpty()) {
            Iterator<SatelliteInfo> satIterator = currentSats.iterator();
            while (satIterator.hasNext()) {
                hasFix = satIterator.next().usedInFix;
                if (hasFix) break;
            }
        }

        // When no satellite is in the fix, or the view or its window is not visible, the animator
        // is cancelled and dropped. The pulse is then reset, and the view redraws without it.
        if (!hasFix || !isShown() || getWindowVisibility() != VISIBLE) {
            ValueAnimator running = this.animator;
            if (running != null) {
                running.cancel();
            }
            this.animator = null;
            this.sweepProgress = 0.0f;
            invalidate();
            return;
        }
        // A running animator is left alone, so repeated calls from visibility changes or new lists
        // do not restart the pulse.
        if (this.animator != null) return;
        // Each pulse runs from 0 to 1 over 1400 ms and repeats until it is cancelled here or on
        // detach.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));
        animator.start();
        this.animator = animator;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the pulse on detach so no animation runs for a view that is off the window.
        ValueAnimator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        this.animator = null;
        this.sweepProgress = 0.0f;
        invalidate();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        float cx = (float) getWidth() / 2.0f;
        float cy = (float) getHeight() / 2.0f;
        // The plot radius is 42% of the shorter side, which leaves room for the cardinal labels
        // 14dp outside the outer ring. For example, a 500x400 view gets a radius of 168.
        float radarR = (float) Math.min(getWidth(), getHeight()) * 0.42f;

        canvas.drawCircle(cx, cy, radarR, this.ringPaint);
        canvas.drawCircle(cx, cy, 0.66f * radarR, this.ringPaint);
        canvas.drawCircle(cx, cy, 0.33f * radarR, this.ringPaint);

        canvas.drawLine(cx, cy - radarR, cx, cy + radarR, this.crosshairPaint);
        canvas.drawLine(cx - radarR, cy, cx + radarR, cy, this.crosshairPaint);

        float labelOffset = 14.0f * getResources().getDisplayMetrics().density;
        Paint paint = this.cardinalPaint;
        canvas.drawText("N", cx, (cy - radarR) - labelOffset, paint);
        // Text is drawn from its baseline, so S is pushed down by half the text size and W and E
        // by a third to sit level with the axis.
        canvas.drawText("S", cx, (paint.getTextSize() / 2.0f) + ((cy + radarR) + labelOffset), paint);
        canvas.drawText("W", (cx - radarR) - labelOffset, (paint.getTextSize() / 3.0f) + cy, paint);
        canvas.drawText("E", (cx + radarR) + labelOffset, (paint.getTextSize() / 3.0f) + cy, paint);

        float dotR = 6.0f * getResources().getDisplayMetrics().density;

        for (Object item : this.satellites) {
            SatelliteInfo sat = (SatelliteInfo) item;
            float elevation = sat.elevation;
            int color = sat.color;

            // Azimuth becomes a math angle: azimuth 0 gives 90 degrees, pointing up, and azimuth
            // 90 gives 0 degrees, pointing right. Distance falls linearly with elevation, so
            // elevation 90 is the centre and 0 is the outer ring.
            double angleRad = Math.toRadians(90.0f - sat.azimuth);
            double distancePixels = (90.0f - elevation) * radarR / 90.0f;

            float x = cx + ((float) (Math.cos(angleRad) * distancePixels));
            // Screen y grows downward, so the sine term is subtracted. With radarR 200, azimuth 90
            // and elevation 45, the angle is 0 and the distance 100, so the dot lands at (cx+100,
            // cy).
            float y = cy - ((float) (Math.sin(angleRad) * distancePixels));

            this.fillPaint.setColor(color);
            this.satelliteStrokePaint.setColor(color);
            if (sat.usedInFix) {
                // As sweepProgress runs from 0 to 1, the ring grows from 6dp to 12dp and its alpha
                // fades from 110 to 0. At 0.5 it is 9dp with alpha 55.
                float pulseR = dotR + (6.0f * getResources().getDisplayMetrics().density * this.sweepProgress);
                this.pulsePaint.setColor(color);
                this.pulsePaint.setAlpha(RangesKt.coerceIn((int) ((1.0f - this.sweepProgress) * 110.0f), 0, 255));
                canvas.drawCircle(x, y, pulseR, this.pulsePaint);
                canvas.drawCircle(x, y, dotR, this.fillPaint);
            } else {
                // Satellites outside the fix get a 2dp outline only.
                canvas.drawCircle(x, y, dotR, this.satelliteStrokePaint);
            }
        }

        float currentDensity = getResources().getDisplayMetrics().density;
        float stripPadding = 7.0f * currentDensity;
        float swatchSize = 16.0f * currentDensity;
        float dotRadius = 3.5f * currentDensity;
        float labelGap = 5.0f * currentDensity;

        Paint txtPaint = this.labelPaint;
        Iterable<Pair2> legendEntries = this.legend;

        Iterator<Pair2> widthIterator = legendEntries.iterator();
        if (widthIterator.hasNext()) {
            String first = (String) widthIterator.next().first;
            txtPaint.measureText(first);
            while (widthIterator.hasNext()) {
                String firstVal = (String) widthIterator.next().first;
                txtPaint.measureText(firstVal);
            }
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return;
        }

        float left = 12.0f * currentDensity;

        // Loop through legend items indexed
        Iterator<Pair2> loopIt = legendEntries.iterator();
        int i = 0;
        while (loopIt.hasNext()) {
            Pair2 indexedValue = loopIt.next();
            int swatchIndex = i + 1;
            if (i < 0) {
                CollectionUtils3.checkIndexOverflow();
                throw null;
            }
            String lbl = (String) indexedValue.first;
            int col = ((Number) indexedValue.second).intValue();

            // Rows start 19dp from the left and top (12dp margin plus 7dp padding) and are 16dp
            // apart, so row i is centred at 27dp + i*16dp; row 2 sits at 59dp. The dot centre is
            // 22.5dp in, the label starts at 31dp, and both are raised 1dp.
            float rowStart = left + stripPadding;
            float rowCentreY = (swatchSize / 2.0f) + (i * swatchSize + rowStart);
            float dotCentreX = rowStart + dotRadius;

            this.legendDotPaint.setColor(col);
            canvas.drawCircle(dotCentreX, rowCentreY - currentDensity, dotRadius, this.legendDotPaint);
            canvas.drawText(lbl, dotCentreX + dotRadius + labelGap, (txtPaint.getTextSize() / 3.0f) + rowCentreY - currentDensity, txtPaint);

            i = swatchIndex;
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        changedView.getClass();
        super.onVisibilityChanged(changedView, visibility);
        // Re-evaluates the pulse so it stops while hidden and resumes when shown.
        updateAnimation();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateAnimation();
    }

    public final void setSatellites(List<SatelliteInfo> sats) {
        sats.getClass();
        // Stores the list as given; updateAnimation decides whether a pulse is needed, and
        // invalidate redraws the dots.
        this.satellites = sats;
        updateAnimation();
        invalidate();
    }
}
