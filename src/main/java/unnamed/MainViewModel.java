package unnamed;

/**
 * MainActivity's view model. processor holds the map files that other apps hand over
 * (MainActivity.handleIntent, then importFile) until the local-maps page takes them for import.
 */
public final class MainViewModel extends CloseableViewModel {
    public final UriImportQueue processor = new UriImportQueue();
    /** The queued uris as a flow; each uri goes to one collector only. */
    public final kotlinx.coroutines.flow.Flow updates = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(processor.uris);
}
