package unnamed;

/** The tracker that records name lookups made through a descriptor's scopes. */
public interface LookupHandle {
}
