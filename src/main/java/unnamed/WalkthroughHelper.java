package unnamed;

import java.util.List;

/**
 * Checks on pointer events.
 */
public final class WalkthroughHelper {
    private WalkthroughHelper() {
    }

    /**
     * Whether every pointer change of the event comes from a mouse (DelaySpec kind 2). An event
     * without changes counts as a mouse event.
     */
    public static boolean isEmptySpec(MotionEventState event) {
        List<DelaySpec> changes = event.getChanges();
        for (int i = 0; i < changes.size(); i++) {
            if (changes.get(i).kind != 2) {
                return false;
            }
        }
        return true;
    }
}
