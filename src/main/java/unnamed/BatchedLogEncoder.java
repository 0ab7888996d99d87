/*
 * Encodes a log request batch by passing its list of log requests to the writer under the single
 * logRequest field. Both arguments are cast, so a batch that is not a LogRequestBatchImpl fails
 * with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class BatchedLogEncoder implements Encoder2 {
    public static final BatchedLogEncoder INSTANCE = new BatchedLogEncoder();
    public static final FieldDescriptor LOG_REQUEST = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogRequestBatch batch = (LogRequestBatch) obj;
        EncoderWriter context = (EncoderWriter) obj2;
        ArrayList logRequests = ((LogRequestBatchImpl) batch).logRequests;
        context.add(LOG_REQUEST, logRequests);
    }
}
