package unnamed;

import android.view.ScaleGestureDetector;

import com.ralbemex.ralbemex.markerphotos.ZoomImageView;
import com.ralbemex.ralbemex.trackfeature.TrackTrimTimelineView;

/**
 * Pinch handler. Kind 0 zooms a TrackTrimTimelineView's visible window, kind 1 scales a
 * ZoomImageView's matrix. Both keep the point under the fingers in place.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /** The timeline shows at least this fraction of the track. */
    public static final double MIN_VISIBLE_FRACTION = 0.05;
    /** The image zooms between its fitted size and this many times it. */
    public static final float MAX_IMAGE_SCALE = 5f;

    public final Object target;
    public final byte kind;

    public ScaleListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0f) {
            return false;
        }
        if (kind == 0) {
            TrackTrimTimelineView view = (TrackTrimTimelineView) target;
            if (view.track == null) {
                return false;
            }
            // The fraction of the track under the focus stays under it after the zoom.
            double focus = (detector.getFocusX() - view.padding) / view.usableWidth();
            double focusValue = view.viewStart + focus * view.visibleFraction;
            double fraction = ClampUtils.clampDouble(view.visibleFraction / factor, MIN_VISIBLE_FRACTION, 1.0);
            view.visibleFraction = fraction;
            view.viewStart = ClampUtils.clampDouble(focusValue - focus * fraction, 0.0, 1.0 - fraction);
            view.updateLabels();
            view.invalidate();
            return true;
        }
        ZoomImageView view = (ZoomImageView) target;
        float scale = NumberRanges.clamp(view.scale * factor, 1f, MAX_IMAGE_SCALE);
        float applied = scale / view.scale;
        view.scale = scale;
        if (scale <= 1f) {
            // Back at the fitted size: recentre instead of leaving a drifted matrix.
            view.fitImageToView();
            return true;
        }
        view.matrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
        view.setImageMatrix(view.matrix);
        return true;
    }
}
