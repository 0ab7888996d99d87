package unnamed;

/** The serialized data of one class, as a class data source hands it out. */
public interface ClassDataNode {
}
