/*
 * Callback pair that receives session events and plain text messages.
 */
package unnamed;

public interface StatusListener {
    void onSessionEvent(ChainableSetter event);
    void onMessage(String message);

}
