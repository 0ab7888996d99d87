package unnamed;

/**
 * A change event of a query's results flow: the results at that version. The first event
 * (SourceHolder2) carries the initial results.
 */
public interface ResultsChange {
    RealmResultsWrapper getProvider();
}
