package unnamed;

/** What ActionFunction kind 3 binds to a measure scope (see BoundElement). */
public interface ElementSpec {
}
