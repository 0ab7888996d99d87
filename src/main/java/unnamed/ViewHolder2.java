package unnamed;

/**
 * The outcome of checking an opened database's schema: whether it is valid, and if not, what was
 * expected and what was found.
 */
public final class ViewHolder2 {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ViewHolder2(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
