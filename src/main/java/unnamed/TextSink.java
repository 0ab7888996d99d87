/*
 * Declares a size query and an int-returning scan of text from a position.
 */
package unnamed;

public interface TextSink {
    public int size();

    public int scan(MapOverlayPulse input, CharSequence text, int position);
}
