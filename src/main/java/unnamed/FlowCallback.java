package unnamed;

/**
 * Listener of one call stream: onSubscribe gets the reply headers, onError the source of the
 * messages ready to read, onClosed says the stream can take more, and dispatch ends the call
 * with its status, how far the request got and the trailing headers.
 */
public interface FlowCallback {
    void dispatch(Status2 status, DeliveryOutcome progress, Headers2 headers);

    void onSubscribe(Headers2 headers);

    void onError(ViewPositionCalculator producer);

    void onClosed();
}
