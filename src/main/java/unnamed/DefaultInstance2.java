/*
 * Stateless Marker implementation with a shared INSTANCE constant.
 */
package unnamed;

public final class DefaultInstance2 implements Marker {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
    public DefaultInstance2() {
        super();}
}
