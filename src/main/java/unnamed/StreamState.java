package unnamed;

/** The life cycle of a remote stream: Initial, Starting, Open, Healthy, Error and Backoff. */
public enum StreamState {
    /** Never started, or stopped. */
    Initial,
    /** Waiting for the auth token before opening. */
    Starting,
    /** Open; not yet known to be healthy. */
    Open,
    /** Open and has received a response. */
    Healthy,
    /** Closed by an error; restarts after a backoff. */
    Error,
    /** Waiting out the backoff before a restart. */
    Backoff
}
