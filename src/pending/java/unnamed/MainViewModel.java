package unnamed;

/**
 * MainActivity's view model. processor holds the map files that other apps hand over
 * (MainActivity.handleIntent, then importFile) until the local-maps page takes them for import.
 */
public final class MainViewModel extends CloseableViewModel {
    public final UriImportQueue processor = new UriImportQueue();
}
