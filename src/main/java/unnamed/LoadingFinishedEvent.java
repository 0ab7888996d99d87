/*
 * An event saying a tab finished loading. Equality compares the tab by reference, and the hash is
 * the tab's hash.
 */
package unnamed;

public final class LoadingFinishedEvent implements TabEvent {
    public final Tab tab;

    public LoadingFinishedEvent(Tab tab) {
        // Throws NullPointerException for a null tab, so hashCode never sees a null tab.
        tab.getClass();
        this.tab = tab;
    }

    @Override
    public final String toString() {
        return "LoadingFinished(tab=" + this.tab + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof LoadingFinishedEvent && tab == ((LoadingFinishedEvent) other).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }
}
