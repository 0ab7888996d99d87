/*
 * Single-method callback handed a TaskHandler, so a lambda can implement it.
 */
package unnamed;

public interface ResultHandler2 {
    void handle(TaskHandler taskHandler);
}
