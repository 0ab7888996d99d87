package unnamed;

public final class SingletonWrapper extends LogWriterBase {
    public SingletonWrapper(MessageSource message) {
        super(message);
    }
}
