package unnamed;

import java.util.ArrayList;

public final class LogRequestBatchImpl extends LogRequestBatch {
    public final ArrayList logRequests;

    public LogRequestBatchImpl(ArrayList logRequests) {
        this.logRequests = logRequests;
    }
}
