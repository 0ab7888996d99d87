package unnamed;

/**
 * The scope a ResultHolder3 was made in; the holder only keeps it (no member is read).
 */
public interface Scope3 {
}
