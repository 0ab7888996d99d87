/*
 * Callback taking an int index and an object item.
 */
package unnamed;

public interface IntObjectConsumer {
    void accept2(int index, Object item);
}
