package unnamed;

/** Supplies the proxy selector a channel consults (the system default one). */
public interface ProxySelectorSource {
    Object get();
}
