/*
 * Draws a horizontal track timeline with a highlighted range between two handles and five tick
 * labels. The user can drag either handle or, when zoomed in, pan the visible window. The values
 * in track.secondValue are turned into fractions by dividing by track.lastValue(), and the visible
 * window starts at viewStart and spans visibleFraction. valueToX maps a fraction to pixels, and
 * selectNearest maps the touch x back to the nearest array index. selection holds a start and an
 * end index, and every change made by dragging is reported through onSelectionChanged. The
 * ScaleGestureDetector sees each touch event first, and dragging and panning pause while it
 * reports a gesture in progress.
 */
package com.ralbemex.ralbemex.trackfeature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import unnamed.DurationFormatter;
import unnamed.Flags;
import unnamed.ClampUtils;
import unnamed.Errors;
import unnamed.BooleanBytes;
import unnamed.DispatchRunnable6;
import unnamed.ScaleMode;
import unnamed.TrackTrimSelection;
import unnamed.ScaleListener;
import unnamed.LayoutStateHolder;
import unnamed.Preconditions5;
import unnamed.CollectionUtils3;

public final class TrackTrimTimelineView extends View {

    public static final int INITIAL_INDEX = 0;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density = getResources().getDisplayMetrics().density;
    public final int colorPrimary = Flags.resolveThemeColor(this, R.attr.colorPrimary);
    public final int colorVariant = Flags.resolveThemeColor(this, R.attr.colorOnSurfaceVariant);
    public final float padding = 24f * density;
    public final float handleRadius = 10f * density;
    /**
     * A touch grabs a handle when it lands within the same distance as the side padding.
     */
    public final float hitRadius = padding;
    public final ScaleGestureDetector scaleDetector;

    public LayoutStateHolder track;
    /**
     * Start and end indices into the track's value array; dragging keeps start strictly below end.
     */
    public TrackTrimSelection selection = new TrackTrimSelection(0, 1);
    public Function2 onSelectionChanged;

    /**
     * Left edge of the visible window as a fraction of the whole track. Panning keeps it within 0
     * .. 1 - visibleFraction, and visibleFraction 1.0 shows the whole track.
     */
    public double viewStart = 0.0;
    public double visibleFraction = 1.0;
    public boolean panning = false;
    public float previousX;
    /**
     * Set on ACTION_DOWN and cleared on up, cancel or a second pointer. It also decides which
     * index selectNearest moves.
     */
    public Integer selectedHandle = null;
    public float touchDownX;
    public boolean hasMoved;
    /**
     * Starts empty, so every label is blank until updateLabels runs.
     */
    public List<String> tickLabels = CollectionsKt.emptyList();
    public float currentX;
    public final DispatchRunnable6 scrollRunnable;

