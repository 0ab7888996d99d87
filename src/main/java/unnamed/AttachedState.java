package unnamed;

/**
 * Where a text field shows its label: attached to the field, moving from inside it (empty,
 * unfocused) to its top edge. The decoration aligns the label by the default (start) alignment.
 */
public final class AttachedState {
}
