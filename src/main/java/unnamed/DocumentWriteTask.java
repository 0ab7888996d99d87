/*
 * Decodes one serialized document, stamps it with a read time, optionally caches it, and adds it
 * to a shared result map if it passes an optional filter. The bytes are parsed by
 * MessageDebouncer.parse and decoded by the connection's serializer, which must be a
 * DocumentDecoder. A parse failure goes to Preconditions5.fail.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;

public final class DocumentWriteTask implements Runnable {
    public final SocketConnection database;
    public final byte[] contents;
    public final int seconds;
    public final int nanos;
    public final boolean persist;
    public final String documentPath;
    public final ResultCallback8 filter;
    public final HashMap results;

    public DocumentWriteTask(SocketConnection database, byte[] contents, int seconds, int nanos, boolean persist, String documentPath, ResultCallback8 filter, HashMap results) {
        this.database = database;
        this.contents = contents;
        this.seconds = seconds;
        this.nanos = nanos;
        this.persist = persist;
        this.documentPath = documentPath;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public final void run() {
        SocketConnection socketConnection = this.database;
        int seconds = this.seconds;
        int nanos = this.nanos;
        Document document;
        try {
            // Lets the checked parse exception be caught below.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            document = ((DocumentDecoder) socketConnection.serializer).decode(MessageDebouncer.parse(this.contents));
            // seconds and nanos become the read time, so 5 and 250 give Timestamp(5, 250).
            document.readTime = new SnapshotVersion(new Timestamp(seconds, nanos));
        } catch (InvalidProtocolBufferException e) {
            Preconditions5.fail("MaybeDocument failed to parse: %s", e);
            throw null;
        }
        // The cache key combines path and read time, and putIfAbsent keeps the first entry stored
        // for a key, so a repeat write with the same path and time does not replace it.
        if (this.persist) {
            ((BackfillCache) socketConnection.cache).entries.putIfAbsent(new BackfillKey(this.documentPath, seconds, nanos), BackfillCache.typeOf(document));
        }
        ResultCallback8 resultCallback8 = this.filter;
        // A null filter accepts every document.
        if (resultCallback8 == null || ((Boolean) resultCallback8.apply(document)).booleanValue()) {
            HashMap hashMap = this.results;
            // HashMap is not thread-safe, so puts are serialized by locking the map itself; a
            // later document with the same key replaces the earlier one.
            synchronized (hashMap) {
                hashMap.put(document.key, document);
            }
        }
    }
}
