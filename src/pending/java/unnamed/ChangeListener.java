package unnamed;

public interface ChangeListener {
    void onItemInserted(FilterResponse item, int position);

    /**
     * Optional callback; implementations that ignore changes need not override it.
     */
    default void onItemChanged(FilterResponse item, int position) {
    }
}
