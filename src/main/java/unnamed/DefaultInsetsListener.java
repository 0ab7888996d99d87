/*
 * Thin WindowInsetsListenerBase subclass that forwards a mode byte upward; DEFAULT is a shared
 * mode-0 instance.
 */
package unnamed;

public final class DefaultInsetsListener extends WindowInsetsListenerBase
{
    public static final DefaultInsetsListener DEFAULT;
    
    static {
        DEFAULT = new DefaultInsetsListener((byte)0);
    }

    public DefaultInsetsListener(final byte mode) {
        super(mode);
    }
}
