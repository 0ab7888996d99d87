package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.EUCJPSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** EUC-JP (Japanese), scored by the JIS character distribution and the hiragana context. */
public final class EucJpProber extends MultiByteProber {
    public static final SMModel MODEL = new EUCJPSMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_EUC_JP;
    }
}
