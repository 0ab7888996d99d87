/*
 * Runnable that carries an HTTP post's result code, error, payload and headers, and when run
 * reports them with the owner's appId to the owner's callback.
 */
package unnamed;

import java.util.Map;

public final class StoreTask implements Runnable {
    public final HttpPostTask owner;
    public final int resultCode;
    public final Exception error;
    public final byte[] payload;
    public final Map headers;


    public StoreTask(HttpPostTask owner, int resultCode, Exception error, byte[] payload, Map headers) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.error = error;
        this.payload = payload;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The callback is cast to ReportHandler, so any other type fails with ClassCastException.
        HttpPostTask owner = this.owner;
        ((ReportHandler) owner.callback).onReport(owner.appId, resultCode, error, payload, headers);
    }
}
