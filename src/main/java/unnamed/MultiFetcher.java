/*
 * Tries a list of fetchers in order for one request. It moves to the next fetcher when one fails
 * or delivers null data, and after the last failure it reports one failure holding every collected
 * exception. attach records the request and callback and attaches the current fetcher, with this
 * object as that fetcher's callback. start returns the exception list to the pool and starts every
 * fetcher. Cancellation is sticky and reaches every fetcher.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements Session, DataCallback {
    public final ByteBufferSource listPool;
    public final ArrayList fetchers;
    public int currentIndex;
    public List exceptions;
    public DataCallback callback;
    public DataRequest request;
    public boolean cancelled;
    public MultiFetcher(ArrayList fetchers, ByteBufferSource listPool) {
        this.listPool = listPool;
        // An empty fetcher list is rejected, because getType, getCount and attach all need an
        // entry.
        if (fetchers.isEmpty()) {
            Preconditions.fail("Must not be empty.");
            throw null;
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }
    @Override
    public final void onDataReady(Object data) {
        // Null data counts as a miss and advances to the next fetcher instead of being delivered.
        if (data != null) {
            this.callback.onDataReady(data);
            return;
        }
        this.startNextFetcher();
    }
    @Override
    public final void onLoadFailed(Exception e) {
        List list = this.exceptions;
        // The exception list must already come from attach. A failure reported before attach fails
        // this check.
        ScopeFactory.checkNotNull(list, "Argument must not be null");
        list.add(e);
        this.startNextFetcher();
    }
    @Override
    public final void attach(DataRequest request, DataCallback callback) {
        this.request = request;
        this.callback = callback;
        // A list is taken from the pool only when none is held, so the retries from
        // startNextFetcher keep adding to the same list.
        if (this.exceptions == null) {
            this.exceptions = (List) this.listPool.acquire();
        }
        ((Session) this.fetchers.get(this.currentIndex)).attach(request, this);
        // A cancel that arrives while a later fetcher is being attached is applied to every
        // fetcher again, including the new one.
        if (this.cancelled) {
            this.cancel();
        }
    }
    @Override
    public final void cancel() {
        this.cancelled = true;
        for (Session fetcher : (ArrayList<Session>) this.fetchers) {
            fetcher.cancel();
        }
    }
    @Override
    public final void start() {
        List it = this.exceptions;
        if (it != null) {
            this.listPool.release(it);
        }
        this.exceptions = null;
        for (Session fetcher : (ArrayList<Session>) this.fetchers) {
            fetcher.start();
        }
    }
    @Override
    public final Class getType() {
        // Type and count come from the first fetcher, so all fetchers are expected to report the
        // same values.
        return ((Session) this.fetchers.get(0)).getType();
    }
    @Override
    public final int getCount() {
        return ((Session) this.fetchers.get(0)).getCount();
    }
    public final void startNextFetcher() {
        if (this.cancelled) {
            return;
        }
        // With three fetchers, failures at index 0 and 1 move on to the next one, and a failure at
        // index 2 reports the combined error.
        if (this.currentIndex < this.fetchers.size() - 1) {
            this.currentIndex++;
            this.attach(this.request, this.callback);
            return;
        }
        ScopeFactory.requireNonNull(this.exceptions);
        // The exceptions are copied, so the pooled list can be released and reused without
        // changing the reported error.
        this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
    }
}
