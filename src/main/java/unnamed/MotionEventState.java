/*
 * Captures gesture state for one pointer event. Classification, button state and meta state come
 * from the MotionEvent held by eventSource, and are 0 when there is none. actionIndex is a type
 * code. With an event, the code follows the masked action, refined on API 34 and later by the
 * swipe and pinch classifications; without one, it is derived from the DelaySpec list. getChanges
 * and isChangedToDown read that same list in either case.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

/**
 * Gesture state read from the current MotionEvent, or from a list of specs when there is none.
 */
public final class MotionEventState {
    /**
     * Specs checked when there is no current event.
     */
    public final List events;

    /**
     * Source of MotionEvents.
     */
    public final MultiRoleHolder eventSource;

    /**
     * Classification of current MotionEvent.
     */
    public final int classification;

    /**
     * Button state of current MotionEvent.
     */
    public final int buttonState;

    /**
     * Meta state of current MotionEvent.
     */
    public final int metaState;

    /**
     * The current MotionEvent, or null when there is no event source.
     */
    public MotionEvent currentEvent() {
        // eventSource.secondary must hold an EventBox whose event is a MotionEvent, or the casts
        // throw.
        return eventSource != null ? (MotionEvent) ((EventBox) eventSource.secondary).event : null;
    }

    /**
     * Gesture type code worked out in the constructor.
     */
    public int actionIndex;

    /** The pointer changes of this event. */
    @SuppressWarnings("unchecked")
    public List<DelaySpec> getChanges() {
        // The cast is unchecked, so a non-DelaySpec element fails only when a caller reads it.
        return (List<DelaySpec>) events;
    }

    /**
     * Whether every pointer of this event went down with it; with requireUnconsumed, only a change
     * nothing consumed counts (PointerChanges.changedToDown).
     */
    public boolean isChangedToDown(boolean requireUnconsumed) {
        List<DelaySpec> changes = getChanges();
        // Stops at the first change that is not a down and returns false; an empty list returns
        // true.
        for (int i = 0; i < changes.size(); i++) {
            DelaySpec change = changes.get(i);
            // Without requireUnconsumed, a change counts as down when hasStart is false and hasEnd
            // is true.
            boolean down = requireUnconsumed ? PointerChanges.changedToDown(change) : !change.hasStart && change.hasEnd;
            if (!down) {
                return false;
            }
        }
        return true;
    }

    /** The gesture type code (actionIndex). */
    public int getType() {
        return actionIndex;
    }

    public MotionEventState(List events, MultiRoleHolder eventSource) {
        this.events = events;
        this.eventSource = eventSource;

        int classification = 0;
        // getClassification needs API 29, so older devices keep classification 0 even when there
        // is an event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MotionEvent current = currentEvent();
            if (current != null) classification = current.getClassification();
        }
        this.classification = classification;

        // Button and meta state also default to 0 when there is no event source.
        MotionEvent current = currentEvent();
        buttonState = current != null ? current.getButtonState() : 0;

        current = currentEvent();
        metaState = current != null ? current.getMetaState() : 0;

        int actionIndex = 0;
        MotionEvent current1 = currentEvent();
        if (current1 != null) {
            // Classification 3 is a two-finger swipe
            boolean isTwoFingerSwipe = false;
            // Below API 34 both flags stay false, so each action gets its plain code; for example,
            // a pinching ACTION_POINTER_UP gives 2 rather than 9.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                isTwoFingerSwipe = current1.getClassification() == 3;
            }

            // Classification 5 is a pinch
            boolean isPinch = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                isPinch = current1.getClassification() == 5;
            }

            // For pointer down, pointer up and move actions, the swipe code is checked first, then
            // the pinch code, then the plain code: 10/7/1, 12/9/2 and 11/8/3.
            switch (current1.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (isTwoFingerSwipe) {
                        actionIndex = 10;
                    } else {
                        if (isPinch && !isPinch) {
                            actionIndex = 7;
                        } else {
                            actionIndex = 1;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (isTwoFingerSwipe) {
                        actionIndex = 10;
                    } else {
                        if (isPinch) {
                            actionIndex = 7;
                        } else {
                            actionIndex = 1;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isTwoFingerSwipe) {
                        actionIndex = 12;
                    } else {
                        if (isPinch && !isPinch) {
                            actionIndex = 9;
                        } else {
                            actionIndex = 2;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    if (isTwoFingerSwipe) {
                        actionIndex = 12;
                    } else {
                        if (isPinch) {
                            actionIndex = 9;
                        } else {
                            actionIndex = 2;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                // Hover moves share the move codes, so they too become 11 or 8 under a swipe or
                // pinch classification.
                case MotionEvent.ACTION_HOVER_MOVE:
                    if (isTwoFingerSwipe) {
                        actionIndex = 11;
                    } else {
                        if (isPinch) {
                            actionIndex = 8;
                        } else {
                            actionIndex = 3;
                        }
                    }
                    break;
                // Scroll, hover enter and hover exit ignore the classification entirely.
                case MotionEvent.ACTION_SCROLL:
                    actionIndex = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    actionIndex = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    actionIndex = 5;
                    break;
                // Any other masked action, such as ACTION_CANCEL, yields 0.
                default:
                    actionIndex = 0;
            }
        } else {
            // Without an event the code starts at 3, which an empty list keeps.
            actionIndex = 3;
            // The first spec that matches either test decides the code, and isEndOpen is tried
            // before isEndOnly on each spec; for example, specs [neither, end-only, end-open] give
            // 1.
            for (int index = 0; index < events.size(); index++) {
                DelaySpec spec = (DelaySpec) events.get(index);
                if (JobFactory.isEndOpen(spec)) {
                    actionIndex = 2;
                    break;
                }
                if (JobFactory.Companion.isEndOnly(spec)) {
                    actionIndex = 1;
                    break;
                }
            }
        }
        this.actionIndex = actionIndex;
    }
}
