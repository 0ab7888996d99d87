package unnamed;

/**
 * Told which item of an ExpandableBreathingButton's expanded track was released on.
 */
public interface OnButtonItemClickListener {
    void onItemClick(int index);
}
