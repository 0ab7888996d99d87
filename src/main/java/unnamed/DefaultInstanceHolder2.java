/*
 * Provides one shared DefaultInstanceHolder2, created when the class is initialized.
 */
package unnamed;

public final class DefaultInstanceHolder2 extends CacheEntryBase {
    public static final DefaultInstanceHolder2 INSTANCE;

    static {
        DefaultInstanceHolder2 instance = new DefaultInstanceHolder2();
        INSTANCE = instance;
    }
}
