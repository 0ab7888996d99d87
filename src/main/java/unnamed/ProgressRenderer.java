/*
 * Draws a linear progress indicator, straight or wavy, on a Canvas. drawBounds runs first for a
 * frame: it moves the origin to the track centre, clips to the track, derives stroke width, radii,
 * wave amplitude and progressScale, and calls reset when the width changes so the base path and
 * its PathMeasure are rebuilt. drawItem and drawMarker call drawSegment, which maps fractions to
 * pixels along trackLength and draws a stroke or wave slice plus caps through drawSegmentWithCap.
 * The segments pair, path, dstPath, matrix and pathMeasure are scratch state reused across calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

public final class ProgressRenderer extends PathRenderer {
    /**
     * Radius at a segment end touching a track edge, set in drawBounds from min(size / 2,
     * getCornerSize()) times ratio.
     */
    public float cornerRadius;
    /**
     * Radius at a segment end lying max(cornerRadius, capRadius) or more pixels from the edge.
     */
    public float capRadius;
    public float spacing;
    /**
     * Pixel length of one wave period, set by reset as trackLength divided by the whole number of
     * periods that fit.
     */
    public float segmentLength;
    /**
     * Wavelength the current base path was built for; a different one in drawSegment triggers
     * reset.
     */
    public int cachedStyle;
    public float trackLength;
    public boolean isReversed;
    public float strokeWidth;
    public float progressScale;
    /**
     * Start and end points, each with a position and tangent, refilled by drawSegment.
     */
    public Pair segments = new Pair(new Pair1(), new Pair1());

    public ProgressRenderer(MarkerState spec) {
        super(spec);
    }

    @Override
    public final void drawMarker(Canvas canvas, Paint paint, float startFraction, float endFraction, int trackColor, int drawableWidth, int drawableHeight) {
        // applyGapOffset is false below, so this path never draws a wave.
        int color = Flags.multiplyAlpha(trackColor, drawableWidth);
        this.isReversed = false;
        drawSegment(
                canvas,
                paint,
                startFraction,
                endFraction,
                color,
                drawableHeight,
                drawableHeight,
                0.0f,
                0.0f,
                false
        );
    }

    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int width, int height, float waveSpeed, float phase, boolean applyGapOffset) {
        Pair segmentPair = this.segments;
        // Fractions are clamped to 0..1, then interpolated between 1 - progressScale and 1, which
        // compresses every segment while progressScale is below 1.
        float clampedStart = Preconditions5.clamp(startFraction, 0.0f, 1.0f);
        float clampedEnd = Preconditions5.clamp(endFraction, 0.0f, 1.0f);
        float animatedStart = MathUtils.lerp(1.0f - this.progressScale, 1.0f, clampedStart);
        float animatedEnd = MathUtils.lerp(1.0f - this.progressScale, 1.0f, clampedEnd);
        // Near the ends the inset grows linearly: a clamped value of 0.005 with width 20 gives
        // 0.005 × 20 / 0.01 = 10 px; the end inset mirrors this over 0.99..1 using height.
        int startInset = (int) (Preconditions5.clamp(animatedStart, 0.0f, 0.01f) * width / 0.01f);
        int endInset = (int) ((1.0f - Preconditions5.clamp(animatedEnd, 0.99f, 1.0f)) * height / 0.01f);
        // After drawBounds the origin sits at the track centre, so offsets along 0..trackLength
        // shift back by half the track.
        float halfTrackLength = -this.trackLength / 2.0f;
        int startPixel = (int) (animatedStart * this.trackLength + startInset);
        int endPixel = (int) (animatedEnd * this.trackLength - endInset);

        float startCornerRadius = this.cornerRadius;
        float endCornerRadius = this.capRadius;
        // The start radius uses t = clamped startPixel / trackLength divided by ratio, which is 0
        // at the edge and 1 once startPixel reaches maxRadius; radii 8 and 4 on a 400 px track
        // give ratio 0.02, and startPixel 4 gives t = 0.5. The end side measures from endPixel to
        // the track end.
        if (startCornerRadius != endCornerRadius) {
            float maxRadius = Math.max(startCornerRadius, endCornerRadius);
            float ratio = maxRadius / this.trackLength;
            float startTransitionRatio = (float) startPixel / this.trackLength;
            float clampedStartRatio = Preconditions5.clamp(startTransitionRatio, 0.0f, ratio);
            startCornerRadius = MathUtils.lerp(this.cornerRadius, this.capRadius, clampedStartRatio / ratio);

            float startRatio = this.cornerRadius;
            float endRatio = this.capRadius;
            float endTransitionRatio = (this.trackLength - endPixel) / this.trackLength;
            float clampedEndRatio = Preconditions5.clamp(endTransitionRatio, 0.0f, ratio);
            endCornerRadius = MathUtils.lerp(startRatio, endRatio, clampedEndRatio / ratio);
        }

        ProgressIndicatorSpec spec = (ProgressIndicatorSpec) this.style;
        // A wave needs the spec to use one for this direction, the caller to allow it and a
        // positive waveSpeed.
        boolean drawWavy = spec.usesWave(this.isReversed) && applyGapOffset && waveSpeed > 0.0f;

        if (startPixel <= endPixel) {
            float segmentDrawLength = startPixel + startCornerRadius;
            float segmentEndLength = endPixel - endCornerRadius;
            float startCapDrawSize = 2.0f * startCornerRadius;
            float endCapDrawSize = 2.0f * endCornerRadius;

            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.strokeWidth);

            Pair1 startPair = (Pair1) segmentPair.first;
            startPair.reset();
            Pair1 endPair = (Pair1) segmentPair.second;
            endPair.reset();
            startPair.setOffset(segmentDrawLength + halfTrackLength);
            endPair.setOffset(segmentEndLength + halfTrackLength);

            // The right side equals startPixel + 2 × startCornerRadius and the left side equals
            // endPixel, so this holds when a span starting at 0 is shorter than the start cap;
            // only that cap is drawn, clipped to the end cap.
            if (startPixel == 0 && segmentEndLength + endCornerRadius < segmentDrawLength + startCornerRadius) {
                Pair1 validEndPair = (Pair1) segmentPair.second;
                drawSegmentWithCap(canvas, paint, (Pair1) segmentPair.first, startCapDrawSize, this.strokeWidth, startCornerRadius, validEndPair, endCapDrawSize, this.strokeWidth, endCornerRadius, true);
            } else if (segmentDrawLength - startCornerRadius > segmentEndLength - endCornerRadius) {
                Pair1 validStartPair = (Pair1) segmentPair.first;
                drawSegmentWithCap(canvas, paint, (Pair1) segmentPair.second, endCapDrawSize, this.strokeWidth, endCornerRadius, validStartPair, startCapDrawSize, this.strokeWidth, startCornerRadius, false);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                // Round stroke caps take the place of the separate caps, which are skipped below
                // when matchesSpec is true.
                paint.setStrokeCap(spec.matchesSpec() ? Paint.Cap.ROUND : Paint.Cap.BUTT);

                if (!drawWavy) {
                    float[] startPos = ((Pair1) segmentPair.first).point;
                    float[] endPos = ((Pair1) segmentPair.second).point;
                    canvas.drawLine(startPos[0], startPos[1], endPos[0], endPos[1], paint);
                } else {
                    float startRatioRadius = segmentDrawLength / this.trackLength;
                    float endRatioRadius = segmentEndLength / this.trackLength;

                    int effectiveWaveLength;
                    if (this.isReversed) {
                        effectiveWaveLength = spec.waveLength;
                    } else {
                        effectiveWaveLength = spec.reverseWaveLength;
                    }

                    // The base path depends on the wavelength, so switching direction to a
                    // different wavelength rebuilds it before measuring.
                    if (effectiveWaveLength != this.cachedStyle) {
                        this.cachedStyle = effectiveWaveLength;
                        reset();
                    }

                    Path drawPath = this.dstPath;
                    drawPath.rewind();

                    float waveStartOffset = -this.trackLength / 2.0f;
                    boolean wavy = spec.usesWave(this.isReversed);

                    if (wavy) {
                        // Shift the segment along the wave by the phase
                        float waveCount = this.trackLength / this.segmentLength;
                        // reset builds one period more than fits, making the path (waveCount + 1)
                        // × segmentLength long, and waveScale maps a track fraction onto it: with
                        // waveCount 10 and phase 0, fraction 0.5 becomes 0.5 × 10 / 11 ≈ 0.455 of
                        // the path, which is x = 200 on a 400 px track.
                        float phaseShift = phase / waveCount;
                        float waveScale = waveCount / (waveCount + 1.0f);
                        startRatioRadius = (startRatioRadius + phaseShift) * waveScale;
                        endRatioRadius = (endRatioRadius + phaseShift) * waveScale;
                        waveStartOffset -= this.segmentLength * phase;
                    }

                    PathMeasure measure = this.pathMeasure;
                    // Distances are fractions of the whole base path's arc length; getSegment
                    // begins with a moveTo so dstPath holds only this slice.
                    float pathStartDistance = measure.getLength() * startRatioRadius;
                    float pathEndDistance = measure.getLength() * endRatioRadius;

                    measure.getSegment(pathStartDistance, pathEndDistance, drawPath, true);

                    Pair1 startPoint = (Pair1) segmentPair.first;
                    startPoint.reset();
                    measure.getPosTan(pathStartDistance, startPoint.point, startPoint.tangent);

                    Pair1 endPoint = (Pair1) segmentPair.second;
                    endPoint.reset();
                    measure.getPosTan(pathEndDistance, endPoint.point, endPoint.tangent);

                    Matrix matrix = this.matrix;
                    matrix.reset();
                    matrix.setTranslate(waveStartOffset, 0.0f);

                    startPoint.setOffset(waveStartOffset);
                    endPoint.setOffset(waveStartOffset);

                    if (wavy) {
                        // Wave height is spacing × waveSpeed: spacing 4 and waveSpeed 0.5 turn
                        // reset's wave spanning y 1..−1 into one spanning 2..−2.
                        float scaleFactor = this.spacing * waveSpeed;
                        matrix.postScale(1.0f, scaleFactor);

                        startPoint.scale(scaleFactor);
                        endPoint.scale(scaleFactor);
                    }

                    drawPath.transform(matrix);
                    canvas.drawPath(drawPath, paint);
                }

                if (!spec.matchesSpec()) {
                    if (segmentDrawLength > 0.0f && startCornerRadius > 0.0f) {
                        drawSegmentWithCap(canvas, paint, (Pair1) segmentPair.first, startCapDrawSize, this.strokeWidth, startCornerRadius, null, 0.0f, 0.0f, 0.0f, false);
                    }
                    if (segmentEndLength < this.trackLength && endCornerRadius > 0.0f) {
                        drawSegmentWithCap(canvas, paint, (Pair1) segmentPair.second, endCapDrawSize, this.strokeWidth, endCornerRadius, null, 0.0f, 0.0f, 0.0f, false);
                    }
                }
            }
        }
    }

    /**
     * Fills a rounded rectangle anchorWidth long and min(anchorThickness, strokeWidth) thick,
     * centred on anchor and turned to its tangent. With clip, the canvas is first clipped to a
     * rounded shape around the clip point and the half facing the clip side is filled square; save
     * and restore keep the transforms and clip from reaching later drawing.
     */
    public final void drawSegmentWithCap(Canvas canvas, Paint paint, Pair1 anchor, float anchorWidth, float anchorThickness, float anchorRadius, Pair1 clip, float clipWidth, float clipThickness, float clipRadius, boolean anchorIsStart) {
        float thicknessStart = Math.min(anchorThickness, this.strokeWidth);
        float rectLeftStart = -anchorWidth / 2.0f;
        float rectTopStart = -thicknessStart / 2.0f;
        float rectRightStart = anchorWidth / 2.0f;
        float rectBottomStart = thicknessStart / 2.0f;

        RectF roundedRect = new RectF(rectLeftStart, rectTopStart, rectRightStart, rectBottomStart);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();

        if (clip != null) {
            float[] clipTangent = clip.tangent;
            float[] clipPoint = clip.point;

            float thicknessEnd = Math.min(clipThickness, this.strokeWidth);
            // Rounding is capped at half the clip width: clipWidth 16 and clipRadius 8 at full
            // stroke thickness give gapWidth 8.
            float gapWidth = Math.min(clipWidth / 2.0f, clipRadius * thicknessEnd / this.strokeWidth);

            RectF clipRectF = new RectF();
            if (anchorIsStart) {
                float clipLeftBoundary = clipPoint[0] - gapWidth;
                float anchorRightBoundary = anchor.point[0];

                // Compares the clip's left edge with anchor x minus anchorRadius; when positive,
                // the clip is widened by that amount and offset by minus half of it.
                float overlap = (clipLeftBoundary - (anchorRightBoundary - anchorRadius));
                if (overlap > 0.0f) {
                    clip.setOffset(-overlap / 2.0f);
                    clipWidth += overlap;
                }
                clipRectF.set(0.0f, rectTopStart, rectRightStart, rectBottomStart);
            } else {
                float clipRightBoundary = clipPoint[0] + gapWidth;
                float anchorLeftBoundary = anchor.point[0];

                float overlap = (clipRightBoundary - (anchorLeftBoundary + anchorRadius));
                if (overlap < 0.0f) {
                    clip.setOffset(-overlap / 2.0f);
                    clipWidth -= overlap;
                }
                clipRectF.set(rectLeftStart, rectTopStart, 0.0f, rectBottomStart);
            }

            RectF sweepRect = new RectF(-clipWidth / 2.0f, -thicknessEnd / 2.0f, clipWidth / 2.0f, thicknessEnd / 2.0f);
            // The clip is set in the clip point's rotated frame, then the frame is undone and
            // drawing moves to the anchor's frame while the clip stays.
            canvas.translate(clipPoint[0], clipPoint[1]);
            canvas.rotate(PathRenderer.angleDegrees(clipTangent));

            Path clipPath = new Path();
            clipPath.addRoundRect(sweepRect, gapWidth, gapWidth, Path.Direction.CCW);
            canvas.clipPath(clipPath);

            canvas.rotate(-PathRenderer.angleDegrees(clipTangent));
            canvas.translate(-clipPoint[0], -clipPoint[1]);

            float[] anchorPos = anchor.point;
            canvas.translate(anchorPos[0], anchorPos[1]);
            canvas.rotate(PathRenderer.angleDegrees(anchor.tangent));
            canvas.drawRect(clipRectF, paint);
            canvas.drawRoundRect(roundedRect, anchorRadius, anchorRadius, paint);
        } else {
            float[] pos = anchor.point;

            canvas.translate(pos[0], pos[1]);
            canvas.rotate(PathRenderer.angleDegrees(anchor.tangent));
            canvas.drawRoundRect(roundedRect, anchorRadius, anchorRadius, paint);
        }
        canvas.restore();
    }

    @Override
    public final void drawBounds(Canvas canvas, Rect bounds, float ratio, boolean showing, boolean hiding) {
        // A width change invalidates the base path and segment length, so reset rebuilds them; an
        // unchanged width keeps the cached path.
        if (this.trackLength != bounds.width()) {
            this.trackLength = bounds.width();
            reset();
        }
        boolean z3 = false;
        float styleIndex = getStyleIndex();
        // The origin moves to the horizontal centre and vertical middle of the bounds, lowered by
        // half of any height beyond the getStyleIndex value, which also sets the clip height.
        canvas.translate(
                (bounds.width() / 2.0f) + bounds.left,
                Math.max(0.0f, (bounds.height() - styleIndex) / 2.0f)
                        + ((bounds.height() / 2.0f) + bounds.top)
        );
        ProgressIndicatorSpec spec = (ProgressIndicatorSpec) this.style;
        if (spec.isRounded) {
            canvas.scale(-1.0f, 1.0f);
        }
        float f3 = this.trackLength / 2.0f;
        float f4 = styleIndex / 2.0f;
        canvas.clipRect(-f3, -f4, f3, f4);
        int size = spec.size;
        this.strokeWidth = size * ratio;
        // size / 2 is integer division here, so size 5 limits cornerRadius to 2 × ratio while
        // capRadius is limited to 2.5 × ratio.
        this.cornerRadius = Math.min(size / 2, spec.getCornerSize()) * ratio;
        this.spacing = spec.thickness * ratio;
        this.capRadius = Math.min(spec.size / 2.0f, spec.getEffectiveSize()) * ratio;
        if (showing || hiding) {
            // The canvas flips vertically when showing with showDuration 2 or hiding with
            // hideDuration 1; showing, and hiding unless hideDuration is 3, also shifts down by (1
            // - ratio) × size / 2, so size 8 at ratio 0.5 moves 2 px.
            if (showing && spec.showDuration == 2) {
                z3 = true;
            }
            if (z3 || (hiding && spec.hideDuration == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (showing || (hiding && spec.hideDuration != 3)) {
                canvas.translate(0.0f, ((1.0f - ratio) * spec.size) / 2.0f);
            }
        }
        // Only hiding with hideDuration 3 shortens the span through progressScale; otherwise the full
        // span is used.
        if (hiding && spec.hideDuration == 3) {
            this.progressScale = ratio;
        } else {
            this.progressScale = 1.0f;
        }
    }

    @Override
    public final void drawLabel(Canvas canvas, Paint paint, int width, int height) {
        int color = Flags.multiplyAlpha(width, height);
        this.isReversed = false;
        ProgressIndicatorSpec spec = (ProgressIndicatorSpec) this.style;
        int stopIndicatorSizePx = Math.min(spec.stopIndicatorSize, spec.size);
        if (stopIndicatorSizePx > 0 && color != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            float offsetX;
            Integer num = spec.trackColor;
            // The indicator centre sits offsetX in from the right end: half the indicator plus
            // spec.trackColor's value when that is set, otherwise half the stroke width.
            if (num != null) {
                offsetX = spec.stopIndicatorSize / 2.0f + num.floatValue();
            } else {
                offsetX = this.strokeWidth / 2.0f;
            }
            float start = this.trackLength / 2.0f - offsetX;
            float[] pointStartPos = {start, 0.0f};
            float[] pointEndPos = {1.0f, 0.0f};
            Pair1 sizePair = new Pair1(pointStartPos, pointEndPos);
            float size = stopIndicatorSizePx;
            // Corner radius scales with the indicator: cornerRadius 4, strokeWidth 8 and size 4
            // give 2.
            drawSegmentWithCap(canvas, paint, sizePair, size, size, this.cornerRadius * size / this.strokeWidth, null, 0.0f, 0.0f, 0.0f, false);
        }
    }

    @Override
    public final void reset() {
        int waveLength;
        Path path = this.path;
        path.rewind();
        ProgressIndicatorSpec spec = (ProgressIndicatorSpec) this.style;
        boolean wavy = spec.usesWave(this.isReversed);
        float f = this.trackLength;
        if (wavy) {
            if (this.isReversed) {
                waveLength = spec.waveLength;
            } else {
                waveLength = spec.reverseWaveLength;
            }
            // Whole periods that fit: trackLength 400 and waveLength 48 give max 8 and
            // segmentLength 50, so periods stretch to fill the track exactly.
            int max = (int) (f / waveLength);
            this.segmentLength = f / max;
            // Draws max + 1 periods, one past the track, leaving room for the phase shift in
            // drawSegment; each period is two cubics 2 units wide, rising from y 0 to 1 and back.
            for (int i = 0; i <= max; i++) {
                int i2 = i * 2;
                path.cubicTo(i2 + 0.48f, 0.0f, (i2 + 1) - 0.48f, 1.0f, i2 + 1, 1.0f);
                path.cubicTo(((i2 + 1) + 0.48f) + 0.0f, 1.0f, (i2 + 2) - 0.48f, 0.0f, i2 + 2, 0.0f);
            }
            Matrix matrix = this.matrix;
            matrix.reset();
            // Scales x so one period is segmentLength wide, then flips y by −2 and shifts it by 1,
            // so the wave spans y from 1 down to −1.
            matrix.setScale(this.segmentLength / 2.0f, -2.0f);
            matrix.postTranslate(0.0f, 1.0f);
            path.transform(matrix);
        } else {
            path.lineTo(f, 0.0f);
        }
        this.pathMeasure.setPath(path, false);
    }

    @Override
    public final void drawItem(Canvas canvas, Paint paint, DrawArgs segment, int i) {
        int color = Flags.multiplyAlpha(segment.color, i);
        // isReversed must be set before drawSegment, which chooses the wavelength from it. extent
        // serves as both insets.
        this.isReversed = segment.visible;
        float f = segment.startFraction;
        float f2 = segment.fraction;
        int i2 = segment.extent;
        // inRange serves as waveSpeed and periodicFraction as phase; passing true lets the segment
        // be drawn as a wave.
        drawSegment(canvas, paint, f, f2, color, i2, i2, segment.inRange, segment.periodicFraction, true);
    }
}
