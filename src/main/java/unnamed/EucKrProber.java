package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.EUCKRSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** EUC-KR (Korean), scored by the EUC-KR character distribution. */
public final class EucKrProber extends MultiByteProber {
    public static final SMModel MODEL = new EUCKRSMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_EUC_KR;
    }
}
