/*
 * Single-method callback that receives one value of any type.
 */
package unnamed;

public interface ValueSink {
    void accept(Object value);
}
