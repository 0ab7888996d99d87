package unnamed;

/** The owner that named node handles refer to (CommonUtils.createWithName, createDefault); nothing is called on it. */
public interface NodeOwner {
}
