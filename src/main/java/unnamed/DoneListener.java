/*
 * Callback with a single method, called to signal that some work has finished.
 */
package unnamed;

public interface DoneListener {
    void onDone();
}
