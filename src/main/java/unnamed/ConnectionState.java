/*
 * Six connection states whose ordinals run from Initial at 0 to Backoff at 5.
 */
package unnamed;

public enum ConnectionState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff;

    ConnectionState() {
    }
}
