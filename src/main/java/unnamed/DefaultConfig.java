/*
 * Creates one shared ErrorSubscriber from SessionConfigSerializer.KEY and a zero byte when the
 * class is initialized.
 */
package unnamed;

public final class DefaultConfig {

    public static final ErrorSubscriber DEFAULT_CONFIG;

    static {
        SessionConfigSerializer serializer = SessionConfigSerializer.KEY;
        DEFAULT_CONFIG = new ErrorSubscriber(serializer, (byte) 0);
    }
}
