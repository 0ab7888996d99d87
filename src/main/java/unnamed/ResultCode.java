/*
 * Four outcomes, SUCCESSFUL, REREGISTER, CANCELLED and ALREADY_SELECTED, carrying no extra state.
 */
package unnamed;

public enum ResultCode {
    SUCCESSFUL(),
    REREGISTER(),
    CANCELLED(),
    ALREADY_SELECTED();

    private ResultCode() {
    }
}
