package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.EUCTWSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** EUC-TW (traditional Chinese), scored by the EUC-TW character distribution. */
public final class EucTwProber extends MultiByteProber {
    public static final SMModel MODEL = new EUCTWSMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_EUC_TW;
    }
}
