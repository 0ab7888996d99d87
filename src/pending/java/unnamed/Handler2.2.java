package unnamed;

/**
 * handle receives one ResponseInfo per call; flush takes no input.
 */
public interface Handler2 {
    void handle(ResponseInfo response);

    void flush();
}
