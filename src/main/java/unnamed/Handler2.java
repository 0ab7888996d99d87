package unnamed;

/**
 * handle receives one ResponseInfo per call; flush takes no input. encode and decode convert an
 * int state in both directions; each implementation defines the mapping, and one that keeps its
 * states as they are uses the identity below.
 */
public interface Handler2 {
    void handle(ResponseInfo response);

    void flush();

    public default int encode(int state) {
        return state;
    }

    public default int decode(int state) {
        return state;
    }
}
