/*
 * Three fetch outcomes: not yet fetched, fetched successfully, or failed.
 */
package unnamed;

public enum FetchStatus {
    NOT_FETCHED,
    SUCCESS,
    FAILED
}
