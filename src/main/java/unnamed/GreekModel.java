package unnamed;

import org.mozilla.universalchardet.prober.sequence.Latin7Model;
import org.mozilla.universalchardet.prober.sequence.Win1253Model;

/** Greek model; the byte-to-order maps of ISO-8859-7 and windows-1253 come from the served models. */
public final class GreekModel extends SequenceModel {
    public static final short[] LATIN7_MAP = LanguageMatrices.orderMap(new Latin7Model());
    public static final short[] WIN1253_MAP = LanguageMatrices.orderMap(new Win1253Model());

    public GreekModel(short[] charToOrderMap, byte[] precedenceMatrix, float typicalPositiveRatio, String charsetName) {
        super(charToOrderMap, precedenceMatrix, typicalPositiveRatio, charsetName);
    }
}
