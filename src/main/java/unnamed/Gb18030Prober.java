package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.GB18030SMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/** GB18030 (simplified Chinese), scored by the GB2312 character distribution. */
public final class Gb18030Prober extends MultiByteProber {
    public static final SMModel MODEL = new GB18030SMModel();

    @Override
    public final String getName() {
        return Constants.CHARSET_GB18030;
    }
}
