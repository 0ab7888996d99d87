/*
 * Holds one ByteBuffer2 as its read buffer, created fresh per instance.
 */
package unnamed;

public final class StateHolder4 {
    public final ByteBuffer2 readBuffer;

    public StateHolder4() {
        this.readBuffer = new ByteBuffer2();
    }
}
