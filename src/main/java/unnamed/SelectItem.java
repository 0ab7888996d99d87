/*
 * Immutable tab event that names an item id on a tab, with value equality.
 */
package unnamed;

public final class SelectItem implements TabEvent {

    public final Tab tab;
    public final String id;

    public SelectItem(Tab tab, String id) {
        this.tab = tab;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // tab is compared by identity and id by equals. hashCode uses the same two fields: 31
            // times tab's hash plus id's hash.
            return (obj instanceof SelectItem)
                    && this.tab == ((SelectItem) obj).tab
                    && this.id.equals(((SelectItem) obj).id);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() + (this.tab.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SelectItem(tab=" + this.tab + ", id=" + this.id + ")";
    }
}
