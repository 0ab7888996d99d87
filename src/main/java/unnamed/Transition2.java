package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A view transition: it captures view values before and after a scene change and runs the
 * animators that move between them. TransitionSet groups several; listeners hear of its states.
 */
public abstract class Transition2 implements Cloneable {
    // The animators that transitions on this thread have made and not yet ended, each with its
    // transition.
    private static final ThreadLocal RUNNING = new ThreadLocal();

    /** The animators of this transition that have started and not yet ended. */
    public java.util.ArrayList runningAnimators = new java.util.ArrayList();
    /** The listeners told when this transition starts and ends, made on first add. */
    public java.util.ArrayList listeners;
    /** How many runs of this transition have started and not yet ended. */
    public int numInstances;
    public boolean ended;
    public boolean paused;
    /** The set that holds this transition, or null for the outermost one. */
    public Transition2 parent;
    /** -1 leaves each animator's own duration and start delay. */
    public long duration = -1L;
    public long startDelay = -1L;
    public TimeInterpolator interpolator;
    public InAppMessageFactory epicenterCallback;
    public HtmlUtils pathMotion;
    public StateListener propagation;
    /** The views this transition animates; empty means every view. */
    public final ArrayList targets = new ArrayList();
    /** Start and end values by view, in firstValue of each. */
    public LayoutStateHolder startValues = new LayoutStateHolder((byte) 22);
    public LayoutStateHolder endValues = new LayoutStateHolder((byte) 22);
    /** The animators made by createAnimators and not yet run. */
    public ArrayList animators = new ArrayList();
    /** For seeking: the length of this transition, and its start within the sequence of its set. */
    public long totalDuration;
    public long startTime;

    public abstract void captureStartValue(TransitionValues transitionValues);

    public abstract void captureEndValue(TransitionValues transitionValues);

    /** The base animates nothing: a transition that animates a change overrides this. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setEpicenterCallback(InAppMessageFactory callback) {
        this.epicenterCallback = callback;
    }

    public void setPathMotion(HtmlUtils pathMotion) {
        this.pathMotion = pathMotion;
    }

    public Transition2 setPropagation(StateListener propagation) {
        this.propagation = propagation;
        return this;
    }

    /** Takes the propagation of the set that holds this transition. */
    public void enablePropagation() {
        if (this.parent != null) {
            this.propagation = this.parent.propagation;
        }
    }

    public boolean isValidTarget(View view) {
        return this.targets.isEmpty() || this.targets.contains(view);
    }

    /** Captures the start values of view, when it is a target. */
    public void captureStartValues(View view) {
        captureView(view, true);
    }

