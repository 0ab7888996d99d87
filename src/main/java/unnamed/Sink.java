/*
 * Contract for a closable, flushable sink with a timeout and source/target transfers.
 */
package unnamed;

public interface Sink {
    void writeFrom(SinkSource source);
    void close();
    void flush();
    boolean isClosed();
    Sink writeTo(SinkTarget target);
    void setTimeout(int i);
}
