/*
 * Creates two separate Placeholder instances once at class load and exposes them as constants;
 * reset has an empty body.
 */
package unnamed;

public abstract class SentinelHolder {
    public static final Placeholder markerA;
    public static final Placeholder markerB;

    static {
        Placeholder a = new Placeholder();
        markerA = a;
        Placeholder b = new Placeholder();
        markerB = b;
    }

    public void reset() {
    }
}
