package unnamed;

/** Receives each new value a source delivers. */
public interface ValueListener {
    void onValue(Object value);
}
