/*
 * Callback interface with one method, execute2, that takes no arguments and returns nothing.
 */
package unnamed;

public interface VoidCallback {

    void execute2();

}
