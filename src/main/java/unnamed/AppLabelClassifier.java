/*
 * Matches an app's non-localized label against each entry of LabelDatasets.datasets by reducing
 * the label to a sequence of AlphabetUnit values. A dataset matches when that sequence and the
 * dataset's unit sequence contain one another in either direction. classify walks the datasets in
 * stored order, rebuilds the label's unit list on each pass, and returns an OutputVector for the
 * first match; with no match or a null label it returns an OutputVector holding null.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AppLabelClassifier {

    public OutputVector classify(ApplicationInfo appInfo) {
        // nonLocalizedLabel can be null, for example when the label comes only from a resource;
        // the check inside the loop then skips every dataset and the method falls through to
        // OutputVector(null).
        CharSequence appName = appInfo.nonLocalizedLabel;
        for (MatchableAlphabetDatasetEntry dataset : LabelDatasets.datasets) {
            if (appName == null) continue;
            ArrayList alphabetList = new ArrayList<>(appName.length());
            for (int index = 0; index < appName.length(); index++) {
                char it = appName.charAt(index);
                // Sets are tested in the order shown, so a character found in two sets takes the
                // earlier unit; a character in no set becomes NOT_EXHAUSTIVE.
                alphabetList.add(ArrayUtils.contains(Interpolation.charsA, it) ? AlphabetUnit.A
                        : ArrayUtils.contains(Interpolation.charsE, it) ? AlphabetUnit.E
                        : ArrayUtils.contains(Interpolation.charsI, it) ? AlphabetUnit.I
                        : ArrayUtils.contains(Interpolation.charsO, it) ? AlphabetUnit.O
                        : ArrayUtils.contains(Interpolation.charsT, it) ? AlphabetUnit.T
                        : ArrayUtils.contains(Interpolation.charsN, it) ? AlphabetUnit.N
                        : ArrayUtils.contains(Interpolation.charsR, it) ? AlphabetUnit.R
                        : ArrayUtils.contains(Interpolation.charsS, it) ? AlphabetUnit.S
                        : ArrayUtils.contains(Interpolation.charsB, it) ? AlphabetUnit.B
                        : ArrayUtils.contains(Interpolation.charsC, it) ? AlphabetUnit.C
                        : ArrayUtils.contains(Interpolation.charsD, it) ? AlphabetUnit.D
                        : ArrayUtils.contains(Interpolation.charsF, it) ? AlphabetUnit.F
                        : ArrayUtils.contains(Interpolation.charsG, it) ? AlphabetUnit.G
                        : ArrayUtils.contains(Interpolation.charsH, it) ? AlphabetUnit.H
                        : ArrayUtils.contains(Interpolation.charsJ, it) ? AlphabetUnit.J
                        : ArrayUtils.contains(Interpolation.charsK, it) ? AlphabetUnit.K
                        : ArrayUtils.contains(Interpolation.charsL, it) ? AlphabetUnit.L
                        : ArrayUtils.contains(Interpolation.charsM, it) ? AlphabetUnit.M
                        : ArrayUtils.contains(Interpolation.charsP, it) ? AlphabetUnit.P
                        : ArrayUtils.contains(Interpolation.charsQ, it) ? AlphabetUnit.Q
                        : ArrayUtils.contains(Interpolation.charsU, it) ? AlphabetUnit.U
                        : ArrayUtils.contains(Interpolation.charsV, it) ? AlphabetUnit.V
                        : ArrayUtils.contains(Interpolation.charsW, it) ? AlphabetUnit.W
                        : ArrayUtils.contains(Interpolation.charsX, it) ? AlphabetUnit.X
                        : ArrayUtils.contains(Interpolation.charsY, it) ? AlphabetUnit.Y
                        : ArrayUtils.contains(Interpolation.charsZ, it) ? AlphabetUnit.Z
                        : ArrayUtils.contains(Interpolation.separatorChars, it) ? AlphabetUnit.SEPARATOR
                        : AlphabetUnit.NOT_EXHAUSTIVE);
            }
            List alphabet = CollectionUtils.toPersistentList(alphabetList);
            List labelAlphabetUnits = dataset.labelAlphabetUnits;
            // search the shorter sequence inside the longer one
            if (labelAlphabetUnits.size() <= alphabet.size()
                    ? Collections.indexOfSubList(alphabet, labelAlphabetUnits) >= 0
                    : Collections.indexOfSubList(labelAlphabetUnits, alphabet) >= 0) {
                // Example: a label reducing to [C, A, B] against dataset units [A, B] takes the
                // first branch, indexOfSubList finds [A, B] at 1, and this dataset wins. An empty
                // label gives an empty list, which indexOfSubList finds at 0 in any list, so the
                // first dataset matches.
                return new OutputVector(dataset.datasetEntry);
            }
        }
        return new OutputVector(null);
    }
}
