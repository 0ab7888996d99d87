package unnamed;

/** Told which option of an option list was picked. */
public interface OptionSelectionHandler {
    void onOptionSelected(int position);
}
