package unnamed;

/**
 * A call that hands every step on to the call getCall returns; subclasses override the steps they
 * change.
 */
public abstract class RequestBase extends ResponseListener {

    public abstract ResponseListener getCall();

    @Override
    public void onReady(BlendModeNames listener, Headers2 headers) {
        getCall().onReady(listener, headers);
    }

    @Override
    public void onData(com.google.protobuf.g message) {
        getCall().onData(message);
    }

    @Override
    public void onError(String message, Throwable cause) {
        getCall().onError(message, cause);
    }

    @Override
    public void onStart() {
        getCall().onStart();
    }

    @Override
    public void onProgress(int count) {
        getCall().onProgress(count);
    }
}
