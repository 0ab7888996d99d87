/*
 * Receives list item insertions; reporting a change is optional and does nothing by default.
 */
package unnamed;

public interface ChangeListener {
    void onItemInserted(ListItemNode item, int position);

    default void onItemChanged(ListItemNode item, int position) {
    }
}
