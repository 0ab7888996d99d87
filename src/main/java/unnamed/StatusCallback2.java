/*
 * Callback receiving an ErrorResult together with an integer code.
 */
package unnamed;

public interface StatusCallback2 {
    void onStatus(ErrorResult result, int code);
}
