package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app labels AppLabelClassifier looks for, each as its AlphabetUnit sequence with the action
 * a match calls for. The Lucky Patcher label is the one the app-list filter also checks by
 * package and class name (PackageVisibilityFilter).
 */
public final class LabelDatasets {
    public static final List<MatchableAlphabetDatasetEntry> datasets = Collections.singletonList(
            new MatchableAlphabetDatasetEntry(FilterAction.BLACKLIST, Arrays.asList(
                    AlphabetUnit.L, AlphabetUnit.U, AlphabetUnit.C, AlphabetUnit.K, AlphabetUnit.Y,
                    AlphabetUnit.SEPARATOR,
                    AlphabetUnit.P, AlphabetUnit.A, AlphabetUnit.T, AlphabetUnit.C, AlphabetUnit.H, AlphabetUnit.E, AlphabetUnit.R)));

    private LabelDatasets() {
    }
}
