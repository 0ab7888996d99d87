/*
 * Consumer whose kind chooses between two tasks, with first and second holding that task's
 * context. Kind 0 enqueues a kind-24 DispatchRunnable carrying the received reachability on the
 * AsyncQueue in second. Other kinds read one cursor row, decode its blob and register the
 * FieldIndex on the stub in first, taking its state from the map in second.
 */
package unnamed;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;

public final class IndexRowConsumer implements Consumer2 {
  public final Object first;
  public final Object second;
  public final byte kind;

  @Override
  public final void accept(Object it) {
    byte kind = this.kind;
    Object second = this.second;
    Object first = this.first;
    // Kind 0 hands a network reachability change to the remote store on the queue. Every other
    // kind turns one index row into a field index.
    switch (kind) {
      case 0:
        Object remoteStore = first;
        AsyncQueue asyncQueue = (AsyncQueue) second;
        Reachability reachability = (Reachability) it;
        asyncQueue.enqueueAndWait(new DispatchRunnable(remoteStore, reachability, (byte) 24));
        break;
      default:
        ApiClientStub stub = (ApiClientStub) first;
        HashMap hashMap = (HashMap) second;
        Cursor cursor = (Cursor) it;
        try {
          int columnIndex = cursor.getInt(0);
          String string = cursor.getString(1);
          LocalSerializer serializer = stub.serializer;
          IndexProto parseFrom = IndexProto.parseFrom(cursor.getBlob(2));
          serializer.getClass();
          // The row's integer key also looks up the state: a key with no entry in the map, say 5,
          // gets FieldIndex.EMPTY.
          stub.memoizeIndex(FieldIndex.create(columnIndex, string, LocalSerializer.decodeFieldIndexSegments(parseFrom), hashMap.containsKey(Integer.valueOf(columnIndex)) ? (IndexState) hashMap.get(Integer.valueOf(columnIndex)) : FieldIndex.EMPTY));
        } catch (InvalidProtocolBufferException e) {
          Preconditions5.fail("Failed to decode index: " + e);
          // throw null ends the branch abruptly even if fail returns; throwing null raises a
          // NullPointerException.
          throw null;
        }
        break;
    }
  }

  public IndexRowConsumer(Object obj, Object obj2, byte b) {
    kind = b;
    first = obj;
    second = obj2;
  }
}
