package unnamed;

/** Marker interface: a key that identifies where in the code a log statement sits. */
public interface LogSiteProvider {
}
