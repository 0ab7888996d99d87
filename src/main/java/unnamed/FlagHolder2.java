/*
 * Pairs a payload with a boolean flag that is true for any non-zero int passed in.
 */
package unnamed;

public final class FlagHolder2 {
    public final boolean enabled;
    public final PrefetchTask2 payload;

    public FlagHolder2(int flag, PrefetchTask2 payload) {
        this.enabled = flag != 0;
        this.payload = payload;
    }
}
