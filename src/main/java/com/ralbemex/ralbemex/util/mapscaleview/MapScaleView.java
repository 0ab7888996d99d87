package com.ralbemex.ralbemex.util.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import unnamed.DistanceUnit;
import unnamed.ScaleState;

/**
 * The map's scale bar. From the camera zoom and latitude in scaleState it draws a bar of a round
 * distance (1, 2 or 5 times a power of ten) that fits the view's width, labelled in metres or
 * kilometres, and a second one in feet or miles. unitMode picks the bars: METERS_ONLY and
 * MILES_ONLY draw one, BOTH draws both. Changing unitMode or scaleState takes effect on update or
 * refresh.
 */
public final class MapScaleView extends View {
    // Ground metres per density-independent pixel at zoom 0 on the equator: the map's 256 dp world
    // tile spans the Earth's circumference.
    private static final double EQUATOR_METERS_PER_DP = 156543.03392;
    private static final double FEET_PER_METER = 3.28084;
    private static final double FEET_PER_MILE = 5280.0;

    public DistanceUnit unitMode = DistanceUnit.BOTH;
    public final ScaleState scaleState = new ScaleState();

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String metricLabel = "";
    private String imperialLabel = "";
    private float metricLength;
    private float imperialLength;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.DKGRAY);
        barPaint.setStrokeWidth(2f * density);
        barPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12f * density);
    }

    /** Recomputes the bars for the current unit mode and camera, and lays the view out again. */
    public final void update() {
        computeScales();
        requestLayout();
        invalidate();
    }

    /** Recomputes the bars after a camera change and redraws them. */
    public final void refresh() {
        computeScales();
        invalidate();
    }

    private boolean showsMetric() {
        return unitMode != DistanceUnit.MILES_ONLY;
    }

    private boolean showsImperial() {
        return unitMode != DistanceUnit.METERS_ONLY;
    }

    private float lineHeight() {
        return textPaint.getTextSize() + 6f * density;
    }

    private void computeScales() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            metricLength = 0f;
            imperialLength = 0f;
            return;
        }
        double metersPerDp = EQUATOR_METERS_PER_DP * Math.cos(Math.toRadians(scaleState.lat))
                / Math.pow(2.0, scaleState.zoom);
        double metersPerPx = metersPerDp / density;
        double maxMeters = available * metersPerPx;

        double meters = roundDown(maxMeters);
        metricLength = (float) (meters / metersPerPx);
        metricLabel = meters >= 1000.0 ? format(meters / 1000.0) + " km" : format(meters) + " m";

        double maxFeet = maxMeters * FEET_PER_METER;
        if (maxFeet >= FEET_PER_MILE) {
            double miles = roundDown(maxFeet / FEET_PER_MILE);
            imperialLength = (float) (miles * FEET_PER_MILE / FEET_PER_METER / metersPerPx);
            imperialLabel = format(miles) + " mi";
        } else {
            double feet = roundDown(maxFeet);
            imperialLength = (float) (feet / FEET_PER_METER / metersPerPx);
            imperialLabel = format(feet) + " ft";
        }
    }

    // The largest of 1, 2 and 5 times a power of ten that is not above value.
    private static double roundDown(double value) {
        if (!(value > 0.0) || Double.isInfinite(value)) {
            return 0.0;
        }
        double power = Math.pow(10.0, Math.floor(Math.log10(value)));
        double leading = value / power;
        if (leading >= 5.0) {
            return 5.0 * power;
        }
        if (leading >= 2.0) {
            return 2.0 * power;
        }
        return power;
    }

    private static String format(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.ROOT, "%.1f", value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = (showsMetric() ? 1 : 0) + (showsImperial() ? 1 : 0);
        int desiredWidth = (int) (100f * density) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(lines * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeScales();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (showsMetric()) {
            drawBar(canvas, left, top, metricLength, metricLabel);
            top += lineHeight();
        }
        if (showsImperial()) {
            drawBar(canvas, left, top, imperialLength, imperialLabel);
        }
    }

    // The label sits above a horizontal bar with short end ticks.
    private void drawBar(Canvas canvas, float left, float top, float length, String label) {
        if (length <= 0f) {
            return;
        }
        float textBaseline = top + textPaint.getTextSize();
        canvas.drawText(label, left, textBaseline, textPaint);
        float barY = textBaseline + 4f * density;
        float tick = 3f * density;
        canvas.drawLine(left, barY, left + length, barY, barPaint);
        canvas.drawLine(left, barY - tick, left, barY, barPaint);
        canvas.drawLine(left + length, barY - tick, left + length, barY, barPaint);
    }
}
