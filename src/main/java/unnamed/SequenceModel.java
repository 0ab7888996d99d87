package unnamed;

import org.mozilla.universalchardet.prober.sequence.HebrewModel;
import org.mozilla.universalchardet.prober.sequence.ThaiModel;

/**
 * A single-byte language model: byte-to-order map, precedence matrix, typical ratio of positive
 * sequences and the charset it names. It is a served juniversalchardet SequenceModel, so the served
 * SingleByteCharsetProber scores with it; English letters are never kept.
 */
public class SequenceModel extends org.mozilla.universalchardet.prober.sequence.SequenceModel {
    public static final short[] TIS620_MAP;
    public static final byte[] TIS620_MATRIX;
    public static final short[] WIN1255_MAP;
    public static final byte[] HEBREW_MATRIX;

    static {
        ThaiModel thai = new ThaiModel();
        TIS620_MAP = LanguageMatrices.orderMap(thai);
        TIS620_MATRIX = LanguageMatrices.precedenceMatrix(thai);
        HebrewModel hebrew = new HebrewModel();
        WIN1255_MAP = LanguageMatrices.orderMap(hebrew);
        HEBREW_MATRIX = LanguageMatrices.precedenceMatrix(hebrew);
    }

    public SequenceModel(short[] charToOrderMap, byte[] precedenceMatrix, float typicalPositiveRatio, String charsetName) {
        super(charToOrderMap, precedenceMatrix, typicalPositiveRatio, false, charsetName);
    }
}