    /** Captures the end values of transitionValues' view into it, when the view is a target. */
    public void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            captureEndValue(transitionValues);
            transitionValues.targetedTransitions.add(this);
        }
    }

    /** Captures the start (start true) or end values of sceneRoot and every view under it. */
    public void playTransition(ViewGroup sceneRoot, boolean start) {
        ((ArrayStorage) (start ? this.startValues : this.endValues).firstValue).clear();
        captureHierarchy(sceneRoot, start);
    }

    private void captureHierarchy(View view, boolean start) {
        captureView(view, start);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                captureHierarchy(group.getChildAt(i), start);
            }
        }
    }

    private void captureView(View view, boolean start) {
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValue(values);
            } else {
                captureEndValue(values);
            }
            values.targetedTransitions.add(this);
            ((ArrayStorage) (start ? this.startValues : this.endValues).firstValue).put(view, values);
        }
    }

    /**
     * Makes an animator for each pair of start and end values that this transition captured.
     * The lists hold the pairs at the same index, either side null when the view came or went.
     */
    public void createAnimators(ViewGroup sceneRoot, LayoutStateHolder startValues, LayoutStateHolder endValues, ArrayList startValuesList, ArrayList endValuesList) {
        MapStorage running = activeAnimators();
        for (int i = 0; i < startValuesList.size(); i++) {
            TransitionValues start = (TransitionValues) startValuesList.get(i);
            TransitionValues end = (TransitionValues) endValuesList.get(i);
            if (start != null && !start.targetedTransitions.contains(this)) {
                start = null;
            }
            if (end != null && !end.targetedTransitions.contains(this)) {
                end = null;
            }
            if (start == null && end == null) {
                continue;
            }
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator != null) {
                running.put(animator, this);
                this.animators.add(animator);
            }
        }
    }

    /** Starts the animators made by createAnimators; the transition ends when the last one ends. */
    public void runAnimators() {
        start();
        MapStorage running = activeAnimators();
        for (Object item : this.animators) {
            Animator animator = (Animator) item;
            if (running.containsKey(animator)) {
                start();
                animator.addListener(new AnimatorEndListener2(running, this, (byte) 3));
                applySettings(animator);
                animator.addListener(new AnimatorDispatcher(this, (byte) 9));
                animator.start();
            }
        }
        this.animators.clear();
        end();
    }

    /** Readies the animators for seeking instead of running them, and sums up totalDuration. */
    public void calculateTotalDuration() {
        MapStorage running = activeAnimators();
        this.totalDuration = 0L;
        for (Object item : this.animators) {
            Animator animator = (Animator) item;
            if (running.containsKey(animator)) {
                applySettings(animator);
                this.runningAnimators.add(animator);
                this.totalDuration = Math.max(this.totalDuration, animator.getTotalDuration());
            }
        }
        this.animators.clear();
    }

    private void applySettings(Animator animator) {
        if (this.duration >= 0L) {
            animator.setDuration(this.duration);
        }
        if (this.startDelay >= 0L) {
            animator.setStartDelay(this.startDelay + animator.getStartDelay());
        }
        if (this.interpolator != null) {
            animator.setInterpolator(this.interpolator);
        }
    }

    public boolean hasSeekableChild() {
        return !this.runningAnimators.isEmpty();
    }

    /**
     * Moves the running animators to playTime, from lastPlayTime; both are relative to this
     * transition's start. Entering the range 0..totalDuration tells the listeners of a start,
     * leaving it of an end.
     */
    public void seekTo(long playTime, long lastPlayTime) {
        boolean reverse = playTime < lastPlayTime;
        if ((lastPlayTime < 0L && playTime >= 0L) || (lastPlayTime > this.totalDuration && playTime <= this.totalDuration)) {
            this.ended = false;
            notifyListeners(this, ProfileCreationCallback.CODE_11, reverse);
        }
        for (Object item : this.runningAnimators.toArray()) {
            Animator animator = (Animator) item;
            long time = Math.max(0L, Math.min(animator.getTotalDuration(), playTime));
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setCurrentPlayTime(time);
            } else if (animator instanceof AnimatorSet) {
                ((AnimatorSet) animator).setCurrentPlayTime(time);
            }
        }
        if ((playTime > this.totalDuration && lastPlayTime <= this.totalDuration) || (playTime < 0L && lastPlayTime >= 0L)) {
            if (playTime > this.totalDuration) {
                this.ended = true;
            }
            notifyListeners(this, ProfileCreationCallback.CODE_12, reverse);
        }
    }

    public void pause(ViewGroup sceneRoot) {
        if (!this.ended) {
            for (Object animator : this.runningAnimators.toArray()) {
                ((Animator) animator).pause();
            }
            notifyListeners(this, ProfileCreationCallback.CODE_14, false);
            this.paused = true;
        }
    }

    public void resume() {
        if (this.paused) {
            if (!this.ended) {
                for (Object animator : this.runningAnimators.toArray()) {
                    ((Animator) animator).resume();
                }
                notifyListeners(this, ProfileCreationCallback.CODE_15, false);
            }
            this.paused = false;
        }
    }

    /** Cancels the running animators, last started first, and tells the listeners. */
    public void cancel() {
        Object[] running = this.runningAnimators.toArray();
        for (int i = running.length - 1; i >= 0; i--) {
            ((Animator) running[i]).cancel();
        }
        notifyListeners(this, ProfileCreationCallback.CODE_13, false);
    }

    /**
     * Tells each listener of transition's notification: kind 11 start, 12 end, 13 cancel,
     * 14 pause, 15 resume. The listeners have no reverse forms, so reverse is not passed on.
     */
    public void notifyListeners(Transition2 transition, ProfileCreationCallback notification, boolean reverse) {
        for (Object item : currentListeners()) {
            StateListener listener = (StateListener) item;
            switch (notification.kind) {
                case 11:
                    listener.onStateChanged(transition);
                    break;
                case 12:
                    listener.onExpanded(transition);
                    break;
                case 13:
                    listener.onPartiallyExpanded(transition);
                    break;
                case 14:
                    listener.onDragStop();
                    break;
                default:
                    listener.onDragStart();
                    break;
            }
        }
    }

    /** A copy with its own values, animators and listener list, and no run under way. */
    @Override
    public Transition2 clone() {
        try {
            Transition2 clone = (Transition2) super.clone();
            clone.runningAnimators = new ArrayList();
            clone.animators = new ArrayList();
            clone.startValues = new LayoutStateHolder((byte) 22);
            clone.endValues = new LayoutStateHolder((byte) 22);
            clone.listeners = this.listeners == null ? null : new ArrayList(this.listeners);
            clone.numInstances = 0;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The class, then the duration, start delay, interpolator and targets that are set. */
    public String describe(String indent) {
        StringBuilder text = new StringBuilder(indent).append(getClass().getSimpleName()).append('@').append(Integer.toHexString(hashCode())).append(": ");
        if (this.duration != -1L) {
            text.append("dur(").append(this.duration).append(") ");
        }
        if (this.startDelay != -1L) {
            text.append("dly(").append(this.startDelay).append(") ");
        }
        if (this.interpolator != null) {
            text.append("interp(").append(this.interpolator).append(") ");
        }
        if (!this.targets.isEmpty()) {
            text.append("tgts(").append(this.targets).append(')');
        }
        return text.toString();
    }

    private static MapStorage activeAnimators() {
        MapStorage running = (MapStorage) RUNNING.get();
        if (running == null) {
            running = new MapStorage(0);
            RUNNING.set(running);
        }
        return running;
    }

    public Transition2 addListener(StateListener listener) {
        if (this.listeners == null) {
            this.listeners = new java.util.ArrayList();
        }
        this.listeners.add(listener);
        return this;
    }

    public Transition2 removeListener(StateListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
        return this;
    }

    /** The listeners hear of the start only when no other run is under way. */
    public void start() {
        if (this.numInstances == 0) {
            for (Object listener : currentListeners()) {
                ((StateListener) listener).onStateChangeEvent(this);
            }
            this.ended = false;
        }
        this.numInstances++;
    }

    /** Ends one run; when the last run ends, the listeners hear of it and the transition is ended. */
    public void end() {
        this.numInstances--;
        if (this.numInstances == 0) {
            notifyListeners(this, ProfileCreationCallback.CODE_12, false);
            this.ended = true;
        }
    }

    // A copy, so a listener may add or remove listeners while it is told.
    private Object[] currentListeners() {
        return this.listeners == null ? new Object[0] : this.listeners.toArray();
    }
}
