/*
 * Publishes ViewHolderFactory.INSTANCE as the static constant DEFAULT, assigned once when the
 * class loads.
 */
package unnamed;

public abstract class DefaultSettings3 {
    public static final ViewHolderFactory DEFAULT;

    static {
        DEFAULT = ViewHolderFactory.INSTANCE;
    }
}
