package unnamed;

/**
 * A modifier node that reads composition locals where it is attached. It has nothing to
 * implement: the node only declares that it reads them.
 */
public interface Measurable {
}
