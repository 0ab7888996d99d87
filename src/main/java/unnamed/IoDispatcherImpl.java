/*
 * Passes its byte to CoroutineBuilders; DEFAULT_DISPATCHER is one shared instance built with byte
 * 20.
 */
package unnamed;

public final class IoDispatcherImpl extends CoroutineBuilders {
    public static final IoDispatcherImpl DEFAULT_DISPATCHER = new IoDispatcherImpl((byte) 20);

    public IoDispatcherImpl(byte b) {
        super(b);
    }
}
