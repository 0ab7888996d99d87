/*
 * Exposes one instance, created when the class loads, through INSTANCE.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
