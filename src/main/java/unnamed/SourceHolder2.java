/*
 * Exposes one results wrapper both as its provider and as its item list, so both getters return
 * the same object.
 */
package unnamed;

import java.util.List;

public final class SourceHolder2 implements ResultsChange, TaggedSource {
    public final RealmResultsWrapper provider;

    public SourceHolder2(RealmResultsWrapper realmResultsWrapper) {
        this.provider = realmResultsWrapper;
    }

    @Override
    public final RealmResultsWrapper getProvider() {
        return this.provider;
    }

    @Override
    public final List items() {
        return this.provider;
    }
}
