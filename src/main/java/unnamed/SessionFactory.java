package unnamed;

public interface SessionFactory {
    public Session create(ClientConfig config, SessionOptions options);
}
