package unnamed;

/** Told the outcome of a background load (UriCoroutine kind 16): the data, or the error to show. */
public interface StateReceiver {
    void onResult(ResultState result);

    void onError(ErrorState error);
}
