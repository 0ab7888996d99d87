/*
 * An event carrying a tab to refresh. Two events are equal only when they hold the very same tab
 * instance.
 */
package unnamed;

public final class RefreshTabEvent implements TabEvent {

    public final Tab tab;

    public RefreshTabEvent(Tab tab) {
        // Calling getClass() dereferences tab, so a null tab fails at construction.
        tab.getClass();
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof RefreshTabEvent)) return false;
        RefreshTabEvent other = (RefreshTabEvent) o;
        return tab == other.tab;
    }

    @Override
    public final int hashCode() {
        return tab.hashCode();
    }

    @Override
    public final String toString() {
        return "Refresh(tab=" + tab + ")";
    }
}
