package unnamed;

import org.mozilla.universalchardet.prober.sequence.Latin5BulgarianModel;
import org.mozilla.universalchardet.prober.sequence.Win1251BulgarianModel;

/** Bulgarian model; the byte-to-order maps of ISO-8859-5 and windows-1251 come from the served models. */
public final class BulgarianModel extends SequenceModel {
    public static final short[] LATIN5_MAP = LanguageMatrices.orderMap(new Latin5BulgarianModel());
    public static final short[] WIN1251_MAP = LanguageMatrices.orderMap(new Win1251BulgarianModel());

    public BulgarianModel(short[] charToOrderMap, byte[] precedenceMatrix, float typicalPositiveRatio, String charsetName) {
        super(charToOrderMap, precedenceMatrix, typicalPositiveRatio, charsetName);
    }
}
