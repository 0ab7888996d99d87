/*
 * Enumerates four result states: success, no signal, missing permission and a generic error.
 */
package unnamed;

public enum StatusCode {
    SUCCESS,
    NO_SIGNAL,
    PERMISSION_MISSING,
    ERROR
}
