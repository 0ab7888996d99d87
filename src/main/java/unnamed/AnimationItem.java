package unnamed;

import java.util.ArrayList;

/**
 * Drives one float property of a target towards the spring's final position, one frame at a time
 * (the frames come from AnimationFrameScheduler). position is the current value; when initialized
 * is false, start reads it from the property first. Each listener in listeners is told when the
 * animation ends, with whether it was cancelled and the last value.
 */
public final class AnimationItem {
    /** The View's translationX. */
    public static final ViewProperty HORIZONTAL = new ViewProperty((byte) 1);
    /** The View's translationY. */
    public static final ViewProperty VERTICAL = new ViewProperty((byte) 2);

    public final Object target;
    public final MiscUtils property;
    public SpringAnimation spring;
    public float position;
    public boolean initialized;
    public float velocity;
    public boolean running;
    public long lastFrameTime;
    // The smallest change worth drawing; the spring stops once it is within this of the end.
    public float minimumVisibleChange = 1.0F;
    // A final position asked for while running, applied on the next frame.
    public float pendingPosition = Float.MAX_VALUE;
    public final ArrayList listeners = new ArrayList();

    public AnimationItem(Object target, MiscUtils property) {
        this.target = target;
        this.property = property;
    }

    /** Sets how small a change still counts as visible; the spring settles within it. */
    public final void setScale(float minimumVisibleChange) {
        if (minimumVisibleChange <= 0.0F) {
            throw new IllegalArgumentException("Minimum visible change must be positive.");
        }
        this.minimumVisibleChange = minimumVisibleChange;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        if (this.spring == null) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        this.running = true;
        if (!this.initialized) {
            this.position = this.property.getButtonCornerRadius(this.target);
        }
        this.lastFrameTime = 0L;
        AnimationFrameScheduler.getInstance().addCallback(this);
    }

    /** Springs to finalPosition, starting now or, while running, from the next frame. */
    public final void animateTo(float finalPosition) {
        if (this.running) {
            this.pendingPosition = finalPosition;
            return;
        }
        if (this.spring == null) {
            this.spring = new SpringAnimation(finalPosition);
        }
        this.spring.setFinalPosition(finalPosition);
        start();
    }

    /** Jumps to the spring's final position and ends as if the spring had settled. */
    public final void finish() {
        if (this.spring == null || this.spring.finalPosition == Double.MAX_VALUE) {
            throw new UnsupportedOperationException("Spring animations can only come to an end when there is damping");
        }
        if (this.running) {
            if (this.pendingPosition != Float.MAX_VALUE) {
                this.spring.setFinalPosition(this.pendingPosition);
                this.pendingPosition = Float.MAX_VALUE;
            }
            this.position = this.spring.getFinalPosition();
            this.velocity = 0.0F;
            this.property.setButtonCornerRadius(this.target, this.position);
            end(false);
        }
    }

    /** Stops where it is. */
    public final void cancel() {
        if (this.running) {
            end(true);
        }
    }

    /** Stops where it is, and the next start reads the value from the property again. */
    public final void reset() {
        cancel();
        this.initialized = false;
        this.velocity = 0.0F;
    }

    /** One frame: advances the spring by the time since the last frame; true once it has ended. */
    public final boolean doAnimationFrame(long frameTime) {
        if (this.lastFrameTime == 0L) {
            // The first frame only records the time and shows the start value.
            this.lastFrameTime = frameTime;
            this.property.setButtonCornerRadius(this.target, this.position);
            return false;
        }
        long elapsed = frameTime - this.lastFrameTime;
        this.lastFrameTime = frameTime;
        if (this.pendingPosition != Float.MAX_VALUE) {
            this.spring.setFinalPosition(this.pendingPosition);
            this.pendingPosition = Float.MAX_VALUE;
        }
        Point3 next = this.spring.updateValues(this.position, this.velocity, elapsed);
        boolean done;
        if (next == null) {
            done = true;
        } else {
            this.position = next.x;
            this.velocity = next.y;
            float end = this.spring.getFinalPosition();
            // Settled when both the distance and the speed are below what can be seen.
            done = Math.abs(this.velocity) < this.minimumVisibleChange * 62.5F
                    && Math.abs(this.position - end) < this.minimumVisibleChange;
            if (done) {
                this.position = end;
                this.velocity = 0.0F;
            }
        }
        this.property.setButtonCornerRadius(this.target, this.position);
        if (done) {
            end(false);
        }
        return done;
    }

    private void end(boolean canceled) {
        this.running = false;
        AnimationFrameScheduler.getInstance().removeCallback(this);
        this.lastFrameTime = 0L;
        this.initialized = false;
        ArrayList listeners = this.listeners;
        for (int i = 0; i < listeners.size(); i++) {
            Object listener = listeners.get(i);
            if (listener != null) {
                ((PositionListener) listener).onPositionChanged(this, canceled, this.position);
            }
        }
        // Listeners that removed themselves left null slots.
        while (listeners.remove(null)) {
        }
    }
}
