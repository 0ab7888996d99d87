package unnamed;

/** Profiling details attached to a crash execution; ProfilingManagerInfo holds the values. */
public abstract class EncodedObject {
}
