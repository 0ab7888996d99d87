package unnamed;

/** Sends one billing log envelope on to the log transport. */
public interface RequestSender {
    void sendRequest(Envelope2 envelope);
}
