package unnamed;

/** An event of the journal screen (a tab chosen, refreshed or loaded, an item picked or deleted) that its view model reduces into the ui state. */
public interface TabEvent {
}
