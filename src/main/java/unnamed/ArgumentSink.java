package unnamed;

/**
 * Finds the class data (proto and name resolver) of a class by its id; null when it is not known.
 */
public interface ArgumentSink {
    ClassData createBinding(ClassRef classId);
}
