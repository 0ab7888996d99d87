package unnamed;

/**
 * Converts an int state in both directions; each implementation defines the mapping.
 */
public interface Handler2 {
    public int encode(int state);
    public int decode(int state);
}
