package unnamed;

import java.util.Set;

/**
 * Collects the fake overrides found by an OverrideResolver into result. Conflicts between an
 * inherited and a declared member are not reported here (the resolver's error reporter is kept for
 * the members it reports itself).
 */
public final class OverrideCollector extends Features {
    public final ErrorReporter errorReporter;
    public final Set result;
    public final boolean staticMembers;

    public OverrideCollector(ErrorReporter errorReporter, Set result, boolean staticMembers) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.staticMembers = staticMembers;
    }

    public void addFakeOverride(Object fakeOverride) {
        this.result.add(fakeOverride);
    }

    public void conflict(Object fromSuper, Object fromCurrent) {
        // Not reported.
    }

    @Override
    public void addEntry(ChainableCollection entry) {
        addFakeOverride(entry);
    }

    @Override
    public void onConflict(ChainableCollection first, ChainableCollection second) {
        conflict(first, second);
    }
}
