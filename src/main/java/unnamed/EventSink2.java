/*
 * Declares a ResultListener2 extension with callbacks taking indexes, counts, items, a status and
 * a completion value.
 */
package unnamed;

public interface EventSink2 extends ResultListener2 {
  void onStart();
  void onIndex(int indexNo) ;
  void request(int numMessages);
  void onBatch( Deadline list) ;
  void onResult( FlowCallback res);
  void onItem( MessageEncoding item);
  void onError( Status2 status);
  void onCount(int nItems);
  void onComplete(DebugBuilder nItems);
}
