// Stand-in for okhttp3.Call (okhttp 5.5.1; the okhttp family is stood in): a request prepared for execution.
package okhttp3;

import java.io.IOException;

public interface Call extends Cloneable {
    Request request();

    Response execute() throws IOException;

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    Call clone();

    interface Factory {
        Call newCall(Request request);
    }
}
