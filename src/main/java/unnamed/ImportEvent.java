package unnamed;

/**
 * What an import reports when it ends (MarkersImported: how many markers it added).
 */
public interface ImportEvent {
}
