/*
 * UI event that carries one AppButtonState. Equality, hashing and the string form all depend on
 * that single field.
 */
package unnamed;

public final class ExecutePrimaryAction extends UiEvent {
    public final AppButtonState action;

    public ExecutePrimaryAction(AppButtonState action) {
        super();
        this.action = action;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutePrimaryAction)) {
            return false;
        }
        ExecutePrimaryAction executePrimaryAction = (ExecutePrimaryAction) other;
        // Actions are compared by reference, not with equals, so two events match only when they
        // hold the very same AppButtonState object.
        if (this.action != executePrimaryAction.action) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null action, because a null one makes this throw NullPointerException.
        return this.action.hashCode();
    }

    public String toString() {
        return "ExecutePrimaryAction(action=" + this.action + ")";
    }
}
