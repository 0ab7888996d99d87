package unnamed;

/**
 * The JVM metadata parts of the decoded declarations: each declaration holds one part per
 * registered metadata module, and the JVM one is looked up here.
 */
public final class SpanSource {
    private SpanSource() {
    }

    /** The JVM part of a property's metadata. */
    public static FlagBinding propertyExtensions(FlagDescriptor property) {
        for (Object extension : property.descriptors) {
            if (extension instanceof FlagBinding) {
                return (FlagBinding) extension;
            }
        }
        throw new IllegalStateException("No JVM metadata part in the property " + property.name);
    }

    /** The JVM part of a class's metadata: its local delegated properties and module name. */
    public static Loggable classExtensions(ClassModel model) {
        for (Object extension : model.converters) {
            if (extension instanceof Loggable) {
                return (Loggable) extension;
            }
        }
        throw new IllegalStateException("No JVM metadata part in the class " + model.name);
    }
}
