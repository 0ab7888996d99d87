package unnamed;

/**
 * A request bound to its context, executor and response callback (KmlExporter.createTask builds a
 * cached or a direct one).
 */
public interface RequestTask {
}
