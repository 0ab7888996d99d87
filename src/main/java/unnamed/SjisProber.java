package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.SJISSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** Shift_JIS (Japanese), scored by the JIS character distribution and the hiragana context. */
public final class SjisProber extends MultiByteProber {
    public static final SMModel MODEL = new SJISSMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_SHIFT_JIS;
    }
}
