package unnamed;

/**
 * Declares only its constructor; all behaviour comes from BaseHolder.
 */
public final class DefaultHolder extends BaseHolder {
    public DefaultHolder(Dispatcher2 serializer) {
        super(serializer);
    }
}
