/*
 * Callback contract for passing an exception to code that handles it.
 */
package unnamed;

public interface ExceptionHandler {
    void handle(Exception e);
}
