package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Map file uris waiting for import, in the order they arrived; none is dropped. */
public final class UriImportQueue {
    public final Channel<Uri> uris = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);

    /**
     * Queues uri for a caller that passes its continuation by hand: returns the result now, or
     * COROUTINE_SUSPENDED while the queue is busy.
     */
    public Object process(Continuation completion, Uri uri) {
        return uris.send(uri, completion);
    }
}
