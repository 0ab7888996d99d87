/*
 * Adapts a FeatureToggles matcher to ListComparator, comparing two lists through matchParams with
 * the stored limit and the fixed argument 1.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMatcherAdapter implements ListComparator {
    public final FeatureToggles matcher;
    public final int limit;

    public ListMatcherAdapter(final FeatureToggles matcher, final int limit) {
        this.matcher = matcher;
        this.limit = limit;
    }

    @Override
    public final boolean areEqual(final ArrayList list, final ArrayList list2) {
        final BaseFragment fragment;
        // A negative limit with a fragment present first pops its child back stack; only a
        // successful pop returns false without comparing.
        if ((fragment = this.matcher.fragment) == null || this.limit >= 0 || !fragment.getChildFragmentManager().popBackStackImmediate()) {
            return this.matcher.matchParams(list, list2, this.limit, 1);
        }
        return false;
    }
}
