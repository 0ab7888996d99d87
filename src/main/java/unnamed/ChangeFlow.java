package unnamed;

/**
 * A results-change event after the first one: the results at the new version and the change set
 * (deletions, insertions and modifications) that led to them. The first event is SourceHolder2.
 */
public final class ChangeFlow implements ResultsChange {
    public final RealmResultsWrapper list;
    public final KmlExporter changeSet;

    public ChangeFlow(RealmResultsWrapper list, KmlExporter changeSet) {
        this.list = list;
        this.changeSet = changeSet;
    }

    @Override
    public final RealmResultsWrapper getProvider() {
        return this.list;
    }
}
