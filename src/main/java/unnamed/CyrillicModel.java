package unnamed;

import org.mozilla.universalchardet.prober.sequence.Ibm855Model;
import org.mozilla.universalchardet.prober.sequence.Ibm866Model;
import org.mozilla.universalchardet.prober.sequence.Koi8rModel;
import org.mozilla.universalchardet.prober.sequence.Latin5Model;
import org.mozilla.universalchardet.prober.sequence.MacCyrillicModel;
import org.mozilla.universalchardet.prober.sequence.Win1251Model;

/** Russian model; the byte-to-order maps of the six Cyrillic charsets come from the served models. */
public final class CyrillicModel extends SequenceModel {
    public static final short[] WIN1251_MAP = LanguageMatrices.orderMap(new Win1251Model());
    public static final short[] KOI8R_MAP = LanguageMatrices.orderMap(new Koi8rModel());
    public static final short[] LATIN5_MAP = LanguageMatrices.orderMap(new Latin5Model());
    public static final short[] MAC_CYRILLIC_MAP = LanguageMatrices.orderMap(new MacCyrillicModel());
    public static final short[] IBM866_MAP = LanguageMatrices.orderMap(new Ibm866Model());
    public static final short[] IBM855_MAP = LanguageMatrices.orderMap(new Ibm855Model());

    public CyrillicModel(short[] charToOrderMap, byte[] precedenceMatrix, float typicalPositiveRatio, String charsetName) {
        super(charToOrderMap, precedenceMatrix, typicalPositiveRatio, charsetName);
    }
}
