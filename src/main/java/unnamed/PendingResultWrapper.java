/*
 * BasePendingResult subclass that adds no behaviour and passes its argument to the superclass
 * constructor.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultWrapper extends BasePendingResult {
    public PendingResultWrapper(HandlerPoster looper) {
        super(looper);
    }
}