    public TrackTrimTimelineView(Context context, AttributeSet set) {
        super(context, set);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, (byte) 0));
        scrollRunnable = new DispatchRunnable6(this, (byte) 26);
    }

    public TrackTrimTimelineView(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LayoutStateHolder track = this.track;
        if (track == null) return;
        double[] ts = (double[]) track.secondValue;
        // Both lines and the handles share this baseline at 52% of the view height.
        float y = getHeight() * 0.52f;
        float startX = valueToX(ts[selection.startIndex] / track.lastValue());
        float endX = valueToX(ts[selection.endIndex] / track.lastValue());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(colorVariant);
        paint.setAlpha(110);
        // The full-width background line is drawn at reduced alpha. The selected segment goes over
        // it, clamped to the padded area, so a range reaching past the zoomed window stops at the
        // edge.
        canvas.drawLine(padding, y, getWidth() - padding, y, paint);
        paint.setColor(colorPrimary);
        paint.setAlpha(255);
        canvas.drawLine(ClampUtils.clampFloat(startX, padding, getWidth() - padding), y,
                ClampUtils.clampFloat(endX, padding, getWidth() - padding), y, paint);
        paint.setStrokeWidth(density);
        paint.setColor(colorVariant);
        int i = 0;
        // Draws five ticks at 0, 1/4, 1/2, 3/4 and the full usable width. Label i comes from
        // tickLabels and is blank when the list has fewer entries.
        while (i < 5) {
            float f = i;
            float xx = padding + (usableWidth() * f) / 4f;
            canvas.drawLine(xx, y + 14f * density, xx, y + 20f * density, paint);
            // Text is drawn with FILL style, and STROKE is restored afterwards for the next tick
            // line.
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
            List<String> labels = tickLabels;
            canvas.drawText(i >= 0 && i < labels.size() ? labels.get(i) : "", xx, getHeight() - 3f * density, paint);
            paint.setStyle(Paint.Style.STROKE);
            i++;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorPrimary);
        Iterator iterator = CollectionUtils3.asList(new Float[]{startX, endX}).iterator();
        while (iterator.hasNext()) {
            float xxx = ((Number) iterator.next()).floatValue();
            // only handles that lie inside the view are drawn
            if (0.0f <= xxx && xxx <= getWidth()) {
                canvas.drawCircle(xxx, y, handleRadius + 2f * density, paint);
                // Each handle is an outer circle in colorPrimary with a smaller inner dot in
                // colorOnPrimary. The color is then reset for the next handle.
                paint.setColor(Flags.resolveThemeColor(this, R.attr.colorOnPrimary));
                canvas.drawCircle(xxx, y, 4f * density, paint);
                paint.setColor(colorPrimary);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        LayoutStateHolder track = this.track;
        // Without a track no touch is consumed, so the event is left to other handlers.
        if (track == null) return false;
        double[] ts = (double[]) track.secondValue;
        scaleDetector.onTouchEvent(event);
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                touchDownX = event.getX();
                previousX = event.getX();
                currentX = event.getX();
                float startDistance = Math.abs(event.getX() - valueToX(ts[selection.startIndex] / track.lastValue()));
                float endDistance = Math.abs(event.getX() - valueToX(ts[selection.endIndex] / track.lastValue()));
                // 0 = start handle, 1 = end handle, null = no handle hit
                Integer handle = null;
                // When both handles are in reach, the closer one is taken, and the start handle
                // wins a tie.
                if (startDistance <= hitRadius && startDistance <= endDistance) {
                    handle = 0;
                } else if (endDistance <= hitRadius) {
                    handle = 1;
                }
                selectedHandle = handle;
                // Panning starts only on a touch that misses both handles while zoomed in. At
                // visibleFraction 1.0 there is nothing to scroll.
                panning = selectedHandle == null && visibleFraction < 1.0;
                ViewParent parent = getParent();
                // Keeps a scrolling parent from taking over the gesture until the finger lifts or
                // the gesture is cancelled.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                // Moving more than 8 dp from the down point marks the gesture as a drag, and a
                // drag does not click on lift.
                if (Math.abs(event.getX() - touchDownX) > 8f * density) {
                    hasMoved = true;
                }
                currentX = event.getX();
                if (!scaleDetector.isInProgress()) {
                    if (panning) {
                        // Dragging right moves the window left. With usableWidth 952 and
                        // visibleFraction 0.5, a 95.2 px move lowers viewStart by 0.05, clamped so
                        // the window stays inside the track.
                        viewStart = ClampUtils.clampDouble(viewStart - (event.getX() - previousX) / usableWidth() * visibleFraction, 0.0, 1.0 - visibleFraction);
                        updateLabels();
                        invalidate();
                    } else if (selectedHandle != null) {
                        selectNearest(track);
                        // Removing before posting leaves only one pending copy of scrollRunnable
                        // at a time.
                        removeCallbacks(scrollRunnable);
                        postOnAnimation(scrollRunnable);
                    }
                }
                previousX = event.getX();
                return true;

            case MotionEvent.ACTION_UP:
            // 3 is MotionEvent.ACTION_CANCEL. It clears the drag state like ACTION_UP but never
            // clicks.
            case 3:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !hasMoved) {
                    super.performClick();
                }
                selectedHandle = null;
                panning = false;
                removeCallbacks(scrollRunnable);
                ViewParent parent2 = getParent();
                if (parent2 != null) parent2.requestDisallowInterceptTouchEvent(false);
                return true;

            // 5 is ACTION_POINTER_DOWN. A second finger ends any handle drag or pan and marks the
            // gesture as moved, so lifting does not click.
            case 5:
                hasMoved = true;
                selectedHandle = null;
                panning = false;
                return true;

            default:
                return true;
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Computes labels for the five tick positions. For example, viewStart 0.25 and visibleFraction
     * 0.5 give fractions 0.25, 0.375, 0.5, 0.625 and 0.75, each clamped and multiplied by
     * track.lastValue(). The format depends on the ordinal of track.thirdValue, and ordinal 2
     * rounds the value and adds one.
     */
    public final void updateLabels() {
        LayoutStateHolder track = this.track;
        if (track == null) return;
        IntRange intRange = new IntRange(0, 4);
        ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            double fraction = viewStart + visibleFraction * i / 4.0;
            double targetY = track.lastValue() * ClampUtils.clampDouble(fraction, 0.0, 1.0);
            int ordinal = ((ScaleMode) track.thirdValue).ordinal();
            String label;
            if (ordinal == 0) {
                label = DurationFormatter.formatDuration(DurationFormatter.DEFAULT, (long) targetY);
            } else if (ordinal == 1) {
                label = BooleanBytes.formatValue(targetY);
            } else if (ordinal == 2) {
                label = String.valueOf(Preconditions5.roundToInt(targetY) + 1);
            } else {
                Errors.throwNoWhenBranch();
                return;
            }
            labels.add(label);
        }
        tickLabels = labels;
    }

    /**
     * Never below 1 px, so the divisions in panning and selectNearest stay finite when the view is
     * narrower than both paddings together.
     */
    public final float usableWidth() {
        float width = getWidth() - padding * 2f;
        return width < 1f ? 1f : width;
    }

    /**
     * Example with padding 24 and usableWidth 952: viewStart 0.25, visibleFraction 0.5 and
     * fraction 0.5 give 24 + 0.5 * 952 = 500. Fractions outside the window map outside the padded
     * area.
     */
    public final float valueToX(double fraction) {
        return padding + (float) ((fraction - viewStart) / visibleFraction * usableWidth());
    }

    /**
     * Inverts valueToX for currentX and clamps the result to 0..1. It then binary-searches the
     * array, which must be ascending, for the first value at or above the target, and takes the
     * previous index if that value is strictly closer. For values {0, 10, 20} and target 14 the
     * search stops at 20, and since 14 - 10 < 20 - 14, index 1 is chosen.
     */
    public final void selectNearest(LayoutStateHolder track) {
        double targetFraction = ClampUtils.clampDouble((currentX - padding) / usableWidth() * visibleFraction + viewStart, 0.0, 1.0);
        double[] ts = (double[]) track.secondValue;
        // index of the timestamp closest to the touch position
        int nearest;
        if (ts.length == 0 || targetFraction <= 0.0) {
            nearest = 0;
        } else if (targetFraction >= 1.0) {
            nearest = ts.length - 1;
        } else {
            double target = track.lastValue() * ClampUtils.clampDouble(targetFraction, 0.0, 1.0);
            int low = 0, high = ts.length - 1;
            while (low < high) {
                int mid = (low + high) / 2;
                if (ts[mid] < target) low = mid + 1;
                else high = mid;
            }
            nearest = (low > 0 && target - ts[low - 1] < ts[low] - target) ? low - 1 : low;
        }
        TrackTrimSelection newSelection;
        // Any handle other than 0 moves the end index, clamped to startIndex + 1 .. fourthValue
        // size - 1. The start handle is clamped to 0 .. endIndex - 1, so the two indices never
        // meet.
        if (selectedHandle == null || selectedHandle != 0) {
            newSelection = TrackTrimSelection.copyWith(selection, 0, ClampUtils.clampInt(nearest, selection.startIndex + 1, ((ArrayList)track.fourthValue).size() - 1), 1);
        } else {
            newSelection = TrackTrimSelection.copyWith(selection, ClampUtils.clampInt(nearest, 0, selection.endIndex - 1), 0, 2);
        }
        // The listener fires and the view redraws only when an index actually changed, not on
        // every move event.
        if (!newSelection.equals(selection)) {
            selection = newSelection;
            Function2 listener = onSelectionChanged;
            if (listener != null) {
                listener.invoke(newSelection, selectedHandle != null ? selectedHandle : 0);
            }
            invalidate();
        }
    }

    public final Function2<TrackTrimSelection, Integer, Unit> getOnSelectionChanged() {
        return onSelectionChanged;
    }

    public final void setOnSelectionChanged(Function2<? super TrackTrimSelection, ? super Integer, Unit> function2) {
        onSelectionChanged = function2;
    }

    /**
     * Replaces the selection as given, without clamping and without calling onSelectionChanged.
     */
    public final void setSelection(TrackTrimSelection trimSelection) {
        selection = trimSelection;
        invalidate();
    }
}
