/*
 * One shared Idle instance, built once at class load, printing as Idle().
 */
package unnamed;

public final class Idle extends CollectionUtils3 {
    public static final Idle IDLE;

    static {
        Idle idle = new Idle();
        IDLE  = idle;
    }

    @Override
    public final String toString() {
        return "Idle()";
    }
}
