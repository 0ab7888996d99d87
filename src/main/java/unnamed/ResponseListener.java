/*
 * Listener base whose callbacks do nothing by default, except onReady.
 */
package unnamed;

public abstract class ResponseListener {

  public void onData(com.google.protobuf.g data) {
  }

  public void onReady(BlendModeNames names, Headers2 headers2) {
    // Closes with InternalChannel.CLOSED_STATE and a fresh Headers2, ignoring the headers passed
    // in.
    names.onClose(InternalChannel.CLOSED_STATE, new Headers2());
  }

  public void onError(String errorMessage, Throwable t) {
  }

  public void onStart() {

  }

  public void onProgress(int progress) {
  }

}
