package unnamed;

public final class SourceHolder2 implements ResultsChange {
    public final RealmResultsWrapper provider;

    public SourceHolder2(RealmResultsWrapper realmResultsWrapper) {
        this.provider = realmResultsWrapper;
    }

    @Override
    public final RealmResultsWrapper getProvider() {
        return this.provider;
    }
}
