package unnamed;

import java.util.List;

/**
 * Checks on a whole pointer event.
 */
public final class GestureUtils {
    private GestureUtils() {
    }

    /**
     * Whether the pointer with the given id is up in this event: it has no change there, or its
     * change is not pressed.
     */
    public static boolean isPointerUp(MotionEventState event, long id) {
        List<DelaySpec> changes = event.getChanges();
        for (int i = 0; i < changes.size(); i++) {
            DelaySpec change = changes.get(i);
            if (PointerIds.equalIds(change.id, id)) {
                return !change.pressed();
            }
        }
        return true;
    }
}
