/*
 * Pairs a string-resource id with a no-argument callback as one immutable value; equality, hash
 * and text form all come from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionItem {

    public final int titleRes;

    public final Function0 action;

    public ActionItem(int titleRes, Function0 action) {
        this.titleRes = titleRes;
        this.action = action;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) obj;
        // Two items are equal only when the ids match and the callbacks are equal by the
        // callback's own equals.
        return this.titleRes == other.titleRes && this.action.equals(other.action);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the callback's hash; for example, id 2 and a
        // callback hash of 5 give 62 + 5 = 67.
        return this.action.hashCode() + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        return "Item(titleRes=" + this.titleRes + ", action=" + this.action + ")";
    }
}
