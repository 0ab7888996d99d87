/*
 * Decides whether the events held in a MotionEventState pass an input-source check. It also
 * exposes the BitmapConverter.FLAG_PROTECTED constant as emptySpec.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class SourceEventChecker {
    public static final ProfileCreationCallback emptySpec = BitmapConverter.FLAG_PROTECTED;

    /**
     * Returns true when the list is empty or every event has kind 2. Otherwise the current input
     * event must come from source 8194 or 1048584, and a null current event gives false.
     */
    public static final boolean hasInputSource(MotionEventState motionEventState) {
        List list = motionEventState.events;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The first event whose kind is not 2 decides: it passes only for mouse or touchpad sources.
            if (((DelaySpec) list.get(i)).kind != 2) {
                InputEvent currentEvent = motionEventState.currentEvent();
                if (currentEvent != null && currentEvent.isFromSource(8194)) {
                    return true;
                }
                InputEvent currentEvent2 = motionEventState.currentEvent();
                return currentEvent2 != null && currentEvent2.isFromSource(1048584);
            }
        }
        return true;
    }
}
