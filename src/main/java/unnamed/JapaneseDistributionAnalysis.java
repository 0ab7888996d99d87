package unnamed;

import org.mozilla.universalchardet.prober.distributionanalysis.JISDistributionAnalysis;
import org.mozilla.universalchardet.prober.distributionanalysis.SJISDistributionAnalysis;

/**
 * Character distribution of Japanese: kind 0 reads EUC-JP bytes, kind 1 Shift_JIS. Both order the
 * characters by the served JIS frequency table.
 */
public final class JapaneseDistributionAnalysis extends CharDistributionAnalysis {
    public static final int[] JIS_FREQUENCY_ORDER = new SJISDistributionAnalysis() {
        int[] frequencyOrder() {
            return charToFreqOrder;
        }
    }.frequencyOrder();

    public JapaneseDistributionAnalysis(byte kind) {
        super((byte) (4 + kind));
        this.frequencyOrder = JIS_FREQUENCY_ORDER;
        this.typicalRatio = JISDistributionAnalysis.JIS_TYPICAL_DISTRIBUTION_RATIO;
    }
}
