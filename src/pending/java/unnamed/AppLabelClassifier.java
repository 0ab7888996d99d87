package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AppLabelClassifier {

    /**
     * Maps the non-localized label to AlphabetUnit per char and returns the first dataset whose
     * unit sequence and the label's contain one another; with no match, the result is
     * OutputVector(null).
     */
    public OutputVector classify(ApplicationInfo appInfo) {
        CharSequence appName = appInfo.nonLocalizedLabel;
        for (LabelDataset dataset : LabelDatasets.datasets) {
            // A null label skips every dataset, so the result is OutputVector(null).
            if (appName == null) continue;
            ArrayList alphabetList = new ArrayList<>(appName.length());
            for (int index = 0; index < appName.length(); index++) {
                char it = appName.charAt(index);
                // The sets are tested in this fixed order and the first match wins, so a char
                // found in two sets maps to the earlier unit; a char in no set becomes
                // NOT_EXHAUSTIVE.
                alphabetList.add(CharArrayUtils.contains(Interpolation.charsA, it) ? AlphabetUnit.A
                        : CharArrayUtils.contains(Interpolation.charsE, it) ? AlphabetUnit.E
                        : CharArrayUtils.contains(Interpolation.charsI, it) ? AlphabetUnit.I
                        : CharArrayUtils.contains(Interpolation.charsO, it) ? AlphabetUnit.O
                        : CharArrayUtils.contains(Interpolation.charsT, it) ? AlphabetUnit.T
                        : CharArrayUtils.contains(Interpolation.charsN, it) ? AlphabetUnit.N
                        : CharArrayUtils.contains(Interpolation.charsR, it) ? AlphabetUnit.R
                        : CharArrayUtils.contains(Interpolation.charsS, it) ? AlphabetUnit.S
                        : CharArrayUtils.contains(Interpolation.charsB, it) ? AlphabetUnit.B
                        : CharArrayUtils.contains(Interpolation.charsC, it) ? AlphabetUnit.C
                        : CharArrayUtils.contains(Interpolation.charsD, it) ? AlphabetUnit.D
                        : CharArrayUtils.contains(Interpolation.charsF, it) ? AlphabetUnit.F
                        : CharArrayUtils.contains(Interpolation.charsG, it) ? AlphabetUnit.G
                        : CharArrayUtils.contains(Interpolation.charsH, it) ? AlphabetUnit.H
                        : CharArrayUtils.contains(Interpolation.charsJ, it) ? AlphabetUnit.J
                        : CharArrayUtils.contains(Interpolation.charsK, it) ? AlphabetUnit.K
                        : CharArrayUtils.contains(Interpolation.charsL, it) ? AlphabetUnit.L
                        : CharArrayUtils.contains(Interpolation.charsM, it) ? AlphabetUnit.M
                        : CharArrayUtils.contains(Interpolation.charsP, it) ? AlphabetUnit.P
                        : CharArrayUtils.contains(Interpolation.charsQ, it) ? AlphabetUnit.Q
                        : CharArrayUtils.contains(Interpolation.charsU, it) ? AlphabetUnit.U
                        : CharArrayUtils.contains(Interpolation.charsV, it) ? AlphabetUnit.V
                        : CharArrayUtils.contains(Interpolation.charsW, it) ? AlphabetUnit.W
                        : CharArrayUtils.contains(Interpolation.charsX, it) ? AlphabetUnit.X
                        : CharArrayUtils.contains(Interpolation.charsY, it) ? AlphabetUnit.Y
                        : CharArrayUtils.contains(Interpolation.charsZ, it) ? AlphabetUnit.Z
                        : CharArrayUtils.contains(Interpolation.separatorChars, it) ? AlphabetUnit.SEPARATOR
                        : AlphabetUnit.NOT_EXHAUSTIVE);
            }
            List alphabet = CollectionUtils.toPersistentList(alphabetList);
            List labelAlphabetUnits = dataset.labelAlphabetUnits;
            // search the shorter sequence inside the longer one
            if (labelAlphabetUnits.size() <= alphabet.size()
                    ? ListSearch.indexOfSublist(alphabet, labelAlphabetUnits) >= 0
                    : ListSearch.indexOfSublist(labelAlphabetUnits, alphabet) >= 0) {
                // Datasets are tried in the order of LabelDatasets.datasets, so an earlier dataset
                // takes precedence.
                return new OutputVector(dataset.datasetEntry);
            }
        }
        return new OutputVector(null);
    }
}
