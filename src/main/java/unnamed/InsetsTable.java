package unnamed;

import java.util.HashMap;

/**
 * The insets animation state of each insets type, made on its first lookup under the type's name.
 */
public final class InsetsTable {
    private final HashMap<Object, InsetsAnimationState> states = new HashMap<>();

    public final InsetsAnimationState lookup(Object type) {
        InsetsAnimationState state = this.states.get(type);
        if (state == null) {
            state = new InsetsAnimationState(type.toString());
            this.states.put(type, state);
        }
        return state;
    }
}
