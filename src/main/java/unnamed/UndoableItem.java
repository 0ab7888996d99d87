package unnamed;

/** A one-shot event of the journal screen for its ui (e.g. ShowUndoDeletion: offer to undo a deletion), sent through MapViewModel3.dispatchUiEvent. */
public interface UndoableItem {
}
