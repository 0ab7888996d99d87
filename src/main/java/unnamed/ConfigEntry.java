package unnamed;

/** A config entry as its holders pass it on; none of them calls a member of it. */
public interface ConfigEntry {
}
