// Stand-in for okhttp3.Callback (okhttp 5.5.1; the okhttp family is stood in): the result of an enqueued call.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
