/*
 * Callback that receives one float sample and two long values on each call.
 */
package unnamed;

public interface SampleListener {
    void onSample(float db, long timestamp, long differenceToSend);
}
