package unnamed;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Scrolls a drop-down list while a forwarded drag is held near its top or bottom edge (the list's
 * auto-scroll helper). The closer the touch is to an edge (inside the outer fifth of the height),
 * the faster the list scrolls, between 315 and 1575 dp per second; a touch that drifts past the
 * edge keeps the last speed. The speed ramps up and down over 500 ms through curve, and each
 * frame DispatchRunnable6 kind 2 scrolls the list by the distance due and posts itself again.
 */
public final class ListAutoScroller {
    /** Edge zone as a share of the list's height, and the speed per pixel of the list's height. */
    private static final float RELATIVE_EDGE = 0.2F;
    private static final float RELATIVE_VELOCITY = 1.0F;
    private static final int RAMP_DURATION = 500;

    public final DropDownListView view;
    public final ListView listView;
    public final FadeCurve curve = new FadeCurve();
    private final AccelerateInterpolator edgeInterpolator = new AccelerateInterpolator();
    private final float minimumVelocity;
    private final float maximumVelocity;
    private final int activationDelay;
    private DispatchRunnable6 runnable;
    /** Whether forwarded touches drive the scroll (set by the list for each relevant event). */
    public boolean active;
    /** Whether the frame runnable is scrolling. */
    public boolean running;
    /** The next frame starts the speed curve afresh. */
    public boolean first;
    /** The next frame cancels the list's own touch handling first. */
    public boolean sendCancel;
    private boolean alreadyDelayed;

    public ListAutoScroller(DropDownListView view) {
        this.view = view;
        this.listView = view;
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        this.maximumVelocity = (int) ((1575.0F * metrics.density) + 0.5F) / 1000.0F;
        this.minimumVelocity = (int) ((315.0F * metrics.density) + 0.5F) / 1000.0F;
        this.activationDelay = ViewConfiguration.getTapTimeout();
        this.curve.fadeInDuration = RAMP_DURATION;
        this.curve.delayDuration = RAMP_DURATION;
    }

    /** Takes a forwarded touch: a press or move sets the speed, a release or cancel stops. */
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.active) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.sendCancel = true;
                this.alreadyDelayed = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                this.curve.fadeInPeak = 0.0F;
                this.curve.peakAlpha = targetVelocity(event.getY(), v.getHeight(), this.view.getHeight());
                if (!this.running && isActive()) {
                    startScrolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelScroll();
                break;
            default:
                break;
        }
        return false;
    }

    /** Whether the list can still scroll the way the current speed points. */
    public final boolean isActive() {
        float velocity = this.curve.peakAlpha;
        int direction = velocity > 0.0F ? 1 : velocity < 0.0F ? -1 : 0;
        return direction != 0 && this.listView.canScrollList(direction);
    }

    /** Stops scrolling: at once if the frames have not started yet, else by ramping the speed down. */
    public final void cancelScroll() {
        if (this.first) {
            this.running = false;
            return;
        }
        FadeCurve curve = this.curve;
        long now = AnimationUtils.currentAnimationTimeMillis();
        curve.fadeOutDuration = MathUtils.clamp((int) (now - curve.startTime), 0, curve.delayDuration);
        curve.restingAlpha = curve.alphaAt(now);
        curve.fadeOutStartTime = now;
    }

    private void startScrolling() {
        if (this.runnable == null) {
            this.runnable = new DispatchRunnable6(this, (byte) 2);
        }
        this.running = true;
        this.first = true;
        // The first press waits a tap timeout before scrolling, so a tap near an edge does not scroll.
        if (!this.alreadyDelayed && this.activationDelay > 0) {
            this.view.postOnAnimationDelayed(this.runnable, this.activationDelay);
        } else {
            this.runnable.run();
        }
        this.alreadyDelayed = true;
    }

    /** Speed in pixels per millisecond for a touch at coordinate in a view of size; 0 outside the edges. */
    private float targetVelocity(float coordinate, int size, int targetSize) {
        float edgeSize = MathUtils.clamp(RELATIVE_EDGE * size, 0.0F, Float.MAX_VALUE);
        float value = edgeValue(size - coordinate, edgeSize) - edgeValue(coordinate, edgeSize);
        float interpolated;
        if (value < 0.0F) {
            interpolated = -this.edgeInterpolator.getInterpolation(-value);
        } else if (value > 0.0F) {
            interpolated = this.edgeInterpolator.getInterpolation(value);
        } else {
            return 0.0F;
        }
        interpolated = MathUtils.clamp(interpolated, -1.0F, 1.0F);
        float speed = RELATIVE_VELOCITY * targetSize / 1000.0F;
        if (interpolated > 0.0F) {
            return MathUtils.clamp(interpolated * speed, this.minimumVelocity, this.maximumVelocity);
        }
        return -MathUtils.clamp(-interpolated * speed, this.minimumVelocity, this.maximumVelocity);
    }

    /** How deep current lies in an edge zone of edgeSize (1 at the edge, 0 at the zone's inner end). */
    private float edgeValue(float current, float edgeSize) {
        if (edgeSize == 0.0F || current >= edgeSize) {
            return 0.0F;
        }
        if (current >= 0.0F) {
            return 1.0F - (current / edgeSize);
        }
        // Past the edge the scroll keeps going at full speed once it runs.
        return this.running ? 1.0F : 0.0F;
    }
}
