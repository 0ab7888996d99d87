package unnamed;

/**
 * A node whose work observes snapshot reads (see ArgChecks.observeReads); onObservedReadsChanged
 * is called when one of the values read there changed.
 */
public interface Sizeable extends BaseListener {
    void onObservedReadsChanged();
}
