/*
 * Listener with a no-op default onReady; handle receives a DrawContentScope.
 */
package unnamed;

public interface Listener5 extends BaseListener {
    default void onReady() {}
    void handle(DrawContentScope drawContentScope);

}
