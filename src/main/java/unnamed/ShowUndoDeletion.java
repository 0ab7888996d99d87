/*
 * Immutable value pairing a tab with an item id, with equality, hashing and text all built from
 * both fields.
 */
package unnamed;

public final class ShowUndoDeletion implements UndoableItem {
    public final Tab tab;
    public final String id;

    public ShowUndoDeletion(Tab tab, String id) {
        this.tab = tab;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUndoDeletion)) {
            return false;
        }
        ShowUndoDeletion showUndoDeletion = (ShowUndoDeletion) obj;
        // Tabs are compared by reference and ids through ComposeParcelUtils.areEqual.
        if (this.tab != showUndoDeletion.tab || !ComposeParcelUtils.areEqual(this.id, showUndoDeletion.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashing needs a non-null tab and id; example: tab hash 2
        // and id hash 5 give 67.
        return (this.tab.hashCode() * 31) + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowUndoDeletion(tab=" + this.tab + ", id=" + this.id + ")";
    }
}
