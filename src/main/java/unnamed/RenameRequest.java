package unnamed;

/**
 * Asks for a new title of a journal item; the rename field starts with currentTitle and the
 * dialog's title names the tab's kind of item.
 */
public final class RenameRequest implements JournalDialog {
    public final Tab tab;
    public final String currentTitle;

    public RenameRequest(Tab tab, String currentTitle) {
        this.tab = tab;
        this.currentTitle = currentTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameRequest)) {
            return false;
        }
        RenameRequest request = (RenameRequest) other;
        return this.tab == request.tab && ObjectEquality.nullSafeEquals(this.currentTitle, request.currentTitle);
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode() * 31 + (this.currentTitle == null ? 0 : this.currentTitle.hashCode());
    }

    @Override
    public final String toString() {
        return "RenameRequest(tab=" + this.tab + ", currentTitle=" + this.currentTitle + ")";
    }
}
