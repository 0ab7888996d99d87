package unnamed;

import org.mozilla.universalchardet.prober.contextanalysis.EUCJPContextAnalysis;
import org.mozilla.universalchardet.prober.contextanalysis.SJISContextAnalysis;

/**
 * Scores pairs of consecutive hiragana by how usual they are in Japanese: kind 0 reads EUC-JP
 * bytes, kind 1 Shift_JIS. Hands on to the served juniversalchardet context analysis.
 */
public final class JapaneseContextAnalysis {
    public final byte kind;
    public final org.mozilla.universalchardet.prober.contextanalysis.JapaneseContextAnalysis analysis;

    public JapaneseContextAnalysis(byte kind) {
        this.kind = kind;
        this.analysis = kind == 0 ? new EUCJPContextAnalysis() : new SJISContextAnalysis();
    }

    /**
     * Counts the character of charLen bytes whose last byte is at data[end]. EUC-JP hands on the
     * byte pair ending there, Shift_JIS the character's own first byte.
     */
    public final void handleCharEndingAt(byte[] data, int end, int charLen) {
        this.analysis.handleOneChar(data, this.kind == 0 ? end - 1 : end + 1 - charLen, charLen);
    }

    public final float getConfidence() {
        return this.analysis.getConfidence();
    }

    public final boolean gotEnoughData() {
        return this.analysis.gotEnoughData();
    }

    public final void reset() {
        this.analysis.reset();
    }
}
