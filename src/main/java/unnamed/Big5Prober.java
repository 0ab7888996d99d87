package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.Big5SMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** Big5 (traditional Chinese), scored by the Big5 character distribution. */
public final class Big5Prober extends MultiByteProber {
    public static final SMModel MODEL = new Big5SMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_BIG5;
    }
}
