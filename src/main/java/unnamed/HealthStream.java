package unnamed;

/**
 * A stream to the backend. Its state runs Initial, Starting, Open, Healthy (Error and Backoff on
 * failure); an idle stream that is still open is closed back to Initial with the status it ended
 * with.
 */
public class HealthStream {
    public ConnectionState state = ConnectionState.Initial;
    public Status2 closeStatus;

    /** Whether the stream is open (Open or Healthy). */
    public boolean shouldStart() {
        return this.state == ConnectionState.Open || this.state == ConnectionState.Healthy;
    }

    /** Closes the stream into finalState, keeping the status it ended with. */
    public void updateState(ConnectionState finalState, Status2 status) {
        this.closeStatus = status;
        this.state = finalState;
    }
}
