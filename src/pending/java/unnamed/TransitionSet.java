/*
 * Composite transition that holds child transitions and forwards the Transition2 lifecycle to
 * them: capturing start and end values, creating and running animators, pausing, resuming,
 * cancelling and seeking. playTogether chooses between running every child at once and running
 * them one after another, each started by the end of the one before. Settings applied to the set
 * are pushed to the current children, and changeFlags records which were applied so addChild
 * copies them to later children too. seekTo relies on totalDuration and the children's startTime
 * values, which calculateTotalDuration fills in.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionSet extends Transition2
{
  /**
   * Children in play order; each child's parent points back to this set.
   */
  public ArrayList transitions;
  /**
   * True plays children at once, false one after another; changed through setOrdering.
   */
  public boolean playTogether;
  public boolean started;
  /**
   * Bits for settings applied to the set and copied to later children: 1 interpolator, 2
   * propagation, 4 epicenter callback, 8 path motion.
   */
  public int changeFlags;
  /**
   * Number of children at the moment runAnimators last ran.
   */
  public int transitionCount;
  
  public TransitionSet()
  {
    this.transitions = new ArrayList();
    this.playTogether = true;
    this.started = false;
    this.changeFlags = 0;
    // Ordering 1 makes the three default children play one after another, in the order they are
    // added.
    setOrdering(1);
    addChild(new ModeTransition(2));
    addChild(new BasicTransition());
    addChild(new ModeTransition(1));
  }
  
  @Override
  public String describe(String content) {
    String description = super.describe(content);

    // Each child is described on its own line with two more spaces of indent, so nested sets print
    // as an indented tree.
    for (int i = 0; i < transitions.size(); i++) {
        Transition2 transition = (Transition2) transitions.get(i);

        description = new StringBuilder(description)
                .append("\n")
                .append(transition.describe(content.concat("  ")))
                .toString();
    }

    return description;
  }

  public void addChild(Transition2 child) {
    transitions.add(child);

    child.parent = this;

    long startDelay = this.startDelay;
    // A non-negative start delay on the set replaces the child's own; a negative one leaves the
    // child's delay as it was.
    if (startDelay >= 0L) {
        child.setStartDelay(startDelay);
    }

    // Only settings already applied to the set, as recorded in changeFlags, are copied, so the
    // others keep the child's own values.
    if ((changeFlags & 1) != 0) {
        child.setInterpolator(interpolator);
    }

    if ((changeFlags & 2) != 0) {
        child.enablePropagation();
    }

    if ((changeFlags & 4) != 0) {
        child.setEpicenterCallback(epicenterCallback);
    }

    if ((changeFlags & 8) != 0) {
        child.setPathMotion(pathMotion);
    }
  }

  @Override
  public void cancel() {
    super.cancel();

    int count = transitions.size();

    for (int i = 0; i < count; i++) {
        Transition2 child = (Transition2) transitions.get(i);
        child.cancel();
    }
  }

  @Override
  public Transition2 clone() {
    TransitionSet cloned = (TransitionSet) super.clone();

    // Children are cloned too and reparented to the copy, so the copy shares no child objects with
    // this set.
    cloned.transitions = new ArrayList();

    int count = transitions.size();
    for (int i = 0; i < count; i++) {
        Transition2 child = ((Transition2) transitions.get(i)).clone();

        cloned.transitions.add(child);
        child.parent = cloned;
    }

    return cloned;
  }

  @Override
  public void createAnimators(ViewGroup sceneRoot, LayoutStateHolder startValues, LayoutStateHolder endValues, ArrayList startValuesList, ArrayList endValuesList) {
    // The set's duration is added to child durations: every child when playing together, only the
    // first when sequential. With a set duration of 100, a child of 300 gets 400 and a child of 0
    // gets 100; a set duration of 0 or less changes nothing.
    long delay = duration;

    int count = transitions.size();
    for (int i = 0; i < count; i++) {
        Transition2 child = (Transition2) transitions.get(i);

        if (delay > 0L && (playTogether || i == 0)) {
            long startDelay = child.duration;

            if (startDelay > 0L)
                child.setDuration(startDelay + delay);
            else
                child.setDuration(delay);
        }

        child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
    }
  }
  
  @Override
  public void captureStartValues(View view) {
    super.captureStartValues(view);

    int count = transitions.size();
    for (int i = 0; i < count; i++) {
        Transition2 child = (Transition2) transitions.get(i);
        child.captureStartValues(view);
    }
  }

  public void applyStartDelay(long newStartDelay) {
    // The delay is stored even when negative, but children only receive non-negative values.
    startDelay = newStartDelay;

    if (newStartDelay >= 0L) {
        // transitions is null only before the constructor assigns it, as when an overridden setter
        // runs during superclass construction, so the check avoids a NullPointerException then.
        if (transitions != null) {
            int count = transitions.size();

            for (int i = 0; i < count; i++) {
                Transition2 childTransition = (Transition2) transitions.get(i);
                childTransition.setStartDelay(newStartDelay);
            }
        }
    }
  }

  public void applyInterpolator(TimeInterpolator interpolator) {
    // Setting the flag lets addChild give this interpolator to children added later as well.
    changeFlags |= 1;

    if (transitions != null) {
        int numTransitions = transitions.size();

        for (int i = 0; i < numTransitions; i++) {
            Transition2 childTransition = (Transition2) transitions.get(i);
            childTransition.setInterpolator(interpolator);
        }
    }
    this.interpolator = interpolator;
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    // Only the children capture end values here; the set itself does not call the superclass
    // version.
    int count = transitions.size();

    for (int i = 0; i < count; i++) {
        Transition2 transition = (Transition2) transitions.get(i);
        transition.captureEndValues(transitionValues);
    }
  }

  public void setOrdering(int ordering) {
    switch (ordering) {
      case 0:
        playTogether = true;
        break;
      case 1:
        playTogether = false;
        break;
      default:
        throw new AndroidRuntimeException(Strings.concatInt(ordering, "Invalid parameter for TransitionSet ordering: "));
    }
  }

  @Override
  public void captureStartValue(TransitionValues transitionValues) {
    View view = transitionValues.view;

    // Children are asked only when the set itself targets the view; each child that also targets
    // it records values and is added to the view's targeted transitions.
    if (isValidTarget(view)) {
        for (Transition2 childTransition : (ArrayList<Transition2>) transitions) {
            if (childTransition.isValidTarget(view)) {
                childTransition.captureStartValue(transitionValues);
                transitionValues.targetedTransitions.add(childTransition);
            }
        }
    }
  }

  @Override
  public final void setEpicenterCallback(InAppMessageFactory callback) {
    super.setEpicenterCallback(callback);

    changeFlags |= 4;

    if (transitions != null) {
        for (int i = 0; i < transitions.size(); i++)
            ((Transition2) transitions.get(i)).setEpicenterCallback(callback);
    }
  }

  @Override
  public void enablePropagation() {
    changeFlags |= 2;

    int count = transitions.size();
    for (int i = 0; i < count; i++) {
        Transition2 transition = (Transition2) transitions.get(i);
        transition.enablePropagation();
    }
  }

  @Override
  public Transition2 setPropagation(StateListener transitionPropagation) {
    // Only the set's own propagation changes; children keep theirs.
    super.setPropagation(transitionPropagation);
    return this;
  }

  @Override
  public void setStartDelay(long startDelay) {
    applyStartDelay(startDelay);
  }

  @Override
  public void pause(ViewGroup sceneRoot) {
    super.pause(sceneRoot);

    int numTransitions = transitions.size();
    for (int i = 0; i < numTransitions; i++) {
        Transition2 transition = (Transition2) transitions.get(i);
        transition.pause(sceneRoot);
    }
  }

  @Override
  public void calculateTotalDuration() {
    // Together, the total is the longest child; in sequence, each child starts at the running sum.
    // Children of 100, 200 and 50 give start times 0, 100 and 300 with a total of 350, or a total
    // of 200 together.
    totalDuration = 0L;
    TransitionListener listener = new TransitionListener(this, (byte) 0);

    for (int i = 0; i < transitions.size(); i++) {
        Transition2 child = (Transition2) transitions.get(i);
        child.addListener(listener);
        child.calculateTotalDuration();
        long childDuration = child.totalDuration;
        if (playTogether) {
            totalDuration = Math.max(totalDuration, childDuration);
        } else {
            child.startTime = totalDuration;
            totalDuration += childDuration;
        }
    }
  }

  @Override
  public void setPathMotion(HtmlUtils pathMotion) {
    super.setPathMotion(pathMotion);
    changeFlags |= 8;

    int count = transitions.size();
    for (int i = 0; i < count; i++) {
        ((Transition2) transitions.get(i)).setPathMotion(pathMotion);
    }
  }

  @Override
  public void runAnimators() {
    // An empty set has nothing to animate, so it starts and ends at once.
    if (transitions.isEmpty()) {
        start();
        end();
        return;
    }

    TransitionListener listener = new TransitionListener();
    listener.target = this;

    for (Transition2 transition : (ArrayList<Transition2>) transitions) {
        transition.addListener(listener);
    }

    transitionCount = transitions.size();

    if (!playTogether) {
        // Chain the children so each one starts when the previous one ends.
        for (int i = 1; i < transitions.size(); i++) {
            Transition2 currentTransition = (Transition2) transitions.get(i - 1);
            Transition2 nextTransition = (Transition2) transitions.get(i);

            currentTransition.addListener(new TransitionListener(nextTransition, (byte)2));
        }

        // Only the first child is run here; the chain built above starts each later one.
        Transition2 firstTransition = (Transition2) transitions.get(0);

        if (firstTransition != null) {
            firstTransition.runAnimators();
        }
    } else {
        for (Transition2 transition : (ArrayList<Transition2>) transitions) {
            transition.runAnimators();
        }
    }
  }

  @Override
  public boolean hasSeekableChild() {
    for (int i = 0; i < transitions.size(); i++) {
        if (((Transition2)transitions.get(i)).hasSeekableChild()) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setDuration(long duration) {
    // Only the set's own duration is stored; createAnimators later adds it to the children's
    // durations.
    this.duration = duration;
  }

  @Override
  public void resume() {
    // Children are resumed before the set, the reverse of pause, which handles the set first.
    for (int i = 0; i < transitions.size(); i++) {
        ((Transition2) transitions.get(i)).resume();
    }

    super.resume();
  }

  @Override
  public void setInterpolator(TimeInterpolator interpolator) {
    applyInterpolator(interpolator);
  }
  
  @Override
  public void captureEndValue(TransitionValues transitionValues) {
    View view = transitionValues.view;

    if (isValidTarget(view)) {
        for (Transition2 child : (ArrayList<Transition2>) transitions) {
            if (child.isValidTarget(view)) {
                child.captureEndValue(transitionValues);
                transitionValues.targetedTransitions.add(child);
            }
        }
    }
  }

  @Override
  public void seekTo(long lastPlayTime, long newPlayTime) {
    long totalDuration = this.totalDuration;

    // A nested set ignores seeks that stay entirely outside its own range.
    if (parent != null && ((lastPlayTime < 0 && newPlayTime < 0) || (lastPlayTime > totalDuration && newPlayTime > totalDuration)))
        return;

    boolean isForward = lastPlayTime < newPlayTime;

    // Leaving the range, backward past 0 or forward past totalDuration, clears ended and notifies
    // CODE_11 with the direction.
    if ((lastPlayTime >= 0 && newPlayTime < 0) || (lastPlayTime <= totalDuration && newPlayTime > totalDuration)) {
        ended = false;
        notifyListeners(this, ProfileCreationCallback.CODE_11, isForward);
    }

    // Together, every child shares the set's timeline and gets the same times.
    if (playTogether) {
        for (int i = 0; i < transitions.size(); i++) {
            ((Transition2) transitions.get(i)).seekTo(lastPlayTime, newPlayTime);
        }
    } else {
        // Finds the last child whose startTime is at or before newPlayTime, or the first child if
        // none later qualifies: start times 0, 100, 300 and newPlayTime 150 give index 1.
        int startIndex = 1;
        while (startIndex < transitions.size()) {
            if (((Transition2) transitions.get(startIndex)).startTime > newPlayTime)
                break;
            startIndex++;
        }
        startIndex--;

        // Seeking backward or staying put walks forward from that child with local times until one
        // started after lastPlayTime: from 350 to 150 the child at 100 gets (250, 50) and the
        // child at 300 gets (50, -150).
        if (lastPlayTime >= newPlayTime) {
            for (; startIndex < transitions.size(); startIndex++) {
                Transition2 currentTransition = (Transition2) transitions.get(startIndex);
                long startTime = currentTransition.startTime;
                long prevPlayTime = lastPlayTime - startTime;
                if (prevPlayTime >= 0) {
                    currentTransition.seekTo(prevPlayTime, newPlayTime - startTime);
                } else {
                    break;
                }
            }
        } else {
            // Seeking forward walks backward from that child and stops after the first one already
            // started at lastPlayTime: from 50 to 150 the child at 100 gets (-50, 50), then the
            // child at 0 gets (50, 150).
            for (; startIndex >= 0; startIndex--) {
                Transition2 currentTransition = (Transition2) transitions.get(startIndex);
                long startTime = currentTransition.startTime;
                long prevPlayTime = lastPlayTime - startTime;
                currentTransition.seekTo(prevPlayTime, newPlayTime - startTime);
                if (prevPlayTime >= 0) {
                    break;
                }
            }
        }
    }

    // A nested set re-entering its range notifies CODE_12. ended is set only when it re-enters
    // from beyond the end.
    if (parent != null && ((lastPlayTime > totalDuration && newPlayTime <= totalDuration) || (lastPlayTime < 0 && newPlayTime >= 0))) {
        if (lastPlayTime > totalDuration) {
            ended = true;
        }
        notifyListeners(this, ProfileCreationCallback.CODE_12, isForward);
    }
  }
}
