package unnamed;

import java.util.List;

/**
 * A results-change event after the first one: the results at the new version and the change set
 * (deletions, insertions and modifications) that led to them. The first event is SourceHolder2.
 */
public final class ChangeFlow implements ResultsChange, MarkerSetSource {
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

    @Override
    public final List items() {
        return this.list;
    }

    // The change set keeps the deleted, inserted and changed positions in that order.
    @Override
    public final int[] deletions() {
        return (int[]) this.changeSet.first;
    }

    @Override
    public final int[] insertions() {
        return (int[]) this.changeSet.second;
    }

    @Override
    public final int[] changes() {
        return (int[]) this.changeSet.third;
    }
}
