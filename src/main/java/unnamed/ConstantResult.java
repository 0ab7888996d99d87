/*
 * Pending result fixed to the Status given at construction; createFailedResult ignores its
 * argument and returns that stored Status. No client is passed to the superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantResult extends BasePendingResult {
    public final Status status;

    public ConstantResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final StatusHolder createFailedResult(Status status) {
        return this.status;
    }
}
