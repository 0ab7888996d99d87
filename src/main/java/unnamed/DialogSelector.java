package unnamed;

/**
 * A choice dialog's state: the position last clicked, and the one still waiting to be applied
 * (-1 when none), as DialogClickListener3 sets them.
 */
public class DialogSelector {
    public int selectedIndex;
    public int pendingIndex;
}
