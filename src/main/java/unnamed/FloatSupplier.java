/*
 * Contract over float values: clear, offer returning a flag, and poll.
 */
package unnamed;

public interface FloatSupplier {
    void clear();

    boolean offer(float value);

    float poll();
}
