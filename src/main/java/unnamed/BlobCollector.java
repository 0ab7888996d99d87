/*
 * Gathers a blob read in chunks from the first column of cursor rows, copying each chunk into a
 * ByteString4 and joining them on request. The caller keeps passing rows to accept while
 * isMoreExpected is true.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class BlobCollector implements Acceptor {
    public final ArrayList blobs = new ArrayList();
    public boolean moreExpected = true;

    public BlobCollector(final byte[] initialBlob) {
        // The initial blob becomes the first element, so blobCount starts at 1.
        blobs.add(ByteString4.copyFrom(initialBlob, 0, initialBlob.length));
    }

    public static boolean isMoreExpected(final BlobCollector collector) {
        return collector.moreExpected;
    }

    @Override
    public final void accept(final Object cursor) {
        // A chunk of exactly 1,000,000 bytes keeps moreExpected true; one of 999,999 bytes clears
        // it.
        final byte[] blobChunk = ((Cursor) cursor).getBlob(0);
        final ByteString4 byteString = ByteString4.copyFrom(blobChunk, 0, blobChunk.length);
        blobs.add(byteString);
        // a chunk shorter than the read window means the blob is complete
        if (blobChunk.length < 1000000) {
            moreExpected = false;
        }
    }

    public final int blobCount() {
        return blobs.size();
    }

    public final ByteString4 combinedBlobs() {
        final ByteString4 obj = ByteString4.EMPTY;
        final ArrayList list = blobs;
        int checkElementIndex;
        if (list == null) {
            checkElementIndex = 0;
            for (final Object o : list) {
                ++checkElementIndex;
            }
        } else {
            checkElementIndex = list.size();
        }
        if (checkElementIndex == 0) {
            return ByteString4.EMPTY;
        }
        // Joins the chunks in list order.
        return ByteString4.balancedConcat(list.iterator(), checkElementIndex);
    }
}
