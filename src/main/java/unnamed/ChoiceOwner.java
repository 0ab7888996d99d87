package unnamed;

import java.util.HashSet;

/**
 * The state of a multi-choice dialog: the values shown (items), the values currently checked
 * (selectedItems, by each item's string) and whether the user has changed the selection.
 */
public class ChoiceOwner {
    public final HashSet<String> selectedItems = new HashSet<>();
    public boolean changed;
    public CharSequence[] items;

    public ChoiceOwner(CharSequence[] items) {
        this.items = items;
    }
}
