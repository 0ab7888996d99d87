package unnamed;

import org.mozilla.universalchardet.prober.distributionanalysis.Big5DistributionAnalysis;
import org.mozilla.universalchardet.prober.distributionanalysis.EUCKRDistributionAnalysis;
import org.mozilla.universalchardet.prober.distributionanalysis.EUCTWDistributionAnalysis;
import org.mozilla.universalchardet.prober.distributionanalysis.GB2312DistributionAnalysis;

/**
 * Counts how many of the two-byte characters seen are among the 512 most frequent of the
 * language; the confidence is that share against the typical one. kind picks how a character's
 * bytes give its frequency order: 0 Big5, 1 EUC-KR, 2 EUC-TW, 3 GB2312, 4 EUC-JP, 5 Shift_JIS. The
 * frequency-order tables are the served juniversalchardet ones.
 */
public class CharDistributionAnalysis {
    public static final int[] BIG5_FREQUENCY_ORDER = new Big5DistributionAnalysis() {
        int[] frequencyOrder() {
            return charToFreqOrder;
        }
    }.frequencyOrder();
    public static final int[] EUC_KR_FREQUENCY_ORDER = new EUCKRDistributionAnalysis() {
        int[] frequencyOrder() {
            return charToFreqOrder;
        }
    }.frequencyOrder();
    public static final int[] EUC_TW_FREQUENCY_ORDER = new EUCTWDistributionAnalysis() {
        int[] frequencyOrder() {
            return charToFreqOrder;
        }
    }.frequencyOrder();
    public static final int[] GB_FREQUENCY_ORDER = new GB2312DistributionAnalysis() {
        int[] frequencyOrder() {
            return charToFreqOrder;
        }
    }.frequencyOrder();

    /** More characters than this and the analysis has seen enough to stop early. */
    public static final int ENOUGH_DATA_THRESHOLD = 1024;

    public final byte kind;
    public int[] frequencyOrder;
    public float typicalRatio;
    public int totalChars;
    public int frequentChars;

    public CharDistributionAnalysis(byte kind) {
        this.kind = kind;
    }

    public final void reset() {
        this.totalChars = 0;
        this.frequentChars = 0;
    }

    /** Counts the character of charLen bytes at offset; only two-byte characters are ordered. */
    public final void handleOneChar(byte[] data, int offset, int charLen) {
        int order = charLen == 2 ? getOrder(data, offset) : -1;
        if (order >= 0) {
            this.totalChars++;
            if (order < this.frequencyOrder.length && this.frequencyOrder[order] < 512) {
                this.frequentChars++;
            }
        }
    }

    public final float getConfidence() {
        if (this.totalChars <= 0 || this.frequentChars <= 3) {
            return 0.01F;
        }
        if (this.totalChars != this.frequentChars) {
            float ratio = this.frequentChars / ((this.totalChars - this.frequentChars) * this.typicalRatio);
            if (ratio < 0.99F) {
                return ratio;
            }
        }
        return 0.99F;
    }

    public final boolean gotEnoughData() {
        return this.totalChars > ENOUGH_DATA_THRESHOLD;
    }

    /** The frequency order of the two-byte character at offset, or -1 outside the ordered range. */
    public final int getOrder(byte[] data, int offset) {
        int high = data[offset] & 0xFF;
        int low = data[offset + 1] & 0xFF;
        switch (this.kind) {
            case 0:
                if (high < 0xA4) {
                    return -1;
                }
                return low >= 0xA1 ? 157 * (high - 0xA4) + low - 0xA1 + 63 : 157 * (high - 0xA4) + low - 0x40;
            case 1:
                return high >= 0xB0 ? 94 * (high - 0xB0) + low - 0xA1 : -1;
            case 2:
                return high >= 0xC4 ? 94 * (high - 0xC4) + low - 0xA1 : -1;
            case 3:
                return high >= 0xB0 && low >= 0xA1 ? 94 * (high - 0xB0) + low - 0xA1 : -1;
            case 4:
                return high >= 0xA0 ? 94 * (high - 0xA1) + low - 0xA1 : -1;
            default: {
                int order;
                if (high >= 0x81 && high <= 0x9F) {
                    order = 188 * (high - 0x81);
                } else if (high >= 0xE0 && high <= 0xEF) {
                    order = 188 * (high - 0xE0 + 31);
                } else {
                    return -1;
                }
                order += low - 0x40;
                if (low > 0x7F) {
                    order--;
                }
                return order;
            }
        }
    }
}
