package unnamed;

/** A successful import outcome: one draw or marker, or a count of several. */
public interface DrawResult {
}
