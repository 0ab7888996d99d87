package unnamed;

/**
 * Adds synthetic members and nested classes to Java classes as reflection resolves them
 * (ClassDescriptorHolder.extension).
 */
public interface Extension {
}
