package unnamed;

/**
 * Journal action: the refresh of the given tab has ended, successfully or not.
 */
public final class RefreshFinished implements TabEvent {
    public final Tab tab;

    public RefreshFinished(Tab tab) {
        tab.getClass();
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RefreshFinished && this.tab == ((RefreshFinished) obj).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshFinished(tab=" + this.tab + ")";
    }
}
